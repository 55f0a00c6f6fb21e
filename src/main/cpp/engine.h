// libiikb: the keyboard engine shared by every src/main/cpp/*.cpp file.
//
// One Engine per handle (create, Core.preview). Every JNI entry that takes an engine handle locks
// Engine::mutex for the whole call, because the service's SuggestionJob runs runJob on its worker
// thread while the main thread keeps using the same engine.
#pragma once

#include <jni.h>

#include <cstdint>
#include <cstdio>
#include <cstring>
#include <map>
#include <memory>
#include <mutex>
#include <string>
#include <utility>
#include <vector>

namespace iikb {

// ---- UTF-8 ----

// Decodes UTF-8 into code points; a malformed byte becomes U+FFFD.
inline std::u32string decode(const std::string& s) {
    std::u32string out;
    size_t i = 0, n = s.size();
    while (i < n) {
        unsigned char c = s[i];
        int len = c < 0x80 ? 1 : (c >> 5) == 6 ? 2 : (c >> 4) == 14 ? 3 : (c >> 3) == 30 ? 4 : 0;
        if (len == 0 || i + len > n) { out += U'\uFFFD'; i++; continue; }
        char32_t cp = len == 1 ? c : len == 2 ? (c & 0x1F) : len == 3 ? (c & 0x0F) : (c & 0x07);
        bool ok = true;
        for (int k = 1; k < len; k++) {
            unsigned char d = s[i + k];
            if ((d & 0xC0) != 0x80) { ok = false; break; }
            cp = (cp << 6) | (d & 0x3F);
        }
        if (!ok) { out += U'\uFFFD'; i++; continue; }
        out += cp;
        i += len;
    }
    return out;
}

inline void append(std::string& out, char32_t cp) {
    if (cp < 0x80) out += char(cp);
    else if (cp < 0x800) { out += char(0xC0 | (cp >> 6)); out += char(0x80 | (cp & 0x3F)); }
    else if (cp < 0x10000) {
        out += char(0xE0 | (cp >> 12)); out += char(0x80 | ((cp >> 6) & 0x3F)); out += char(0x80 | (cp & 0x3F));
    } else {
        out += char(0xF0 | (cp >> 18)); out += char(0x80 | ((cp >> 12) & 0x3F));
        out += char(0x80 | ((cp >> 6) & 0x3F)); out += char(0x80 | (cp & 0x3F));
    }
}

inline std::string encode(const std::u32string& s) {
    std::string out;
    for (char32_t c : s) append(out, c);
    return out;
}

// Length in UTF-16 code units, the unit of Field.deleteBefore and Field.move.
inline int utf16Length(const std::u32string& s) {
    int n = 0;
    for (char32_t c : s) n += c >= 0x10000 ? 2 : 1;
    return n;
}
inline int utf16Length(const std::string& s) { return utf16Length(decode(s)); }

// ---- byte[] <-> std::string (strings cross JNI as UTF-8 byte[]) ----

inline std::string text(JNIEnv* env, jbyteArray a) {
    if (!a) return std::string();
    jsize n = env->GetArrayLength(a);
    std::string s(size_t(n), '\0');
    if (n) env->GetByteArrayRegion(a, 0, n, reinterpret_cast<jbyte*>(&s[0]));
    return s;
}

inline jbyteArray bytes(JNIEnv* env, const std::string& s) {
    jbyteArray a = env->NewByteArray(jsize(s.size()));
    if (a && !s.empty()) env->SetByteArrayRegion(a, 0, jsize(s.size()), reinterpret_cast<const jbyte*>(s.data()));
    return a;
}

// A direct (mapped) ByteBuffer as text; the service keeps the buffers alive, so this copies nothing
// the caller must free. Empty when the buffer is null or not direct.
struct Mapped {
    const char* data = nullptr;
    size_t size = 0;
    std::string str() const { return data ? std::string(data, size) : std::string(); }
};
inline Mapped mapped(JNIEnv* env, jobject buffer) {
    Mapped m;
    if (!buffer) return m;
    m.data = static_cast<const char*>(env->GetDirectBufferAddress(buffer));
    jlong cap = env->GetDirectBufferCapacity(buffer);
    m.size = m.data && cap > 0 ? size_t(cap) : 0;
    return m;
}

// ---- JSON ----

// Writes JSON; commas are placed automatically.
class JsonOut {
public:
    std::string out;
    JsonOut& begin() { comma(); out += '{'; first.push_back(true); return *this; }
    JsonOut& end() { out += '}'; first.pop_back(); return *this; }
    JsonOut& beginArray() { comma(); out += '['; first.push_back(true); return *this; }
    JsonOut& endArray() { out += ']'; first.pop_back(); return *this; }
    JsonOut& key(const char* k) { comma(); quote(k); out += ':'; pending = true; return *this; }
    JsonOut& str(const std::string& v) { comma(); quote(v); return *this; }
    JsonOut& num(double v) {
        comma();
        if (!(v == v) || v > 1e300 || v < -1e300) v = 0;
        char buf[32];
        if (v == double(int64_t(v)) && v < 1e15 && v > -1e15) snprintf(buf, sizeof buf, "%lld.0", (long long) int64_t(v));
        else snprintf(buf, sizeof buf, "%.10g", v);
        out += buf;
        return *this;
    }
    JsonOut& integer(long long v) { comma(); out += std::to_string(v); return *this; }
    JsonOut& boolean(bool v) { comma(); out += v ? "true" : "false"; return *this; }
    JsonOut& null() { comma(); out += "null"; return *this; }
    JsonOut& raw(const std::string& json) { comma(); out += json; return *this; }

    void quote(const std::string& s) {
        out += '"';
        for (unsigned char c : s) {
            switch (c) {
            case '"': out += "\\\""; break;
            case '\\': out += "\\\\"; break;
            case '\n': out += "\\n"; break;
            case '\r': out += "\\r"; break;
            case '\t': out += "\\t"; break;
            default:
                if (c < 0x20) { char buf[8]; snprintf(buf, sizeof buf, "\\u%04x", c); out += buf; }
                else out += char(c);
            }
        }
        out += '"';
    }

private:
    std::vector<bool> first;
    bool pending = false;
    void comma() {
        if (pending) { pending = false; return; }
        if (!first.empty()) {
            if (!first.back()) out += ',';
            first.back() = false;
        }
    }
};

// A parsed JSON value.
struct Json {
    enum Type { Null, Bool, Number, String, Array, Object } type = Null;
    bool b = false;
    double n = 0;
    std::string s;
    std::vector<Json> items;
    std::vector<std::pair<std::string, Json>> fields;

    const Json* get(const std::string& k) const {
        for (auto& f : fields) if (f.first == k) return &f.second;
        return nullptr;
    }
    double number(const std::string& k, double d = 0) const {
        auto v = get(k);
        return v && v->type == Number ? v->n : d;
    }
    std::string string(const std::string& k, const std::string& d = "") const {
        auto v = get(k);
        return v && v->type == String ? v->s : d;
    }

    // Parses text; false (and a Null value) when it is not JSON.
    static bool parse(const std::string& text, Json& out) {
        size_t i = 0;
        out = Json();
        if (!value(text, i, out, 0)) { out = Json(); return false; }
        skip(text, i);
        return i == text.size();
    }

private:
    static void skip(const std::string& t, size_t& i) {
        while (i < t.size() && (t[i] == ' ' || t[i] == '\n' || t[i] == '\r' || t[i] == '\t')) i++;
    }
    static bool literal(const std::string& t, size_t& i, const char* w) {
        size_t n = strlen(w);
        if (t.compare(i, n, w) != 0) return false;
        i += n;
        return true;
    }
    static bool stringValue(const std::string& t, size_t& i, std::string& out) {
        if (i >= t.size() || t[i] != '"') return false;
        i++;
        while (i < t.size()) {
            char c = t[i++];
            if (c == '"') return true;
            if (c != '\\') { out += c; continue; }
            if (i >= t.size()) return false;
            char e = t[i++];
            switch (e) {
            case 'n': out += '\n'; break;
            case 't': out += '\t'; break;
            case 'r': out += '\r'; break;
            case 'b': out += '\b'; break;
            case 'f': out += '\f'; break;
            case 'u': {
                auto hex = [&](char32_t& v) {
                    if (i + 4 > t.size()) return false;
                    v = char32_t(strtoul(t.substr(i, 4).c_str(), nullptr, 16));
                    i += 4;
                    return true;
                };
                char32_t cp;
                if (!hex(cp)) return false;
                if (cp >= 0xD800 && cp < 0xDC00 && i + 6 <= t.size() && t[i] == '\\' && t[i + 1] == 'u') {
                    i += 2;
                    char32_t lo;
                    if (!hex(lo)) return false;
                    cp = 0x10000 + ((cp - 0xD800) << 10) + (lo - 0xDC00);
                }
                append(out, cp);
                break;
            }
            default: out += e;
            }
        }
        return false;
    }
    static bool value(const std::string& t, size_t& i, Json& v, int depth) {
        if (depth > 64) return false;
        skip(t, i);
        if (i >= t.size()) return false;
        char c = t[i];
        if (c == '{') {
            v.type = Object;
            i++;
            skip(t, i);
            if (i < t.size() && t[i] == '}') { i++; return true; }
            while (true) {
                skip(t, i);
                std::string k;
                if (!stringValue(t, i, k)) return false;
                skip(t, i);
                if (i >= t.size() || t[i] != ':') return false;
                i++;
                Json item;
                if (!value(t, i, item, depth + 1)) return false;
                v.fields.emplace_back(std::move(k), std::move(item));
                skip(t, i);
                if (i < t.size() && t[i] == ',') { i++; continue; }
                if (i < t.size() && t[i] == '}') { i++; return true; }
                return false;
            }
        }
        if (c == '[') {
            v.type = Array;
            i++;
            skip(t, i);
            if (i < t.size() && t[i] == ']') { i++; return true; }
            while (true) {
                Json item;
                if (!value(t, i, item, depth + 1)) return false;
                v.items.push_back(std::move(item));
                skip(t, i);
                if (i < t.size() && t[i] == ',') { i++; continue; }
                if (i < t.size() && t[i] == ']') { i++; return true; }
                return false;
            }
        }
        if (c == '"') { v.type = String; return stringValue(t, i, v.s); }
        if (literal(t, i, "true")) { v.type = Bool; v.b = true; return true; }
        if (literal(t, i, "false")) { v.type = Bool; return true; }
        if (literal(t, i, "null")) return true;
        const char* start = t.c_str() + i;
        char* stop = nullptr;
        v.n = strtod(start, &stop);
        if (stop == start) return false;
        v.type = Number;
        i += size_t(stop - start);
        return true;
    }
};

// ---- the text the keys edit ----

// The editor's text around the cursor, or the chat line while a chat is open. Counts for
// deleteBefore and move are UTF-16 code units, as Field takes them.
struct Target {
    virtual ~Target() {}
    // False when there is nothing readable (Field gives null without an editor).
    virtual bool before(std::string& out) = 0;
    virtual std::string selected() = 0;
    virtual std::string after() = 0;
    virtual void insert(const std::string& text) = 0;
    virtual void deleteBefore(int codeUnits) = 0;
    virtual void deleteSelection() = 0;
    virtual void move(int codeUnits) = 0;
};

// The Java Field (or PreviewField) given to create / Core.preview. Method IDs are looked up on the
// object's own class; forget() is never called (PreviewField has none, and Java calls it itself).
class JavaField : public Target {
public:
    JavaField(JNIEnv* env, jobject field) {
        env->GetJavaVM(&vm);
        object = env->NewGlobalRef(field);
        jclass c = env->GetObjectClass(field);
        mBefore = env->GetMethodID(c, "before", "()[B");
        mSelected = env->GetMethodID(c, "selected", "()[B");
        mAfter = env->GetMethodID(c, "after", "()[B");
        mInsert = env->GetMethodID(c, "insert", "([B)V");
        mDeleteBefore = env->GetMethodID(c, "deleteBefore", "(I)V");
        mDeleteSelection = env->GetMethodID(c, "deleteSelection", "()V");
        mMove = env->GetMethodID(c, "move", "(I)V");
        if (env->ExceptionCheck()) env->ExceptionClear();
        env->DeleteLocalRef(c);
    }
    ~JavaField() override {
        JNIEnv* env = this->env();
        if (env && object) env->DeleteGlobalRef(object);
    }
    bool before(std::string& out) override { return read(mBefore, out); }
    std::string selected() override { std::string s; read(mSelected, s); return s; }
    std::string after() override { std::string s; read(mAfter, s); return s; }
    void insert(const std::string& s) override {
        JNIEnv* env = this->env();
        if (!env || !mInsert) return;
        jbyteArray a = bytes(env, s);
        env->CallVoidMethod(object, mInsert, a);
        env->DeleteLocalRef(a);
        clear(env);
    }
    void deleteBefore(int n) override { callInt(mDeleteBefore, n); }
    void deleteSelection() override {
        JNIEnv* env = this->env();
        if (!env || !mDeleteSelection) return;
        env->CallVoidMethod(object, mDeleteSelection);
        clear(env);
    }
    void move(int n) override { callInt(mMove, n); }

private:
    JavaVM* vm = nullptr;
    jobject object = nullptr;
    jmethodID mBefore, mSelected, mAfter, mInsert, mDeleteBefore, mDeleteSelection, mMove;

    JNIEnv* env() {
        JNIEnv* e = nullptr;
        if (!vm || vm->GetEnv(reinterpret_cast<void**>(&e), JNI_VERSION_1_6) != JNI_OK) return nullptr;
        return e;
    }
    static void clear(JNIEnv* env) {
        if (env->ExceptionCheck()) env->ExceptionClear();
    }
    bool read(jmethodID m, std::string& out) {
        out.clear();
        JNIEnv* env = this->env();
        if (!env || !m) return false;
        auto a = static_cast<jbyteArray>(env->CallObjectMethod(object, m));
        clear(env);
        if (!a) return false;
        out = text(env, a);
        env->DeleteLocalRef(a);
        return true;
    }
    void callInt(jmethodID m, int n) {
        JNIEnv* env = this->env();
        if (!env || !m) return;
        env->CallVoidMethod(object, m, jint(n));
        clear(env);
    }
};

// ---- the engine ----

// What the user did, counted by the key handling and taken by noteTyping.
struct Tally {
    int keys = 0, characters = 0, deletes = 0, words = 0, corrected = 0, undone = 0, picked = 0, emoji = 0;
};

// A key of the current layout; geometry in dp, y from the top of the keys area.
struct Key {
    double left = 0, top = 0, width = 0, height = 0;
    std::string kind;   // character, delete, space, return, tab, layer, shift, nextKeyboard, dismiss, dictate
    std::string value;  // what the key types (a layer name for "layer" keys); empty = none
    std::string label;
    std::string fallbackLabel;
    std::vector<std::string> variants;  // long-press choices, the key's own value first
    bool repeatable = false;
    bool wide = false;
    std::string action;  // for "layer" keys, the layer they open (not in the frame)
};

// A suggestion chip in the bar.
struct Chip {
    std::string text;
    std::string kind;  // "word", "correction" (what space will type), "typed" (the word as typed), "next"
};

struct Keyboard;  // keyboard.cpp: layout, words, suggestions, swipe, memory

struct Engine {
    std::recursive_mutex mutex;

    // Settings as configure got them (key=value lines or a JSON object of strings).
    std::map<std::string, std::string> settings;
    std::string setting(const std::string& k, const std::string& d = "") const {
        auto it = settings.find(k);
        return it == settings.end() ? d : it->second;
    }
    bool flag(const std::string& k, bool d) const {
        auto it = settings.find(k);
        return it == settings.end() ? d : it->second == "true";
    }

    // Where the keys type: *field, or the chat line / another Target the helper sets while open.
    std::unique_ptr<Target> field;
    Target* target = nullptr;
    Target& text() { return target ? *target : *field; }

    // Data given to create (the mapped buffers live as long as the service).
    Mapped lexicon, network, swipe;
    std::string emojiData, emojiSearchData;  // emoji.txt and emoji-search.txt, copied
    std::vector<std::string> panels;         // from create's panel list, e.g. emoji gif transcripts clipboard
    bool preview = false;                    // made by Core.preview

    std::string app;        // changeApp's package
    std::string panel;      // open panel, empty = none (frame.panel null)
    std::string query;      // emoji / GIF search query (frame.query)
    std::vector<std::string> emojiStrip;  // frame.emoji
    bool moreOpen = false, chatMode = false, barShown = true;  // from shown()

    Tally tally;
    std::unique_ptr<Keyboard> keyboard;

    // ---- owned by the emoji/line/clips/gifs/sources/styles/typing helper ----
    std::shared_ptr<Target> line;                    // the chat compose line while open (line.cpp)
    std::shared_ptr<Target> queryTarget;             // the emoji / GIF search while that panel is open (line.cpp)
    std::shared_ptr<struct EmojiIndex> emojiIndex;   // emoji.txt and emoji-search.txt, read once (emoji.cpp)
    std::vector<std::string> emojiRecent;            // emoji history, newest first
    std::map<std::string, std::string> emojiTones;   // base emoji -> the skin-tone variant last picked
    std::shared_ptr<struct Sources> sources;         // sources.cpp
    // ---- end of the helper's block ----
};

inline Engine* engine(jlong handle) { return reinterpret_cast<Engine*>(handle); }

// Hooks the helper may define in its own .cpp; weak, so an undefined one is skipped (null).
void helperCreate(Engine& e) __attribute__((weak));        // end of create
void helperDestroy(Engine& e) __attribute__((weak));       // start of destroy
void helperBeforeFrame(Engine& e) __attribute__((weak));   // start of frame, e.g. to fill emojiStrip
// The bar's writing-style picker: true and StylePreset JSON {"styles":[{"value","title"}],"index",
// "hint"?} in json when it shows (frame.writing; the bar then gets its "style" bounds).
bool helperWriting(Engine& e, std::string& json) __attribute__((weak));

// The word being typed before the cursor (letters, digits, apostrophes), for the emoji strip etc.
std::string currentWord(Engine& e);

}  // namespace iikb
