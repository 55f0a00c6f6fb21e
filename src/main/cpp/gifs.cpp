// libiikb: the GIF search state behind Suggestions (the KLIPY panel and the "more" strip).
//
// The store decides what to fetch; Java fetches it (DispatchTask kind 5) and hands the answer back.
// Formats:
// - state (gifsCreate's config, gifsUse's result written over the GIF state file), newest first:
//     {"recents":["slug1","slug2"]}
// - a fetch (gifsWant, gifsMore; null when nothing is to be fetched): GifRequest plus the token
//   that comes back with gifsReceived:
//     {"token":"3","tab":"search:cats","page":1,"slugs":[]}
//   tab is "recents" (slugs: the recent slugs) for an empty query, "search:<query>" otherwise.
// - gifsReceived gets the token, the page's GifItems as a JSON list (null when the fetch failed)
//   and whether a next page exists; it returns the same as gifsShown.
// - gifsShown, as Shown decodes: {"state":"loading|gifs|failed","gifs":[<GifItem>, ...]}
//   GifItems are passed on as Java sent them.
#include "engine.h"

#include <algorithm>

namespace iikb {

// Writes a parsed JSON value back out (also used for the swatch in styles.cpp).
void dump(const Json& v, JsonOut& j) {
    switch (v.type) {
    case Json::Null: j.null(); break;
    case Json::Bool: j.boolean(v.b); break;
    case Json::Number:
        if (v.n == double((long long) v.n)) j.integer((long long) v.n); else j.num(v.n);
        break;
    case Json::String: j.str(v.s); break;
    case Json::Array:
        j.beginArray();
        for (auto& item : v.items) dump(item, j);
        j.endArray();
        break;
    case Json::Object:
        j.begin();
        for (auto& f : v.fields) { j.key(f.first.c_str()); dump(f.second, j); }
        j.end();
        break;
    }
}

namespace {

struct Gifs {
    std::mutex mutex;
    std::vector<std::string> recents;  // slugs, newest first
    std::string tab;                   // what is shown (or loading); empty before the first want
    std::string state = "loading";
    std::vector<std::string> gifs;     // GifItem JSON, in order
    bool more = false;
    int page = 0;
    long long tokens = 0;
    std::string pending;               // token of the fetch in flight, empty = none
    int pendingPage = 0;
};

Gifs* store(jlong h) { return reinterpret_cast<Gifs*>(h); }

std::string shown(const Gifs& g) {
    JsonOut j;
    j.begin().key("state").str(g.state).key("gifs").beginArray();
    for (auto& gif : g.gifs) j.raw(gif);
    j.endArray().end();
    return j.out;
}

std::string request(Gifs& g, int page) {
    g.pending = std::to_string(++g.tokens);
    g.pendingPage = page;
    JsonOut j;
    j.begin().key("token").str(g.pending).key("tab").str(g.tab).key("page").integer(page).key("slugs").beginArray();
    if (g.tab == "recents") for (auto& s : g.recents) j.str(s);
    j.endArray().end();
    return j.out;
}

std::string state(const Gifs& g) {
    JsonOut j;
    j.begin().key("recents").beginArray();
    for (auto& s : g.recents) j.str(s);
    j.endArray().end();
    return j.out;
}

std::string trim(const std::string& s) {
    size_t a = s.find_first_not_of(" \t\r\n"), b = s.find_last_not_of(" \t\r\n");
    return a == std::string::npos ? std::string() : s.substr(a, b - a + 1);
}

const size_t kRecents = 30;  // one page of the grid

}  // namespace
}  // namespace iikb

using namespace iikb;

extern "C" {

JNIEXPORT jlong JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsCreate(JNIEnv* env, jclass, jbyteArray config) {
    auto g = new Gifs();
    Json saved;
    if (config && Json::parse(text(env, config), saved)) {
        if (auto recents = saved.get("recents")) {
            for (auto& s : recents->items) if (s.type == Json::String && !s.s.empty()) g->recents.push_back(s.s);
        }
    }
    return reinterpret_cast<jlong>(g);
}

// What to fetch for the query (the panel's query, "" for recents); null when it is shown already
// or nothing needs fetching. The third argument (the app) does not change what is fetched.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsWant(JNIEnv* env, jclass, jlong h,
        jbyteArray query, jbyteArray) {
    auto g = store(h);
    std::string q = trim(text(env, query));
    std::string tab = q.empty() ? "recents" : "search:" + q;
    std::lock_guard<std::mutex> lock(g->mutex);
    if (tab == g->tab) return nullptr;
    g->tab = tab;
    g->gifs.clear();
    g->more = false;
    g->page = 0;
    g->pending.clear();
    if (tab == "recents" && g->recents.empty()) {
        g->state = "gifs";
        return nullptr;
    }
    g->state = "loading";
    return bytes(env, request(*g, 1));
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsReceived(JNIEnv* env, jclass, jlong h,
        jbyteArray token, jbyteArray items, jboolean hasNext) {
    auto g = store(h);
    std::string t = text(env, token);
    std::string list = items ? text(env, items) : std::string();
    std::lock_guard<std::mutex> lock(g->mutex);
    if (!g->pending.empty() && t == g->pending) {
        int page = g->pendingPage;
        g->pending.clear();
        Json parsed;
        if (!items || !Json::parse(list, parsed) || parsed.type != Json::Array) {
            // A failed first page fails the panel; a failed later page only ends the list.
            if (page <= 1) g->state = "failed";
            g->more = false;
        } else {
            if (page <= 1) g->gifs.clear();
            for (auto& item : parsed.items) {
                JsonOut j;
                dump(item, j);
                g->gifs.push_back(j.out);
            }
            g->page = page;
            g->more = hasNext;
            g->state = "gifs";
        }
    }
    return bytes(env, shown(*g));
}

// Puts the picked GIF (its GifItem JSON) first among the recents and gives the state to save.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsUse(JNIEnv* env, jclass, jlong h,
        jbyteArray payload, jbyteArray) {
    auto g = store(h);
    Json gif;
    if (!Json::parse(text(env, payload), gif)) return nullptr;
    std::string slug = gif.string("slug");
    if (slug.empty()) return nullptr;
    std::lock_guard<std::mutex> lock(g->mutex);
    g->recents.erase(std::remove(g->recents.begin(), g->recents.end(), slug), g->recents.end());
    g->recents.insert(g->recents.begin(), slug);
    if (g->recents.size() > kRecents) g->recents.resize(kRecents);
    // Recents shown now are stale: the next want fetches them again.
    if (g->tab == "recents") g->tab.clear();
    return bytes(env, state(*g));
}

// The next page of what is shown, or null while a fetch runs or no page is left.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsMore(JNIEnv* env, jclass, jlong h) {
    auto g = store(h);
    std::lock_guard<std::mutex> lock(g->mutex);
    if (!g->pending.empty() || !g->more || g->state != "gifs") return nullptr;
    return bytes(env, request(*g, g->page + 1));
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_gifsShown(JNIEnv* env, jclass, jlong h) {
    auto g = store(h);
    std::lock_guard<std::mutex> lock(g->mutex);
    return bytes(env, shown(*g));
}

}  // extern "C"
