// libiikb: emoji. The panel's grid and search, skin tones, the history and the bar's emoji strip.
//
// Assets (copied by create):
//   emoji.txt         one emoji a line: <emoji>\t<name>[\ttones]  ("tones": takes skin tones)
//   emoji-search.txt  one emoji a line: <emoji>\t<keyword> <keyword> ...
// History (emojiHistory / restoreEmojiHistory, files/emoji-history.json):
//   {"recent":["😂","❤️"],"tones":{"👍":"👍🏽"}}   recent newest first; tones: the variant last
//   picked for a base emoji.
#include "engine.h"

#include <algorithm>

namespace iikb {

struct EmojiIndex {
    struct Entry {
        std::string emoji;
        std::vector<std::string> words;  // name words and keywords, lower case
        size_t named = 0;                 // how many of them are the name's
        bool tones = false;
    };
    std::vector<Entry> entries;
    std::map<std::string, size_t> at;
};

namespace {

const size_t kRecent = 30;
const char32_t kTones[] = {0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF};
const char* kToneNames[] = {"light", "mediumLight", "medium", "mediumDark", "dark"};

std::vector<std::string> split(const std::string& s, char by) {
    std::vector<std::string> out;
    size_t i = 0;
    while (i <= s.size()) {
        size_t j = s.find(by, i);
        if (j == std::string::npos) j = s.size();
        out.push_back(s.substr(i, j - i));
        i = j + 1;
    }
    return out;
}

std::string lower(std::string s) {
    for (auto& c : s) if (c >= 'A' && c <= 'Z') c = char(c - 'A' + 'a');
    return s;
}

void words(const std::string& text, std::vector<std::string>& out) {
    for (auto& w : split(lower(text), ' ')) if (!w.empty()) out.push_back(w);
}

EmojiIndex& index(Engine& e) {
    if (!e.emojiIndex) {
        auto x = std::make_shared<EmojiIndex>();
        for (auto& line : split(e.emojiData, '\n')) {
            auto f = split(line, '\t');
            if (f.size() < 2 || f[0].empty()) continue;
            EmojiIndex::Entry entry;
            entry.emoji = f[0];
            words(f[1], entry.words);
            entry.named = entry.words.size();
            entry.tones = f.size() > 2 && f[2] == "tones";
            x->at[entry.emoji] = x->entries.size();
            x->entries.push_back(entry);
        }
        for (auto& line : split(e.emojiSearchData, '\n')) {
            auto f = split(line, '\t');
            if (f.size() < 2) continue;
            auto it = x->at.find(f[0]);
            if (it != x->at.end()) words(f[1], x->entries[it->second].words);
        }
        e.emojiIndex = x;
    }
    return *e.emojiIndex;
}

// The emoji without skin-tone modifiers.
std::string base(const std::string& emoji) {
    std::u32string out;
    for (char32_t c : decode(emoji)) if (c < kTones[0] || c > kTones[4]) out += c;
    return encode(out);
}

bool toneable(Engine& e, const std::string& b) {
    auto& x = index(e);
    auto it = x.at.find(b);
    return it != x.at.end() && x.entries[it->second].tones;
}

// The base with a skin tone after its first code point (a presentation selector there goes).
std::string toned(const std::string& b, char32_t tone) {
    auto cps = decode(b);
    std::u32string out;
    out += cps[0];
    out += tone;
    for (size_t i = 1; i < cps.size(); i++) if (!(i == 1 && cps[i] == 0xFE0F)) out += cps[i];
    return encode(out);
}

// How the emoji shows: the variant last picked for it, else the skinTone setting's.
std::string shown(Engine& e, const std::string& b) {
    auto it = e.emojiTones.find(b);
    if (it != e.emojiTones.end()) return it->second;
    std::string tone = e.setting("skinTone");
    for (int i = 0; i < 5; i++) if (tone == kToneNames[i] && toneable(e, b)) return toned(b, kTones[i]);
    return b;
}

void remember(Engine& e, const std::string& emoji) {
    auto& r = e.emojiRecent;
    r.erase(std::remove(r.begin(), r.end(), emoji), r.end());
    r.insert(r.begin(), emoji);
    if (r.size() > kRecent) r.resize(kRecent);
}

// Emoji whose words all start with the query's words; exact word matches first.
std::vector<std::string> search(Engine& e, const std::string& query) {
    std::vector<std::string> q;
    words(query, q);
    std::vector<std::pair<int, std::string>> found;
    for (auto& entry : index(e).entries) {
        bool all = true, exact = false;
        for (auto& w : q) {
            bool any = false;
            for (auto& k : entry.words) {
                if (k.compare(0, w.size(), w) == 0) any = true;
                if (k == w) exact = true;
            }
            all = all && any;
        }
        if (all) found.push_back({exact ? 0 : 1, entry.emoji});
    }
    std::stable_sort(found.begin(), found.end(), [](auto& a, auto& b) { return a.first < b.first; });
    std::vector<std::string> out;
    for (auto& f : found) out.push_back(f.second);
    return out;
}

// Emoji go to the chat line or the field, never into the panel's search.
void type(Engine& e, const std::string& emoji, const char* space = "") {
    (e.line ? *e.line : *e.field).insert(space + emoji);
    e.tally.emoji++;
    remember(e, emoji);
}

}  // namespace

void retarget(Engine& e);  // line.cpp

// Fills the bar's emoji strip with the emoji named by the word before the cursor, and points the
// keys at the panel's search when a panel was opened from a key.
void helperBeforeFrame(Engine& e) {
    retarget(e);
    e.emojiStrip.clear();
    std::string before;
    if (e.preview || e.emojiData.empty() || !e.panel.empty() || !(e.line ? *e.line : *e.field).before(before)) return;
    size_t start = before.size();
    while (start > 0 && (isalpha((unsigned char) before[start - 1]))) start--;
    std::string word = lower(before.substr(start));
    if (word.size() < 2) return;
    // Emoji named by the word come before those that only have it as a keyword.
    for (int pass = 0; pass < 2; pass++) {
        for (auto& entry : index(e).entries) {
            auto from = entry.words.begin() + (pass ? entry.named : 0), to = pass ? entry.words.end() : from + entry.named;
            if (std::find(from, to, word) == to) continue;
            std::string s = shown(e, entry.emoji);
            if (std::find(e.emojiStrip.begin(), e.emojiStrip.end(), s) != e.emojiStrip.end()) continue;
            e.emojiStrip.push_back(s);
            if (e.emojiStrip.size() == 3) return;
        }
    }
}

}  // namespace iikb

using namespace iikb;

extern "C" {

// The panel's emoji, one a line: the query's matches, or with no query the history and then all.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_emojiResults(JNIEnv* env, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string out;
    if (e->query.find_first_not_of(' ') != std::string::npos) {
        for (auto& emoji : search(*e, e->query)) out += shown(*e, emoji) + "\n";
        return bytes(env, out);
    }
    auto& recent = e->emojiRecent;
    for (auto& emoji : recent) out += emoji + "\n";
    for (auto& entry : index(*e).entries) {
        std::string s = shown(*e, entry.emoji);
        if (std::find(recent.begin(), recent.end(), s) == recent.end()) out += s + "\n";
    }
    return bytes(env, out);
}

// The emoji and its skin-tone variants, one a line (the emoji alone when it takes none).
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_tones(JNIEnv* env, jclass, jlong h, jbyteArray emoji) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string b = base(text(env, emoji));
    if (!toneable(*e, b)) return bytes(env, text(env, emoji) + "\n");
    std::string out = b + "\n";
    for (char32_t t : kTones) out += toned(b, t) + "\n";
    return bytes(env, out);
}

// Types an emoji picked in the panel; one picked from the tones popup (whose first, the base, comes
// with it) is remembered for its base.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_pickEmoji(JNIEnv* env, jclass, jlong h,
        jbyteArray variant, jbyteArray first) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string v = text(env, variant), b = first ? text(env, first) : base(v);
    if (v.empty()) return;
    if (first && toneable(*e, b)) e->emojiTones[b] = v;
    type(*e, v);
}

// Types an emoji tapped in the bar's strip after the word it stands for.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_acceptEmoji(JNIEnv* env, jclass, jlong h, jbyteArray emoji) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string v = text(env, emoji), before;
    if (v.empty()) return;
    (e->line ? *e->line : *e->field).before(before);
    type(*e, v, !before.empty() && isalnum((unsigned char) before.back()) ? " " : "");
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_emojiHistory(JNIEnv* env, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    JsonOut j;
    j.begin().key("recent").beginArray();
    for (auto& r : e->emojiRecent) j.str(r);
    j.endArray().key("tones").begin();
    for (auto& t : e->emojiTones) j.key(t.first.c_str()).str(t.second);
    j.end().end();
    return bytes(env, j.out);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_restoreEmojiHistory(JNIEnv* env, jclass, jlong h, jbyteArray saved) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    Json j;
    if (!saved || !Json::parse(text(env, saved), j)) return;
    e->emojiRecent.clear();
    e->emojiTones.clear();
    if (auto r = j.get("recent")) for (auto& item : r->items) if (item.type == Json::String) e->emojiRecent.push_back(item.s);
    if (auto t = j.get("tones")) for (auto& f : t->fields) if (f.second.type == Json::String) e->emojiTones[f.first] = f.second.s;
}

}  // extern "C"
