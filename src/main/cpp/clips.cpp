// libiikb: the clipboard store (ClipboardCache's clips* natives) and the age and length labels.
//
// A store holds the clips the service and MainActivity keep. A clip is either text (key passed as
// clipsKeep's second argument) or a file the Java side stored (its name as the third argument).
//
// Saved state (clipsCreate's config, clipsSave's and clipsClear's result; files/clipboard.json),
// newest first:
//   [{"text":"hello","file":null,"time":1765900000.5,"pinned":false}, ...]
// Rows (clipsRows), as ClipRowSerializer decodes Clips.Row, newest first:
//   [{"text":..,"kind":"text|link|email|phone|color|image|file","length":"5 characters",
//     "age":"3h","pinned":false,"found":1765900000.5,"site":"example.com","name":"a.png",
//     "color":-65536,"image":"a.png"}]
// site, name, color and image are written only where they apply.
#include "engine.h"

#include <algorithm>
#include <cmath>

namespace iikb {
namespace {

struct Clip {
    std::string text, file;
    double time = 0;
    bool pinned = false;
};

struct Clips {
    std::mutex mutex;
    std::vector<Clip> clips;  // newest first
};

Clips* store(jlong h) { return reinterpret_cast<Clips*>(h); }

std::string lower(std::string s) {
    for (auto& c : s) if (c >= 'A' && c <= 'Z') c = char(c - 'A' + 'a');
    return s;
}

std::string trim(const std::string& s) {
    size_t a = s.find_first_not_of(" \t\r\n"), b = s.find_last_not_of(" \t\r\n");
    return a == std::string::npos ? std::string() : s.substr(a, b - a + 1);
}

std::string state(const Clips& c) {
    JsonOut j;
    j.beginArray();
    for (auto& clip : c.clips) {
        j.begin().key("text").str(clip.text).key("file");
        if (clip.file.empty()) j.null(); else j.str(clip.file);
        j.key("time").num(clip.time).key("pinned").boolean(clip.pinned).end();
    }
    j.endArray();
    return j.out;
}

Clip* find(Clips& c, const std::string& text, const std::string& file) {
    for (auto& clip : c.clips) if (clip.text == text && clip.file == file) return &clip;
    return nullptr;
}

bool hex(const std::string& s) {
    if (s.empty()) return false;
    for (char c : s) if (!isxdigit((unsigned char) c)) return false;
    return true;
}

// "link", "email", "phone", "color" or "text" for a text clip.
std::string kind(const std::string& raw, std::string& site, long long& color) {
    std::string t = trim(raw), l = lower(t);
    int digits = 0;
    bool phone = !t.empty();
    for (size_t i = 0; i < t.size(); i++) {
        char c = t[i];
        if (isdigit((unsigned char) c)) digits++;
        else if (!(c == ' ' || c == '-' || c == '(' || c == ')' || c == '.' || (c == '+' && i == 0))) phone = false;
    }
    // A number with a country code or area code, not a date or an amount.
    if (phone && digits <= 15 && (digits >= 10 || ((t[0] == '+' || t[0] == '(') && digits >= 7))) return "phone";
    if (t.empty() || t.find_first_of(" \t\n") != std::string::npos) return "text";
    if (l.rfind("http://", 0) == 0 || l.rfind("https://", 0) == 0 || l.rfind("www.", 0) == 0) {
        size_t start = l.find("://");
        start = start == std::string::npos ? 0 : start + 3;
        size_t stop = l.find_first_of("/?#:", start);
        site = l.substr(start, stop == std::string::npos ? std::string::npos : stop - start);
        if (site.rfind("www.", 0) == 0) site = site.substr(4);
        return "link";
    }
    size_t at = t.find('@');
    if (at != std::string::npos && at > 0 && t.find('.', at) != std::string::npos && t.back() != '.') return "email";
    if (t[0] == '#' && (t.size() == 4 || t.size() == 7 || t.size() == 9) && hex(t.substr(1))) {
        std::string h = t.substr(1);
        if (h.size() == 3) h = std::string{h[0], h[0], h[1], h[1], h[2], h[2]};
        unsigned long v = strtoul(h.c_str(), nullptr, 16);
        if (h.size() == 6) v |= 0xFF000000UL;
        color = (long long) (int32_t) (uint32_t) v;
        return "color";
    }
    return "text";
}

bool image(const std::string& file) {
    std::string l = lower(file);
    for (const char* ext : {".png", ".jpg", ".jpeg", ".gif", ".webp", ".heic", ".bmp"}) {
        size_t n = strlen(ext);
        if (l.size() >= n && l.compare(l.size() - n, n, ext) == 0) return true;
    }
    return false;
}

std::string plural(long long n, const char* one, const char* many) {
    return std::to_string(n) + " " + (n == 1 ? one : many);
}

}  // namespace

// The relative age of something made at `time`, seen at `now` (unix seconds): now, 5m, 3h, 2d, 4w, 1y.
std::string ageLabel(double time, double now) {
    double s = now - time;
    if (!(s >= 60)) return "now";
    if (s < 3600) return std::to_string((long long) (s / 60)) + "m";
    if (s < 86400) return std::to_string((long long) (s / 3600)) + "h";
    if (s < 7 * 86400) return std::to_string((long long) (s / 86400)) + "d";
    if (s < 365 * 86400) return std::to_string((long long) (s / (7 * 86400))) + "w";
    return std::to_string((long long) (s / (365 * 86400))) + "y";
}

// "3 words" or "12 characters" (the clipboardLength setting picks which).
std::string lengthLabel(const std::string& text, bool words) {
    if (words) {
        long long n = 0;
        bool in = false;
        for (char c : text) {
            bool space = c == ' ' || c == '\n' || c == '\t' || c == '\r';
            if (!space && !in) n++;
            in = !space;
        }
        return plural(n, "word", "words");
    }
    return plural((long long) decode(text).size(), "character", "characters");
}

}  // namespace iikb

using namespace iikb;

extern "C" {

JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsCreate(JNIEnv* env, jclass, jbyteArray config) {
    auto c = new Clips();
    Json saved;
    if (config && Json::parse(text(env, config), saved) && saved.type == Json::Array) {
        for (auto& item : saved.items) {
            Clip clip;
            clip.text = item.string("text");
            clip.file = item.string("file");
            clip.time = item.number("time");
            auto pinned = item.get("pinned");
            clip.pinned = pinned && pinned->b;
            if (!clip.text.empty() || !clip.file.empty()) c->clips.push_back(clip);
        }
    }
    return reinterpret_cast<jlong>(c);
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsSave(JNIEnv* env, jclass, jlong h) {
    auto c = store(h);
    std::lock_guard<std::mutex> lock(c->mutex);
    return bytes(env, state(*c));
}

// Forgets every clip but the pinned ones and gives the state to save.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsClear(JNIEnv* env, jclass, jlong h) {
    auto c = store(h);
    std::lock_guard<std::mutex> lock(c->mutex);
    c->clips.erase(std::remove_if(c->clips.begin(), c->clips.end(), [](const Clip& clip) { return !clip.pinned; }),
                   c->clips.end());
    return bytes(env, state(*c));
}

// Rows whose text (or file name) holds the query, ignoring case; length labels by words when
// byWords, ages against now (unix seconds).
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsRows(JNIEnv* env, jclass, jlong h,
        jbyteArray query, jboolean byWords, jdouble now) {
    auto c = store(h);
    std::string q = lower(trim(text(env, query)));
    std::lock_guard<std::mutex> lock(c->mutex);
    JsonOut j;
    j.beginArray();
    for (auto& clip : c->clips) {
        if (!q.empty() && lower(clip.text).find(q) == std::string::npos && lower(clip.file).find(q) == std::string::npos) continue;
        std::string site;
        long long color = 0;
        std::string k = !clip.file.empty() ? (image(clip.file) ? "image" : "file") : kind(clip.text, site, color);
        j.begin().key("text").str(clip.text).key("kind").str(k);
        if (clip.file.empty()) j.key("length").str(lengthLabel(clip.text, byWords));
        j.key("age").str(ageLabel(clip.time, now)).key("pinned").boolean(clip.pinned).key("found").num(clip.time);
        if (!site.empty()) j.key("site").str(site);
        if (!clip.file.empty()) j.key("name").str(clip.file);
        if (k == "color") j.key("color").integer(color);
        if (k == "image") j.key("image").str(clip.file);
        j.end();
    }
    j.endArray();
    return bytes(env, j.out);
}

// Keeps a text clip (text) or a stored file (file) seen at time; a clip kept again moves to the top.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsKeep(JNIEnv* env, jclass, jlong h,
        jbyteArray textClip, jbyteArray file, jdouble time) {
    auto c = store(h);
    Clip clip;
    clip.text = text(env, textClip);
    clip.file = text(env, file);
    clip.time = time;
    if (clip.file.empty() && trim(clip.text).empty()) return;
    std::lock_guard<std::mutex> lock(c->mutex);
    for (auto it = c->clips.begin(); it != c->clips.end(); ++it) {
        if (it->text == clip.text && it->file == clip.file) {
            clip.pinned = it->pinned;
            c->clips.erase(it);
            break;
        }
    }
    c->clips.insert(c->clips.begin(), clip);
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsRemove(JNIEnv* env, jclass, jlong h,
        jbyteArray textClip, jbyteArray file) {
    auto c = store(h);
    std::string t = text(env, textClip), f = text(env, file);
    std::lock_guard<std::mutex> lock(c->mutex);
    c->clips.erase(std::remove_if(c->clips.begin(), c->clips.end(),
                                  [&](const Clip& clip) { return clip.text == t && clip.file == f; }),
                   c->clips.end());
}

JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_clipsPin(JNIEnv* env, jclass, jlong h,
        jbyteArray textClip, jbyteArray file, jboolean pinned) {
    auto c = store(h);
    std::string t = text(env, textClip), f = text(env, file);
    std::lock_guard<std::mutex> lock(c->mutex);
    if (auto clip = find(*c, t, f)) clip->pinned = pinned;
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_age(JNIEnv* env, jclass, jdouble time, jdouble now) {
    return bytes(env, ageLabel(time, now));
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_length(JNIEnv* env, jclass, jbyteArray t, jboolean words) {
    return bytes(env, lengthLabel(text(env, t), words));
}

}  // extern "C"
