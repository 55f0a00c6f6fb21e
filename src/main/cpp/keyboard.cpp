// The keyboard engine's JNI entries: lifecycle, context, keys, cursor, menu, suggestions, swipe and
// memory. Every entry with an engine handle holds Engine::mutex for the whole call.
#include "keyboard.h"

#include <algorithm>
#include <cctype>
#include <cmath>
#include <set>

namespace iikb {

namespace {

// Live engines and suggestion jobs. runJob runs on the service's worker thread and may outlive
// its engine (destroy comes before the worker shuts down), so it only touches what it finds here.
std::mutex registryMutex;
std::set<Engine*> engines;
std::set<Job*> jobs;

bool alive(Engine* e) {
    std::lock_guard<std::mutex> lock(registryMutex);
    return engines.count(e) != 0;
}

std::string before(Engine& e) {
    std::string s;
    e.text().before(s);
    return s;
}

bool apostrophe(char32_t c) { return c == '\'' || c == 0x2019; }

// The word ending at the end of text: letters and digits, with apostrophes inside it.
size_t wordStart(const std::u32string& u, size_t end) {
    size_t i = end;
    while (i > 0) {
        char32_t c = u[i - 1];
        if (isWordChar(c)) { i--; continue; }
        if (apostrophe(c) && i > 1 && i < end && isWordChar(u[i - 2])) { i--; continue; }
        break;
    }
    return i;
}

bool endsWith(const std::string& s, const std::string& tail) {
    return s.size() >= tail.size() && s.compare(s.size() - tail.size(), tail.size(), tail) == 0;
}

bool space(char32_t c) { return c == ' ' || c == '\n' || c == '\t' || c == 0xA0; }

// Whether the text before a word starts a sentence.
bool sentenceStart(const std::u32string& u, size_t end) {
    size_t i = end;
    while (i > 0 && u[i - 1] == ' ') i--;
    if (i == 0) return true;
    char32_t c = u[i - 1];
    return c == '\n' || ((c == '.' || c == '!' || c == '?') && i < end);
}

// Code units of the last character (a base with its combining marks, emoji joins and modifiers).
int lastCharacterUnits(const std::u32string& u) {
    if (u.empty()) return 0;
    size_t i = u.size() - 1;
    auto joins = [](char32_t c) {
        return (c >= 0x300 && c < 0x370) || c == 0xFE0F || c == 0x200D || (c >= 0x1F3FB && c <= 0x1F3FF) ||
               (c >= 0xE0020 && c <= 0xE007F) || c == 0x20E3;
    };
    while (i > 0 && joins(u[i])) i--;
    while (i > 0 && u[i - 1] == 0x200D) i = i >= 2 ? i - 2 : 0;
    while (i > 0 && joins(u[i])) i--;
    if (i > 0 && u[i] >= 0x1F1E6 && u[i] <= 0x1F1FF && u[i - 1] >= 0x1F1E6 && u[i - 1] <= 0x1F1FF) {
        size_t n = 0;
        for (size_t j = i; j > 0 && u[j - 1] >= 0x1F1E6 && u[j - 1] <= 0x1F1FF; j--) n++;
        if (n % 2 == 1) i--;
    }
    return utf16Length(u.substr(i));
}

// Code units of the last word with the spaces after it.
int lastWordUnits(const std::u32string& u) {
    size_t end = u.size();
    while (end > 0 && space(u[end - 1])) end--;
    size_t start = wordStart(u, end);
    if (start == end && end > 0) start = end - 1;
    return utf16Length(u.substr(start));
}

std::string contextKey(Engine& e) {
    std::u32string u = decode(before(e));
    if (u.size() > 48) u = u.substr(u.size() - 48);
    return encode(u) + '\x1f' + e.text().selected() + '\x1f' + (e.keyboard->correct ? "1" : "0");
}

void previousWord(const std::u32string& u, size_t start, std::string& previous) {
    size_t end = start;
    while (end > 0 && u[end - 1] == ' ') end--;
    size_t s = wordStart(u, end);
    previous = end > s && end < start ? encode(u.substr(s, end - s)) : "";
}

// Shifts the next letter at the start of a sentence (or word), as autoCapitalization and the
// field's capitalization ask.
void autoShift(Engine& e) {
    Keyboard& k = *e.keyboard;
    if (!e.flag("autoCapitalization", false) || k.layer != "letters" || k.shift == 2 || k.caps == "none") return;
    std::string b;
    if (!e.text().before(b)) return;
    std::u32string u = decode(b);
    bool on;
    if (k.caps == "allCharacters") on = true;
    else if (k.caps == "words") on = u.empty() || space(u.back());
    else on = (u.empty() || space(u.back())) && sentenceStart(u, u.size());
    k.shift = on ? 1 : 0;
}

// Past this many entries, the words and pairs seen only once are forgotten.
const size_t kMemoryLimit = 4000;

template <class Map>
void prune(Map& counts) {
    if (counts.size() <= kMemoryLimit) return;
    for (auto it = counts.begin(); it != counts.end();) it = it->second <= 1 ? counts.erase(it) : std::next(it);
}

void learn(Engine& e, const std::string& word, double times = 1) {
    Keyboard& k = *e.keyboard;
    std::u32string u = decode(word);
    size_t end = u.size();
    while (end > 0 && !isWordChar(u[end - 1])) end--;
    size_t start = 0;
    while (start < end && !isWordChar(u[start])) start++;
    if (start >= end) return;
    std::string w = encode(u.substr(start, end - start));
    std::string low = lower(w);
    k.memory.words[low] += times;
    if (w != low && capitalized(low) != w) k.memory.forms[low] = w;
    prune(k.memory.words);
}

void learnPair(Engine& e, const std::string& previous, const std::string& word) {
    if (previous.empty() || word.empty()) return;
    e.keyboard->memory.pairs[lower(previous) + " " + lower(word)] += 1;
    prune(e.keyboard->memory.pairs);
}

// With smartPunctuation, words the engine types take the typographic apostrophe.
std::string typographic(Engine& e, std::string word) {
    if (!e.flag("smartPunctuation", true)) return word;
    for (size_t i; (i = word.find('\'')) != std::string::npos;) word.replace(i, 1, "\u2019");
    return word;
}

void edited(Engine& e) {
    Keyboard& k = *e.keyboard;
    k.edited = true;
    k.repeats = 0;
}

// Replaces the word before the cursor with its correction followed by suffix; false when the
// word needs none or autocorrection is off.
bool autocorrect(Engine& e, const std::string& word, const std::string& suffix) {
    Keyboard& k = *e.keyboard;
    if (!e.flag("autoCorrection", false) || !k.correct || word.empty()) return false;
    // A capitalised word inside a sentence is likely a name: left as typed.
    std::u32string u = decode(before(e)), w = decode(word);
    if (capitalized(lower(word)) == word && w.size() <= u.size() && !sentenceStart(u, u.size() - w.size()))
        return false;
    std::string fix = typographic(e, correction(*k.lexicon, learned(k.memory), word));
    if (fix.empty() || fix == word) return false;
    Target& t = e.text();
    t.deleteBefore(utf16Length(word));
    t.insert(fix + suffix);
    k.undo = Keyboard::Undo{true, word + suffix, fix + suffix};
    e.tally.corrected++;
    return true;
}

void typeSpace(Engine& e) {
    Keyboard& k = *e.keyboard;
    Target& t = e.text();
    std::string b = before(e);
    std::u32string u = decode(b);
    bool wasSpaced = k.spaced, wasAuto = k.autoSpace;
    k.spaced = k.autoSpace = false;
    k.swiped.clear();
    k.undo.active = false;
    // Two spaces after a word make a full stop.
    if (wasSpaced && e.flag("periodShortcut", true) && u.size() >= 2 && u.back() == ' ' && isWordChar(u[u.size() - 2])) {
        t.deleteBefore(1);
        t.insert(". ");
        e.tally.characters += 1;
    } else if (wasAuto && !u.empty() && u.back() == ' ') {
        // The engine already put a space after the picked word.
    } else {
        size_t start = wordStart(u, u.size());
        std::string word = encode(u.substr(start));
        std::string previous;
        previousWord(u, start, previous);
        if (!word.empty() && autocorrect(e, word, " ")) {
            learn(e, k.undo.inserted);
            learnPair(e, previous, k.undo.inserted.substr(0, k.undo.inserted.size() - 1));
        } else {
            t.insert(" ");
            if (!word.empty()) {
                learn(e, word);
                learnPair(e, previous, word);
            }
        }
        if (!word.empty()) e.tally.words++;
        e.tally.characters += 1;
        k.spaced = true;
    }
    if (k.layer == "numbers" || k.layer == "symbols") k.layer = "letters";
    edited(e);
    autoShift(e);
}

void typeText(Engine& e, int keyIndex, const std::string& text, double x, double y) {
    Keyboard& k = *e.keyboard;
    Target& t = e.text();
    e.tally.keys++;
    if (keyIndex >= 0 && size_t(keyIndex) < k.keys.size()) {
        const Key& key = k.keys[size_t(keyIndex)];
        if (key.kind == "character" && text == key.value && key.width > 0 && std::isfinite(x) && std::isfinite(y)) {
            TapStat& s = k.memory.taps[lower(key.value)];
            double dx = (x - (key.left + key.width / 2)) / key.width, dy = (y - (key.top + key.height / 2)) / key.height;
            if (std::fabs(dx) < 1.5 && std::fabs(dy) < 1.5) {
                s.n += 1;
                s.x += dx;
                s.y += dy;
                s.xx += dx * dx;
                s.yy += dy * dy;
                s.recent.emplace_back(dx, dy);
                if (s.recent.size() > 8) s.recent.erase(s.recent.begin());
            }
        }
        if (key.kind == "space") { typeSpace(e); return; }
    }
    if (text == " ") { typeSpace(e); return; }
    if (text == "\n") {
        std::u32string u = decode(before(e));
        std::string word = encode(u.substr(wordStart(u, u.size())));
        if (!word.empty()) {
            if (!autocorrect(e, word, "")) learn(e, word);
            e.tally.words++;
        }
        t.insert("\n");
        k.undo.active = k.autoSpace = k.spaced = false;
        k.swiped.clear();
        edited(e);
        autoShift(e);
        return;
    }
    bool punctuation = text.size() == 1 && strchr(".,?!;:", text[0]) != nullptr;
    bool corrected = false;
    std::string typedWord;
    if (punctuation) {
        std::string b = before(e);
        std::u32string u = decode(b);
        if (k.autoSpace && !u.empty() && u.back() == ' ') {
            t.deleteBefore(1);
        } else {
            typedWord = encode(u.substr(wordStart(u, u.size())));
            if (!typedWord.empty()) {
                corrected = autocorrect(e, typedWord, "");
                if (!corrected) learn(e, typedWord);
                e.tally.words++;
            }
        }
    }
    std::string s = text;
    bool letter = k.layer == "letters" && lower(s) != upper(s);
    if (k.shift && letter) s = k.shift == 2 || decode(s).size() == 1 ? upper(s) : capitalized(s);
    if (e.flag("smartPunctuation", true) && (s == "'" || s == "\"" || s == "-")) {
        // Curly quotes, opening after a space or at the start; two hyphens make a dash.
        std::u32string u = decode(before(e));
        bool opening = u.empty() || space(u.back()) || u.back() == '(' || u.back() == '[';
        if (s == "'") s = opening ? "\u2018" : "\u2019";
        else if (s == "\"") s = opening ? "\u201C" : "\u201D";
        else if (!u.empty() && u.back() == '-') {
            t.deleteBefore(1);
            s = "\u2014";
        }
    }
    t.insert(s);
    e.tally.characters += int(decode(s).size());
    if (k.shift == 1 && letter) k.shift = 0;
    k.undo.active = false;
    if (corrected) k.undo = Keyboard::Undo{true, typedWord + s, k.undo.inserted + s};
    k.autoSpace = k.spaced = false;
    k.swiped.clear();
    edited(e);
    if (punctuation) autoShift(e);
}

void deleteOnce(Engine& e, bool word) {
    Keyboard& k = *e.keyboard;
    Target& t = e.text();
    e.tally.deletes++;
    std::string b = before(e);
    if (k.undo.active && endsWith(b, k.undo.inserted)) {
        // A delete right after an autocorrection puts back what was typed, and learns it.
        t.deleteBefore(utf16Length(k.undo.inserted));
        std::string typed = k.undo.typed;
        if (!typed.empty() && typed.back() == ' ') typed.pop_back();
        t.insert(typed);
        learn(e, typed, 2);
        e.tally.undone++;
    } else if (!t.selected().empty()) {
        t.deleteSelection();
    } else {
        std::u32string u = decode(b);
        int units = word ? lastWordUnits(u) : lastCharacterUnits(u);
        if (units > 0) t.deleteBefore(units);
    }
    k.undo.active = k.autoSpace = k.spaced = false;
    k.swiped.clear();
    int repeats = k.repeats;
    edited(e);
    k.repeats = repeats;
    autoShift(e);
}

void pick(Engine& e, int index) {
    Keyboard& k = *e.keyboard;
    if (index < 0 || size_t(index) >= k.chips.size()) return;
    Chip chip = k.chips[size_t(index)];
    chip.text = typographic(e, chip.text);
    Target& t = e.text();
    std::string b = before(e);
    std::u32string u = decode(b);
    if (!k.swiped.empty() && endsWith(b, k.swiped)) {
        // Another reading of the swiped word replaces it.
        t.deleteBefore(utf16Length(k.swiped));
        t.insert(chip.text);
        k.swiped = chip.text;
        learn(e, chip.text);
    } else {
        size_t start = wordStart(u, u.size());
        std::string word = encode(u.substr(start));
        std::string previous;
        previousWord(u, start, previous);
        if (!word.empty()) t.deleteBefore(utf16Length(word));
        else if (!u.empty() && !space(u.back())) t.insert(" ");
        t.insert(chip.text + " ");
        learn(e, chip.text, chip.kind == "typed" ? 2 : 1);
        learnPair(e, previous, chip.text);
        k.swiped.clear();
        k.autoSpace = true;
        e.tally.characters += int(decode(chip.text).size()) + 1;
    }
    e.tally.picked++;
    e.tally.words++;
    k.undo.active = k.spaced = false;
    if (k.shift == 1) k.shift = 0;
    edited(e);
}

void swipeWord(Engine& e, const std::vector<float>& xs, const std::vector<float>& ys) {
    Keyboard& k = *e.keyboard;
    if (k.layer != "letters") return;
    auto words = decodeSwipe(*k.lexicon, learned(k.memory), k.keys, xs, ys, 3);
    if (words.empty()) return;
    Target& t = e.text();
    std::string b = before(e);
    std::u32string u = decode(b);
    if (!u.empty() && !space(u.back())) t.insert(" ");
    for (auto& w : words) w = typographic(e, k.shift == 2 ? upper(w) : k.shift == 1 ? capitalized(w) : w);
    t.insert(words[0]);
    learn(e, words[0]);
    k.swiped = words[0];
    k.chips.clear();
    static const size_t order[] = {1, 0, 2};
    for (size_t i : order)
        if (i < words.size()) k.chips.push_back(Chip{words[i], "word"});
    k.chipsKey = contextKey(e);
    e.tally.words++;
    e.tally.characters += int(decode(words[0]).size());
    if (k.shift == 1) k.shift = 0;
    k.undo.active = k.autoSpace = k.spaced = false;
    edited(e);
}

void leave(Engine& e) {
    Keyboard& k = *e.keyboard;
    k.layer = k.kind == "number" || k.kind == "decimal" || k.content == "telephoneNumber" ? "digits" : "letters";
    k.shift = 0;
    k.undo = Keyboard::Undo();
    k.chips.clear();
    k.chipsKey.clear();
    k.pendingKey.clear();
    k.swiped.clear();
    k.autoSpace = k.spaced = k.repeating = k.edited = false;
    k.repeats = 0;
    k.seenBefore = "\xff";  // no UTF-8 text: the new field's first look is a change, and shifts as its text asks
    k.seenSelected.clear();
    k.seenAfter.clear();
}

void parseSettings(Engine& e, const std::string& text) {
    Json j;
    if (!text.empty() && text[0] == '{' && Json::parse(text, j)) {
        for (auto& f : j.fields) {
            auto& v = f.second;
            e.settings[f.first] = v.type == Json::String ? v.s : v.type == Json::Bool ? (v.b ? "true" : "false")
                                  : v.type == Json::Number ? JsonOut().num(v.n).out : "";
        }
        return;
    }
    size_t start = 0;
    while (start < text.size()) {
        size_t end = text.find('\n', start);
        if (end == std::string::npos) end = text.size();
        std::string line = text.substr(start, end - start);
        size_t eq = line.find('=');
        if (eq != std::string::npos) e.settings[line.substr(0, eq)] = line.substr(eq + 1);
        start = end + 1;
    }
}

Engine* make(JNIEnv* env, jobject field, jobject lexicon, jobject network, jobject swipe) {
    auto e = new Engine();
    e->field.reset(new JavaField(env, field));
    e->lexicon = mapped(env, lexicon);
    e->network = mapped(env, network);
    e->swipe = mapped(env, swipe);
    e->keyboard.reset(new Keyboard());
    e->keyboard->lexicon = loadLexicon(e->lexicon, e->network, e->swipe);
    relayout(*e);
    std::lock_guard<std::mutex> lock(registryMutex);
    engines.insert(e);
    return e;
}

std::vector<float> floats(JNIEnv* env, jfloatArray a) {
    std::vector<float> v;
    if (!a) return v;
    v.resize(size_t(env->GetArrayLength(a)));
    if (!v.empty()) env->GetFloatArrayRegion(a, 0, jsize(v.size()), v.data());
    return v;
}

void run(Job& job) {
    job.result = suggest(*job.lexicon, job.learned, job.word, job.previous, job.sentenceStart, job.correct, job.predict);
    job.done = true;
}

}  // namespace

std::string currentWord(Engine& e) {
    std::u32string u = decode(before(e));
    return encode(u.substr(wordStart(u, u.size())));
}

}  // namespace iikb

using namespace iikb;

#define ENGINE(h)                                        \
    Engine* e = engine(h);                               \
    if (!e) return;                                      \
    std::lock_guard<std::recursive_mutex> guard(e->mutex); \
    Keyboard& k = *e->keyboard;                          \
    (void) k;

#define ENGINE_OR(h, fallback)                           \
    Engine* e = engine(h);                               \
    if (!e) return fallback;                             \
    std::lock_guard<std::recursive_mutex> guard(e->mutex); \
    Keyboard& k = *e->keyboard;                          \
    (void) k;

extern "C" {

// (field, en.lexicon, en.network, en.swipe, emoji.txt, emoji-search.txt, panel names space-joined)
JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_keyboard_Native_create(JNIEnv* env, jclass, jobject field,
        jobject lexicon, jobject network, jobject swipe, jbyteArray emoji, jbyteArray emojiSearch, jbyteArray panels) {
    Engine* e = make(env, field, lexicon, network, swipe);
    std::lock_guard<std::recursive_mutex> guard(e->mutex);
    e->emojiData = text(env, emoji);
    e->emojiSearchData = text(env, emojiSearch);
    std::string list = text(env, panels);
    size_t i = 0;
    while (i < list.size()) {
        size_t j = list.find(' ', i);
        if (j == std::string::npos) j = list.size();
        if (j > i) e->panels.push_back(list.substr(i, j - i));
        i = j + 1;
    }
    if (helperCreate) helperCreate(*e);
    return reinterpret_cast<jlong>(e);
}

// The settings screen's preview: an engine on a PreviewField, without swipe model or emoji.
JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_app_Core_preview(JNIEnv* env, jclass, jobject field, jobject lexicon,
        jobject network) {
    Engine* e = make(env, field, lexicon, network, nullptr);
    std::lock_guard<std::recursive_mutex> guard(e->mutex);
    e->preview = true;
    if (helperCreate) helperCreate(*e);
    return reinterpret_cast<jlong>(e);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_destroy(JNIEnv*, jclass, jlong h) {
    Engine* e = engine(h);
    {
        std::lock_guard<std::mutex> lock(registryMutex);
        if (!engines.erase(e)) return;
        for (Job* j : jobs)
            if (j->engine == e) j->engine = nullptr;
    }
    {
        std::lock_guard<std::recursive_mutex> guard(e->mutex);
        if (helperDestroy) helperDestroy(*e);
    }
    delete e;
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_configure(JNIEnv* env, jclass, jlong h, jbyteArray settings) {
    ENGINE(h)
    parseSettings(*e, text(env, settings));
    // Auto-Capitalization set, or a new engine (the settings' preview) at the start of its field.
    autoShift(*e);
    relayout(*e);
}

// ("<kind> <content> <returnKey> <caps>", not secret, resume, suggestions wanted)
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_traits(JNIEnv* env, jclass, jlong h, jbyteArray traits,
        jboolean punctuation, jboolean, jboolean correct) {
    ENGINE(h)
    std::string s = text(env, traits);
    std::vector<std::string> f;
    size_t i = 0;
    while (i < s.size()) {
        size_t j = s.find(' ', i);
        if (j == std::string::npos) j = s.size();
        if (j > i) f.push_back(s.substr(i, j - i));
        i = j + 1;
    }
    k.kind = f.size() > 0 ? f[0] : "text";
    k.content = f.size() > 1 ? f[1] : "other";
    k.returnKey = f.size() > 2 ? f[2] : "default";
    k.caps = f.size() > 3 ? f[3] : "sentences";
    k.punctuation = punctuation;
    k.correct = correct;
    leave(*e);
    autoShift(*e);
    relayout(*e);
}

// (view width, screen width, screen height, flag, keyboard offset, night mode, unused), dp
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_place(JNIEnv*, jclass, jlong h, jdouble width,
        jdouble screenWidth, jdouble screenHeight, jboolean, jdouble offset, jboolean night, jboolean) {
    ENGINE(h)
    k.width = width > 0 ? width : screenWidth > 0 ? screenWidth : 360;
    k.screenWidth = screenWidth;
    k.screenHeight = screenHeight;
    k.offset = offset;
    k.night = night;
    relayout(*e);
}

// (the "more" area is open, a chat is open, the bar shows)
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_shown(JNIEnv*, jclass, jlong h, jboolean more,
        jboolean chat, jboolean bar) {
    ENGINE(h)
    e->moreOpen = more;
    e->chatMode = chat;
    e->barShown = bar;
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_changeApp(JNIEnv* env, jclass, jlong h, jbyteArray app) {
    ENGINE(h)
    e->app = text(env, app);
}

// Whether the text changed by other means than this engine since the last look (or the field's first).
JNIEXPORT jboolean JNICALL Java_com_fenrerio_iikb_keyboard_Native_documentChanged(JNIEnv*, jclass, jlong h) {
    ENGINE_OR(h, JNI_FALSE)
    std::string b = before(*e), s = e->text().selected(), a = e->text().after();
    bool changed = !k.edited && (b != k.seenBefore || s != k.seenSelected || a != k.seenAfter);
    k.seenBefore = b;
    k.seenSelected = s;
    k.seenAfter = a;
    k.edited = false;
    if (changed) {
        k.undo.active = k.autoSpace = k.spaced = false;
        k.swiped.clear();
        autoShift(*e);
    }
    return changed ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_leaveField(JNIEnv*, jclass, jlong h) {
    ENGINE(h)
    leave(*e);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_endSession(JNIEnv*, jclass, jlong h) {
    ENGINE(h)
    leave(*e);
    e->query.clear();
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_frame(JNIEnv* env, jclass, jlong h) {
    ENGINE_OR(h, bytes(env, "{}"))
    if (helperBeforeFrame) helperBeforeFrame(*e);
    return bytes(env, frameJson(*e));
}

// The key at (x, y) dp, y from the top of the keys; a point in a gap goes to the nearest key.
// Between letters the user's learned tap offsets decide.
JNIEXPORT jint JNICALL Java_com_fenrerio_iikb_keyboard_Native_resolve(JNIEnv*, jclass, jlong h, jdouble x, jdouble y) {
    ENGINE_OR(h, -1)
    if (x < 0 || y < 0 || x > k.width || y > k.height) return -1;
    double gap = keySpacing(*e);
    int best = -1;
    double bestDistance = 1e9;
    for (size_t i = 0; i < k.keys.size(); i++) {
        const Key& key = k.keys[i];
        double dx = std::max({key.left - gap / 2 - x, 0.0, x - (key.left + key.width + gap / 2)});
        double dy = std::max({key.top - 6 - y, 0.0, y - (key.top + key.height + 6)});
        double d = std::hypot(dx, dy);
        if (d < bestDistance) { bestDistance = d; best = int(i); }
    }
    if (bestDistance > 12) return -1;
    if (k.keys[size_t(best)].kind != "character") return best;
    // Near the edge between letters, the key whose centre, moved to where this user's taps on it
    // land (once there are 20 of them), is nearest wins.
    double bestScore = 1e9;
    for (size_t i = 0; i < k.keys.size(); i++) {
        const Key& key = k.keys[i];
        if (key.kind != "character" || std::fabs(x - (key.left + key.width / 2)) > key.width * 0.8 ||
            std::fabs(y - (key.top + key.height / 2)) > key.height * 0.8)
            continue;
        double cx = key.left + key.width / 2, cy = key.top + key.height / 2;
        auto tap = k.memory.taps.find(lower(key.value));
        if (tap != k.memory.taps.end() && tap->second.n >= 20) {
            cx += tap->second.x / tap->second.n * key.width;
            cy += tap->second.y / tap->second.n * key.height;
        }
        double d = std::pow((x - cx) / key.width, 2) + std::pow((y - cy) / key.height, 2);
        if (d < bestScore) { bestScore = d; best = int(i); }
    }
    return best;
}

// (key index, 1 or 2 for a second tap in a row). The layer keys (shift among them) act on touch down.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_down(JNIEnv*, jclass, jlong h, jint index, jint taps) {
    ENGINE(h)
    if (index < 0 || size_t(index) >= k.keys.size()) return;
    Key key = k.keys[size_t(index)];
    if (key.kind == "layer" && key.action == "shift") {
        if (taps >= 2 && e->flag("capsLock", true)) k.shift = 2;
        else k.shift = k.shift ? 0 : 1;
    } else if (key.kind == "layer") {
        k.layer = key.action;
        k.shift = 0;
        autoShift(*e);
    }
    relayout(*e);
}

// End of a touch on a key.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_up(JNIEnv*, jclass, jlong h, jint) {
    ENGINE(h)
    k.repeating = false;
    k.repeats = 0;
}

// A key without a value was tapped: delete, return, tab, the emoji key.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_trigger(JNIEnv*, jclass, jlong h, jint index) {
    ENGINE(h)
    if (index < 0 || size_t(index) >= k.keys.size()) return;
    Key key = k.keys[size_t(index)];
    if (key.kind == "delete") {
        if (!k.repeating) deleteOnce(*e, false);
    } else if (key.kind == "return") {
        typeText(*e, index, "\n", NAN, NAN);
    } else if (key.kind == "tab") {
        typeText(*e, index, "\t", NAN, NAN);
    } else if (key.kind == "space") {
        typeSpace(*e);
    } else if (key.kind == "emoji") {
        e->panel = "emoji";
        e->query.clear();
    }
    relayout(*e);
}

// (key index, the text it types: its value, " " for space or a long-press variant, release point in dp)
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_type(JNIEnv* env, jclass, jlong h, jint index,
        jbyteArray value, jdouble x, jdouble y) {
    ENGINE(h)
    typeText(*e, index, text(env, value), x, y);
    relayout(*e);
}

// A slide from a layer key (shift, 123...) ended on a key: type its value and go back to the letters.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_slide(JNIEnv* env, jclass, jlong h, jbyteArray value) {
    ENGINE(h)
    std::string s = text(env, value);
    if (s.empty()) return;
    typeText(*e, -1, s, NAN, NAN);
    if (k.layer != "digits") k.layer = "letters";
    relayout(*e);
}

// Delete held down: each call deletes once more, whole words after the first ten.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_deleteRepeat(JNIEnv*, jclass, jlong h, jboolean repeating) {
    ENGINE(h)
    if (!repeating) return;
    k.repeating = true;
    k.repeats++;
    deleteOnce(*e, k.repeats > 10);
    relayout(*e);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_paste(JNIEnv* env, jclass, jlong h, jbyteArray value) {
    ENGINE(h)
    std::string s = text(env, value);
    if (s.empty()) return;
    // A pasted clip goes to the chat line or the field, never into the open panel's search.
    (e->line ? *e->line : *e->field).insert(s);
    e->tally.characters += int(decode(s).size());
    k.undo.active = k.autoSpace = k.spaced = false;
    k.swiped.clear();
    edited(*e);
    autoShift(*e);
}

// The expander arrow: back from one-handed to the full width.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_expand(JNIEnv*, jclass, jlong h) {
    ENGINE(h)
    e->settings["oneHanded"] = "off";
    relayout(*e);
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_oneHanded(JNIEnv* env, jclass, jlong h) {
    ENGINE_OR(h, nullptr)
    return bytes(env, e->setting("oneHanded", "off"));
}

// The keyboard menu: settings and globe act in Java; the others set the one-handed mode.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_menu(JNIEnv*, jclass, jlong h, jint index) {
    ENGINE(h)
    static const char* modes[] = {nullptr, "left", "off", "right", nullptr};
    if (index >= 0 && index < 5 && modes[index]) e->settings["oneHanded"] = modes[index];
    relayout(*e);
}

// Trackpad on the space bar: one character left (-1) or right (+1).
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_cursor(JNIEnv*, jclass, jlong h, jint direction) {
    ENGINE(h)
    Target& t = e->text();
    if (direction < 0) {
        std::u32string u = decode(before(*e));
        if (!u.empty()) t.move(-lastCharacterUnits(u));
    } else if (direction > 0) {
        std::u32string u = decode(t.after());
        if (!u.empty()) t.move(u[0] >= 0x10000 ? 2 : 1);
    }
    k.undo.active = k.autoSpace = k.spaced = false;
    k.swiped.clear();
    edited(*e);
}

// The character the cursor would cross moving that way, or null at the end of the text.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_crossed(JNIEnv* env, jclass, jlong h, jint direction) {
    ENGINE_OR(h, nullptr)
    std::u32string u = decode(direction < 0 ? before(*e) : e->text().after());
    if (u.empty()) return nullptr;
    return bytes(env, encode(std::u32string(1, direction < 0 ? u.back() : u.front())));
}

// Picks suggestion chip N.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_select(JNIEnv*, jclass, jlong h, jint index) {
    ENGINE(h)
    pick(*e, index);
    relayout(*e);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_swipe(JNIEnv* env, jclass, jlong h, jfloatArray xs,
        jfloatArray ys, jfloatArray) {
    ENGINE(h)
    swipeWord(*e, floats(env, xs), floats(env, ys));
    relayout(*e);
}

// A job for the suggestions of the text as it is now, or 0 when they are up to date.
JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_keyboard_Native_suggestionJob(JNIEnv*, jclass, jlong h) {
    ENGINE_OR(h, 0)
    bool predict = e->flag("predictiveText", true), correct = k.correct && e->flag("autoCorrection", false);
    if (!k.correct || (!predict && !correct) || !e->panel.empty()) {
        k.chips.clear();
        k.chipsKey.clear();
        return 0;
    }
    std::string key = contextKey(*e);
    if (key == k.chipsKey || key == k.pendingKey) return 0;
    auto job = new Job();
    job->engine = e;
    job->key = key;
    std::u32string u = decode(before(*e));
    size_t start = wordStart(u, u.size());
    job->word = encode(u.substr(start));
    previousWord(u, start, job->previous);
    job->sentenceStart = sentenceStart(u, start);
    job->correct = correct;
    job->predict = predict;
    job->lexicon = k.lexicon;
    job->learned = learned(k.memory);
    k.pendingKey = key;
    std::lock_guard<std::mutex> lock(registryMutex);
    jobs.insert(job);
    return reinterpret_cast<jlong>(job);
}

// On the worker thread: computes a job (given by its id, or the engine's pending one).
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_runJob(JNIEnv*, jclass, jlong id) {
    std::lock_guard<std::mutex> lock(registryMutex);
    for (Job* j : jobs)
        if ((reinterpret_cast<jlong>(j) == id || reinterpret_cast<jlong>(j->engine) == id) && !j->done) run(*j);
}

// On the main thread: shows the job's suggestions if the text is still what they were made for.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_finishJob(JNIEnv*, jclass, jlong h, jlong id) {
    Job* job = nullptr;
    {
        std::lock_guard<std::mutex> lock(registryMutex);
        for (Job* j : jobs)
            if (reinterpret_cast<jlong>(j) == id) job = j;
        if (job) jobs.erase(job);
    }
    if (!job) return;
    std::unique_ptr<Job> owned(job);
    if (!alive(engine(h)) || job->engine != engine(h)) return;
    ENGINE(h)
    if (!job->done) run(*job);
    if (k.pendingKey == job->key) k.pendingKey.clear();
    if (job->key == contextKey(*e)) {
        k.chips = job->result;
        k.chipsKey = job->key;
    }
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_memory(JNIEnv* env, jclass, jlong h) {
    ENGINE_OR(h, nullptr)
    return bytes(env, writeMemory(k.memory));
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_restoreMemory(JNIEnv* env, jclass, jlong h, jbyteArray state) {
    ENGINE(h)
    Memory m;
    if (readMemory(text(env, state), m)) k.memory = m;
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_resetMemory(JNIEnv*, jclass, jlong h) {
    ENGINE(h)
    k.memory = Memory();
    k.chipsKey.clear();
}

// Learns the words of an exported word list: one a line, optionally followed by a count.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_learnLexicon(JNIEnv* env, jclass, jlong h, jbyteArray list) {
    ENGINE(h)
    std::string s = text(env, list);
    size_t i = 0;
    while (i < s.size()) {
        size_t j = s.find('\n', i);
        if (j == std::string::npos) j = s.size();
        std::string line = s.substr(i, j - i);
        i = j + 1;
        size_t sp = line.find_first_of(" \t");
        std::string word = line.substr(0, sp);
        double count = sp == std::string::npos ? 2 : std::max(2.0, atof(line.c_str() + sp + 1));
        if (!word.empty()) learn(*e, word, count);
    }
    k.chipsKey.clear();
}

// typing-memory.json -> how many taps the engine learned from.
JNIEXPORT jint JNICALL Java_com_fenrerio_iikb_app_Core_taps(JNIEnv* env, jclass, jbyteArray memory) {
    Memory m;
    if (!readMemory(text(env, memory), m)) return 0;
    double n = 0;
    for (auto& t : m.taps) n += t.second.n;
    return jint(n);
}

// The stats' tap board: (layer, typing-memory.json, title, board width and height in dp, night).
// Gives TapBoard.Screen JSON {"signature","title","taps"} (how many taps it holds) with "aims":[Aim],
// an Aim per key tapped:
// {"key": index in the layer's keys, "taps", "center": {"x","y"} where the key's centre is,
//  "spread": [x, y] standard deviations of the landings, "recent": [{"x","y"}] the last landings,
//  "memories": [taps remembered], "landing": [{"x","y"}] the mean landing}, then the board's "width", "height"
// and "boxes": [TapBoard.Box {"name","face","label","x","y","width","height","learns"}] for the layer's keys, all in board dp.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_taps(JNIEnv* env, jclass, jbyteArray layer,
        jbyteArray memoryJson, jbyteArray title, jdouble width, jdouble height, jboolean night) {
    Memory m;
    readMemory(text(env, memoryJson), m);
    Engine board;
    board.keyboard.reset(new Keyboard());
    Keyboard& k = *board.keyboard;
    k.width = width > 0 ? width : 360;
    k.night = night;
    std::string id = text(env, layer);
    k.layer = id.empty() ? "letters" : id;
    relayout(board);
    double scale = height > 0 && k.height > 0 ? height / k.height : 1;
    JsonOut o;
    o.begin().key("signature").str(k.layer + "@" + std::to_string(int(k.width))).key("title").str(text(env, title));
    o.key("aims").beginArray();
    long long total = 0;
    auto point = [&](double x, double y) { o.begin().key("x").num(x).key("y").num(y * scale).end(); };
    for (size_t i = 0; i < k.keys.size(); i++) {
        const Key& key = k.keys[i];
        auto it = m.taps.find(lower(key.value));
        if (key.kind != "character" || it == m.taps.end() || it->second.n < 1) continue;
        const TapStat& s = it->second;
        total += (long long) s.n;
        double cx = key.left + key.width / 2, cy = key.top + key.height / 2;
        double mx = s.x / s.n, my = s.y / s.n;
        o.begin().key("key").integer((long long) i).key("taps").integer((long long) s.n);
        o.key("center");
        point(cx, cy);
        o.key("spread").beginArray();
        o.num(std::sqrt(std::max(0.0, s.xx / s.n - mx * mx)) * key.width);
        o.num(std::sqrt(std::max(0.0, s.yy / s.n - my * my)) * key.height * scale);
        o.endArray();
        o.key("recent").beginArray();
        for (auto& r : s.recent) point(cx + r.first * key.width, cy + r.second * key.height);
        o.endArray();
        o.key("memories").beginArray().integer((long long) s.n).endArray();
        o.key("landing").beginArray();
        point(cx + mx * key.width, cy + my * key.height);
        o.endArray();
        o.end();
    }
    o.endArray().key("taps").integer(total);
    o.key("width").num(k.width).key("height").num(k.height * scale).key("boxes").beginArray();
    for (auto& key : k.keys) {
        // A letter's label is its text; the space bar and the layer keys named in capitals or digits ("123", "ABC")
        // say theirs smaller; the others' labels name symbols ("shift", "delete.left").
        bool named = !key.label.empty() && std::islower((unsigned char) key.label[0]);
        const char* face = key.kind == "character" ? "text" : key.kind == "space" || !named ? "smallText" : "symbol";
        o.begin().key("name").str(key.kind == "character" ? key.value : key.kind).key("face").str(face).key("label").str(key.label);
        o.key("x").num(key.left).key("y").num(key.top * scale).key("width").num(key.width).key("height").num(key.height * scale);
        o.key("learns").boolean(key.kind == "character").end();
    }
    o.endArray().end();
    return bytes(env, o.out);
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_app_Core_keysHere(JNIEnv* env, jclass, jdouble width,
        jdouble height, jboolean flag) {
    return bytes(env, keysHereJson(width, height, flag));
}

// (text, WordList JSON {"words":[...]}, en.lexicon) -> the text with the user's spellings.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_Vocabulary_corrected(JNIEnv* env, jclass, jbyteArray textBytes,
        jbyteArray wordList, jobject lexiconBuffer) {
    static std::mutex cacheMutex;
    static std::map<const char*, std::shared_ptr<Lexicon>> cache;
    std::string s = text(env, textBytes);
    Json j;
    std::vector<std::pair<std::string, std::string>> words;
    if (Json::parse(text(env, wordList), j))
        if (auto list = j.get("words"))
            for (auto& w : list->items) {
                std::string word = w.type == Json::String ? w.s : w.string("word", w.string("text"));
                if (word.empty()) continue;
                words.emplace_back(word, word);
                // What the voice model writes instead of the word ("written").
                if (auto written = w.get("written"))
                    for (auto& instead : written->items)
                        if (instead.type == Json::String && !instead.s.empty()) words.emplace_back(word, instead.s);
            }
    Mapped m = mapped(env, lexiconBuffer);
    std::shared_ptr<Lexicon> lexicon;
    {
        std::lock_guard<std::mutex> lock(cacheMutex);
        auto& cached = cache[m.data];
        if (!cached) cached = loadLexicon(m, Mapped(), Mapped());
        lexicon = cached;
    }
    return bytes(env, vocabularyCorrected(s, words, *lexicon));
}

}  // extern "C"
