// libiikb: the chat compose line and the open panel.
//
// While a chat is open (lineOpen .. lineClose) the line is the engine's text target, so the keys
// type into it instead of the app's field (the emoji, GIF, clipboard and transcripts panels' search comes before both). lineState gives it as TextLine decodes it:
//   {"text":"see you soon","caret":12}
// with caret in UTF-16 code units (a Java String index); null while no line is open.
#include "engine.h"

namespace iikb {
namespace {

class Line : public Target {
public:
    std::u32string text;
    size_t caret = 0;  // code points

    bool before(std::string& out) override { out = encode(text.substr(0, caret)); return true; }
    std::string selected() override { return std::string(); }
    std::string after() override { return encode(text.substr(caret)); }
    void insert(const std::string& s) override {
        auto add = decode(s);
        text.insert(caret, add);
        caret += add.size();
    }
    void deleteBefore(int units) override {
        size_t from = caret;
        while (units > 0 && from > 0) units -= text[--from] >= 0x10000 ? 2 : 1;
        text.erase(from, caret - from);
        caret = from;
    }
    void deleteSelection() override {}
    void move(int units) override {
        while (units > 0 && caret < text.size()) units -= text[caret++] >= 0x10000 ? 2 : 1;
        while (units < 0 && caret > 0) units += text[--caret] >= 0x10000 ? 2 : 1;
    }
    void set(const std::string& s) {
        text = decode(s);
        caret = text.size();
    }
};

// The search of the emoji, GIF, clipboard and transcripts panels: keys type at the end of the engine's query.
class Query : public Target {
public:
    explicit Query(Engine& e) : e(e) {}
    bool before(std::string& out) override { out = e.query; return true; }
    std::string selected() override { return std::string(); }
    std::string after() override { return std::string(); }
    void insert(const std::string& s) override { if (s != "\n") e.query += s; }
    void deleteBefore(int units) override {
        auto q = decode(e.query);
        while (units > 0 && !q.empty()) { units -= q.back() >= 0x10000 ? 2 : 1; q.pop_back(); }
        e.query = encode(q);
    }
    void deleteSelection() override {}
    void move(int) override {}

private:
    Engine& e;
};

Line* line(Engine& e) { return static_cast<Line*>(e.line.get()); }

}  // namespace

// Keys type into the open panel's search, else the chat line, else the field.
void retarget(Engine& e) {
    bool search = e.panel == "emoji" || e.panel == "gif" || e.panel == "clipboard" || e.panel == "transcripts";
    if (search && !e.queryTarget) e.queryTarget = std::make_shared<Query>(e);
    e.target = search ? e.queryTarget.get() : e.line.get();
}
}  // namespace iikb

using namespace iikb;

extern "C" {

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_lineOpen(JNIEnv* env, jclass, jlong h, jbyteArray t) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto l = std::make_shared<Line>();
    l->set(text(env, t));
    e->line = l;
    retarget(*e);
}

// The line's text, leaving it empty; null while no line is open.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_lineTake(JNIEnv* env, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto l = line(*e);
    if (!l) return nullptr;
    std::string taken = encode(l->text);
    l->set("");
    return bytes(env, taken);
}

// Puts a draft in the open line, the caret at its end.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_lineRestore(JNIEnv* env, jclass, jlong h, jbyteArray t) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    if (auto l = line(*e)) l->set(text(env, t));
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_lineClose(JNIEnv*, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    e->line.reset();
    retarget(*e);
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_lineState(JNIEnv* env, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto l = line(*e);
    if (!l) return nullptr;
    JsonOut j;
    j.begin().key("text").str(encode(l->text)).key("caret").integer(utf16Length(l->text.substr(0, l->caret))).end();
    return bytes(env, j.out);
}

// Opens a panel by name (one of create's panel list) or closes it (null); a new panel starts with
// an empty query, which the keys type into while the emoji, GIF, clipboard or transcripts panel is open.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_panel(JNIEnv* env, jclass, jlong h, jbyteArray name) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string p = text(env, name);
    if (p != e->panel) e->query.clear();
    e->panel = p;
    retarget(*e);
}

}  // extern "C"
