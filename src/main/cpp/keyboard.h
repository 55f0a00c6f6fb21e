// The keyboard part of libiikb: layout, keys, words, suggestions, swipe and memory
// (keyboard.cpp, words.cpp). Shared state lives in engine.h.
#pragma once

#include "engine.h"

#include <atomic>
#include <unordered_map>

namespace iikb {

// en.lexicon, en.network and en.swipe, read once at create and never changed afterwards, so a
// suggestion job on the worker thread can hold it without a lock.
struct Lexicon {
    struct Word {
        std::string form;  // as written: "I", "don't"
        double count = 0;
    };
    std::unordered_map<std::string, Word> words;  // by lower-case form
    std::vector<std::string> order;               // lower-case forms, most frequent first
    std::unordered_map<std::string, std::vector<std::pair<std::string, double>>> next;  // word -> followers
    std::map<std::string, double> swipe;          // swipe decoding parameters
    double swipeParam(const std::string& k, double d) const {
        auto it = swipe.find(k);
        return it == swipe.end() ? d : it->second;
    }
};

// Where taps land on one key, relative to its centre in key widths / heights.
struct TapStat {
    double n = 0, x = 0, y = 0, xx = 0, yy = 0;
    std::vector<std::pair<double, double>> recent;  // the last few offsets, oldest first
};

// What the engine learned from the user (round-tripped through typing-memory.json).
struct Memory {
    std::map<std::string, double> words;  // lower-case word -> times typed (2+ protects it from autocorrect)
    std::map<std::string, std::string> forms;  // lower-case word -> how the user writes it, when not lower case
    std::map<std::string, double> pairs;  // "previous next" -> times
    std::map<std::string, TapStat> taps;  // key value -> offsets
};

// The user's words as a suggestion job needs them.
struct Learned {
    std::map<std::string, double> words;
    std::map<std::string, std::string> forms;
    std::map<std::string, double> pairs;
};

// One suggestion computation: made on the main thread, run on the worker, applied on the main thread.
struct Job {
    Engine* engine = nullptr;
    std::string key;  // the context it was made for
    std::string word, previous;
    bool sentenceStart = false, correct = true, predict = true;
    std::shared_ptr<const Lexicon> lexicon;
    Learned learned;
    std::vector<Chip> result;
    bool done = false;
};

struct Keyboard {
    std::shared_ptr<const Lexicon> lexicon;
    Memory memory;

    // place()
    double width = 360, screenWidth = 360, screenHeight = 640, offset = 0;
    bool night = false;
    // traits()
    std::string kind = "text", content = "other", returnKey = "default", caps = "sentences";
    bool punctuation = true, correct = true;

    std::string layer = "letters";
    int shift = 0;  // 0 off, 1 next letter, 2 caps lock
    std::vector<Key> keys;
    double height = 0;         // keys area
    double keysLeft = 0, keysWidth = 0;  // one-handed keys block

    std::vector<Chip> chips;
    std::string chipsKey, pendingKey;
    std::string swiped;        // the word the last swipe (or pick) typed, replaced by a picked chip
    bool autoSpace = false;    // the last thing typed was a space the engine added
    bool spaced = false;       // the last key was space (for the period shortcut)
    struct Undo {
        bool active = false;
        std::string typed, inserted;
    } undo;                    // the autocorrection a delete right after reverts
    bool repeating = false;    // delete is auto-repeating; its release types nothing more
    int repeats = 0;
    bool edited = false;       // the engine changed the text since documentChanged last looked
    std::string seenBefore, seenSelected, seenAfter;
};

// layout.cpp
void relayout(Engine& e);          // rebuilds Keyboard::keys for the layer, shift, settings and width
std::string frameJson(Engine& e);  // Native.frame
std::string keysHereJson(double width, double height, bool flag);  // Core.keysHere
double keySpacing(const Engine& e);
bool split(const Engine& e);

// words.cpp
std::shared_ptr<Lexicon> loadLexicon(const Mapped& lexicon, const Mapped& network, const Mapped& swipe);
std::string lower(const std::string& s);
std::string upper(const std::string& s);
std::string capitalized(const std::string& s);
std::string matchCase(const std::string& typed, const std::string& word);
bool isWordChar(char32_t c);
bool known(const Lexicon& lexicon, const Learned& learned, const std::string& word);
std::string correction(const Lexicon& lexicon, const Learned& learned, const std::string& word);
std::vector<Chip> suggest(const Lexicon& lexicon, const Learned& learned, const std::string& word,
                          const std::string& previous, bool sentenceStart, bool correct, bool predict);
std::vector<std::string> decodeSwipe(const Lexicon& lexicon, const Learned& learned, const std::vector<Key>& keys,
                                     const std::vector<float>& xs, const std::vector<float>& ys, size_t count);
std::string writeMemory(const Memory& memory);
bool readMemory(const std::string& json, Memory& memory);
Learned learned(const Memory& memory);
std::string vocabularyCorrected(const std::string& text, const std::vector<std::pair<std::string, std::string>>& words,
                                const Lexicon& lexicon);

}  // namespace iikb
