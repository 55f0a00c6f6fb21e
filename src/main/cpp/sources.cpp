// libiikb: sources, the user's services that answer the field's text with a hint for the bar.
//
// sourcesObserve reads the field; sourcesNext gives, per source, what to ask it (once per new text,
// one question in flight at a time), which SourceTask posts to the source:
//   {"session":"<uuid>","app":"com.example","text":"the field's text","time":1765900000.5}
// The source's answer reaches sourcesAnswered as it came:
//   {"hint":"one line to show"}
// sourcesHint gives the first source's hint for the session that is not dismissed, or null.
#include "engine.h"

namespace iikb {

struct Sources {
    struct Source {
        std::string asked;              // session, app and text last asked about
        std::string askedSession, askedApp;
        bool waiting = false;
        std::string hint, session, app;  // the answer, and where it was asked
    };
    std::vector<Source> list;
    std::string session, app, text;
    double time = 0;
    std::string dismissed;
};

namespace {

Sources& sources(Engine& e) {
    if (!e.sources) e.sources = std::make_shared<Sources>();
    return *e.sources;
}

Sources::Source* source(Sources& s, int i) {
    if (i < 0 || i > 1000) return nullptr;
    if (size_t(i) >= s.list.size()) s.list.resize(size_t(i) + 1);
    return &s.list[size_t(i)];
}

}  // namespace
}  // namespace iikb

using namespace iikb;

extern "C" {

// (engine, session id, app or null, whether the keyboard shows, unix seconds)
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesObserve(JNIEnv* env, jclass, jlong h,
        jbyteArray session, jbyteArray app, jboolean, jdouble now) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    Target& field = *e->field;
    std::string before;
    if (!field.before(before)) return;
    std::string t = before + field.selected() + field.after();
    std::string id = text(env, session), a = text(env, app);
    if (t != s.text || id != s.session || a != s.app) s.time = now;
    s.session = id;
    s.app = a;
    s.text = t;
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesNext(JNIEnv* env, jclass, jlong h, jint index) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    auto one = source(s, index);
    std::string key = s.session + '\n' + s.app + '\n' + s.text;
    if (!one || one->waiting || one->asked == key || s.text.find_first_not_of(" \n\t") == std::string::npos) return nullptr;
    one->asked = key;
    one->askedSession = s.session;
    one->askedApp = s.app;
    one->waiting = true;
    JsonOut j;
    j.begin().key("session").str(s.session).key("app").str(s.app).key("text").str(s.text).key("time").num(s.time).end();
    return bytes(env, j.out);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesAnswered(JNIEnv* env, jclass, jlong h, jint index,
        jbyteArray answer) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    auto one = source(s, index);
    if (!one) return;
    one->waiting = false;
    Json j;
    Json::parse(text(env, answer), j);
    one->hint = j.string("hint");
    one->session = one->askedSession;
    one->app = one->askedApp;
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesFailed(JNIEnv*, jclass, jlong h, jint index) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto one = source(sources(*e), index);
    if (!one) return;
    one->waiting = false;
    one->hint.clear();
}

// (engine, session id, app or null)
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesHint(JNIEnv* env, jclass, jlong h,
        jbyteArray session, jbyteArray app) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    std::string id = text(env, session), a = text(env, app);
    for (auto& one : s.list) {
        if (!one.hint.empty() && one.session == id && one.app == a && one.hint != s.dismissed) return bytes(env, one.hint);
    }
    return nullptr;
}

// Hides the hint shown now; another answer shows again.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesDismiss(JNIEnv*, jclass, jlong h) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    for (auto& one : s.list) {
        if (!one.hint.empty() && one.session == s.session && one.app == s.app && one.hint != s.dismissed) {
            s.dismissed = one.hint;
            return;
        }
    }
}

// The source list changed: count sources, nothing asked or answered yet.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_sourcesReset(JNIEnv*, jclass, jlong h, jint count) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    auto& s = sources(*e);
    s.list.assign(size_t(count > 0 ? count : 0), Sources::Source());
    s.dismissed.clear();
}

}  // extern "C"
