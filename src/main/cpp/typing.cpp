// libiikb: the typing log (typingLog, noteTyping, takeTyping).
//
// noteTyping takes the engine's tally since the last note into the bucket of (day, hour, app);
// takeTyping hands the buckets over and starts afresh. Its result is appended to
// files/typing.jsonl: JSON Lines, one TypingHourStat per line, as TypingHourSerializer decodes:
//   {"day":"2026-12-16","hour":14,"app":"com.example","tally":{"keys":3,"characters":3,
//    "deletes":0,"words":1,"corrected":0,"undone":0,"picked":0,"emoji":0},"seconds":1.5}
// app is "" when the editor named none. Empty (not null) when nothing was typed.
#include "engine.h"

namespace iikb {
namespace {

struct Hour {
    std::string day, app;
    int hour = 0;
    Tally tally;
    double seconds = 0;
};

struct TypingLog {
    std::mutex mutex;
    std::vector<Hour> hours;
    double last = -1;  // monotonic seconds of the last note that had typing
};

// Typing with a pause up to this long between notes counts as one stretch of active time.
const double kPause = 5;

bool empty(const Tally& t) {
    return !(t.keys || t.characters || t.deletes || t.words || t.corrected || t.undone || t.picked || t.emoji);
}

void add(Tally& to, const Tally& t) {
    to.keys += t.keys;
    to.characters += t.characters;
    to.deletes += t.deletes;
    to.words += t.words;
    to.corrected += t.corrected;
    to.undone += t.undone;
    to.picked += t.picked;
    to.emoji += t.emoji;
}

}  // namespace
}  // namespace iikb

using namespace iikb;

extern "C" {

JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_keyboard_Native_typingLog(JNIEnv*, jclass) {
    return reinterpret_cast<jlong>(new TypingLog());
}

// (log, engine, monotonic seconds, "yyyy-MM-dd", hour 0-23, app or null)
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_noteTyping(JNIEnv* env, jclass, jlong h,
        jlong engineHandle, jdouble now, jbyteArray day, jint hour, jbyteArray app) {
    auto log = reinterpret_cast<TypingLog*>(h);
    auto e = engine(engineHandle);
    if (!log || !e) return;
    Tally t;
    {
        std::lock_guard<std::recursive_mutex> lock(e->mutex);
        t = e->tally;
        e->tally = Tally();
    }
    if (empty(t)) return;
    std::string d = text(env, day), a = text(env, app);
    std::lock_guard<std::mutex> lock(log->mutex);
    Hour* bucket = nullptr;
    for (auto& b : log->hours) if (b.day == d && b.hour == hour && b.app == a) bucket = &b;
    if (!bucket) {
        log->hours.push_back(Hour());
        bucket = &log->hours.back();
        bucket->day = d;
        bucket->hour = hour;
        bucket->app = a;
    }
    add(bucket->tally, t);
    if (log->last >= 0 && now >= log->last && now - log->last <= kPause) bucket->seconds += now - log->last;
    log->last = now;
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_takeTyping(JNIEnv* env, jclass, jlong h) {
    auto log = reinterpret_cast<TypingLog*>(h);
    std::lock_guard<std::mutex> lock(log->mutex);
    std::string out;
    for (auto& b : log->hours) {
        const Tally& t = b.tally;
        JsonOut j;
        j.begin().key("day").str(b.day).key("hour").integer(b.hour).key("app").str(b.app).key("tally").begin()
            .key("keys").integer(t.keys).key("characters").integer(t.characters).key("deletes").integer(t.deletes)
            .key("words").integer(t.words).key("corrected").integer(t.corrected).key("undone").integer(t.undone)
            .key("picked").integer(t.picked).key("emoji").integer(t.emoji).end()
            .key("seconds").num(b.seconds).end();
        out += j.out;
        out += '\n';
    }
    log->hours.clear();
    return bytes(env, out);
}

}  // extern "C"
