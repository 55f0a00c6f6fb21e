// libiikb: writing styles. Said text is written in a style: cleaned up (dictationEditing), spoken
// lists made into lists (spokenLists), numbers, words and capitals set by the style
// (writingStyle, or the app's own in appWritingStyles "app:style,..."). Used by Native.written
// (the engine's settings), Core.written and Core.typed (a settings text), and Native.dictated.
//
// Core.styles gives the styles as Core.Style decodes them: [{"value":"casual","title":"Casual"},...]
#include "engine.h"

#include <algorithm>
#include <cctype>

namespace iikb {
namespace {

struct Style {
    const char* value;
    const char* title;
};

const Style kStyles[] = {
    {"casual", "Casual"},
    {"formal", "Formal"},
    {"spelledOut", "Spelled Out"},
    {"abbreviated", "Abbreviated"},
    {"texting", "Texting"},
    {"genZ", "Gen Z"},
};

// ---- tokens ----

struct Tok {
    std::string s;
    bool word = false;
    bool space = false;  // a space before it
};

bool wordByte(unsigned char c) { return isalnum(c) || c == '\'' || c >= 0x80; }

// Words (letters, digits, apostrophes; inner dots and hyphens as in "e.g", "3.5", "twenty-three"),
// newlines, and single punctuation marks.
std::vector<Tok> tokens(const std::string& t) {
    std::vector<Tok> out;
    bool space = false;
    size_t i = 0;
    while (i < t.size()) {
        unsigned char c = t[i];
        if (c == ' ' || c == '\t' || c == '\r') { space = true; i++; continue; }
        Tok k;
        k.space = space;
        space = false;
        if (wordByte(c)) {
            size_t j = i;
            while (j < t.size() && (wordByte(t[j]) ||
                   ((t[j] == '.' || t[j] == '-') && j + 1 < t.size() && wordByte(t[j + 1]) && j > i))) j++;
            k.s = t.substr(i, j - i);
            k.word = true;
            i = j;
        } else {
            k.s = std::string(1, char(c));
            i++;
        }
        out.push_back(k);
    }
    return out;
}

std::string lower(std::string s) {
    for (auto& c : s) c = char(tolower((unsigned char) c));
    return s;
}

bool is(const Tok& t, const char* w) { return lower(t.s) == w; }
bool ends(const Tok& t) { return t.s == "." || t.s == "!" || t.s == "?" || t.s == "\n"; }
bool attaches(const std::string& s) { return s == "," || s == "." || s == "!" || s == "?" || s == ";" || s == ":" || s == "%" || s == ")"; }

std::string join(const std::vector<Tok>& ts) {
    std::string out;
    for (size_t i = 0; i < ts.size(); i++) {
        const Tok& t = ts[i];
        bool lineStart = out.empty() || out.back() == '\n';
        if (t.s == "." && !out.empty() && out.back() == '.') continue;  // "etc." ending a sentence
        if (!lineStart && t.s != "\n" && (t.word ? t.space || !ts[i - 1].word : t.space && !attaches(t.s))) out += ' ';
        out += t.s;
    }
    return out;
}

// ---- numbers ----

const char* kOnes[] = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
    "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
const char* kTens[] = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

// 0-19 ones, 20-90 tens, 100 hundred, 1000... scales; -1 not a number word.
long long numberWord(const std::string& w, int& kind) {
    std::string l = lower(w);
    for (int i = 0; i < 20; i++) if (l == kOnes[i]) { kind = 1; return i; }
    for (int i = 2; i < 10; i++) if (l == kTens[i]) { kind = 2; return i * 10; }
    if (l == "hundred") { kind = 3; return 100; }
    if (l == "thousand") { kind = 4; return 1000; }
    if (l == "million") { kind = 4; return 1000000; }
    if (l == "billion") { kind = 4; return 1000000000; }
    kind = 0;
    return -1;
}

// Reads the spoken number starting at i ("twenty three", "one hundred and five", "twenty-one");
// the count of tokens it spans, 0 when none.
size_t spokenNumber(const std::vector<Tok>& ts, size_t i, long long& value) {
    long long total = 0, current = 0;
    int last = 0;  // kind of the last word read
    size_t j = i, end = i;
    while (j < ts.size() && ts[j].word) {
        std::vector<std::string> parts;
        std::string w = ts[j].s;
        size_t dash = w.find('-');
        if (dash != std::string::npos) { parts.push_back(w.substr(0, dash)); parts.push_back(w.substr(dash + 1)); }
        else parts.push_back(w);
        if (is(ts[j], "and") && last == 3 && j + 1 < ts.size()) {
            int k;
            numberWord(ts[j + 1].s, k);
            if (k == 1 || k == 2) { j++; continue; }
            break;
        }
        bool ok = true;
        long long c = current, t = total;
        int l = last;
        for (auto& p : parts) {
            int kind;
            long long v = numberWord(p, kind);
            if (kind == 0 || (dash != std::string::npos && kind > 2)) { ok = false; break; }
            if (kind == 1 && (l == 1 || (l == 2 && v >= 10))) { ok = false; break; }
            if (kind == 2 && (l == 1 || l == 2)) { ok = false; break; }
            if (kind == 3) { if (l != 1 || c % 100 == 0) { ok = false; break; } c *= 100; }
            else if (kind == 4) { if (l == 0 || c == 0) { ok = false; break; } t += c * v; c = 0; }
            else c += v;
            l = kind;
        }
        if (!ok) break;
        current = c;
        total = t;
        last = l;
        j++;
        end = j;
    }
    value = total + current;
    return end - i;
}

std::string spelled(long long n) {
    if (n < 20) return kOnes[n];
    if (n < 100) return std::string(kTens[n / 10]) + (n % 10 ? std::string("-") + kOnes[n % 10] : "");
    if (n < 1000) return spelled(n / 100) + " hundred" + (n % 100 ? " " + spelled(n % 100) : "");
    const long long scales[] = {1000000000, 1000000, 1000};
    const char* names[] = {" billion", " million", " thousand"};
    for (int i = 0; i < 3; i++) {
        if (n >= scales[i]) return spelled(n / scales[i]) + names[i] + (n % scales[i] ? " " + spelled(n % scales[i]) : "");
    }
    return std::to_string(n);
}

// ---- cleanup ----

bool filler(const Tok& t) {
    static const char* words[] = {"um", "umm", "uh", "uhh", "uhm", "er", "erm", "ah", "hmm", "hm", "mm"};
    for (auto w : words) if (is(t, w)) return true;
    return false;
}

// Drops the tokens [i, j) and one comma that went with them.
void drop(std::vector<Tok>& ts, size_t i, size_t j) {
    bool first = i == 0 || ends(ts[i - 1]);
    bool space = ts[i].space;
    ts.erase(ts.begin() + i, ts.begin() + j);
    if (i < ts.size() && ts[i].s == ",") ts.erase(ts.begin() + i);
    else if (i > 0 && ts[i - 1].s == ",") ts.erase(ts.begin() + i - 1), i--;
    if (i < ts.size()) ts[i].space = space || !first;
}

bool numberAt(const std::vector<Tok>& ts, size_t i) {
    long long v;
    return i < ts.size() && spokenNumber(ts, i, v) > 0;
}

// Starts of the word units in [s, m): a spoken number is one unit.
std::vector<size_t> units(const std::vector<Tok>& ts, size_t s, size_t m) {
    std::vector<size_t> out;
    for (size_t i = s; i < m;) {
        if (!ts[i].word) { i++; continue; }
        out.push_back(i);
        long long v;
        size_t n = spokenNumber(ts, i, v);
        i += n ? std::min(n, m - i) : 1;
    }
    return out;
}

std::string lastWord(const std::vector<Tok>& ts, size_t s, size_t m) {
    for (size_t i = m; i > s; i--) if (ts[i - 1].word) return lower(ts[i - 1].s);
    return "";
}

// "scratch that" (and ", I mean") take back what was said before them: the words the new ones
// stand for when they line up (same last word, a number for a number; always for "I mean"),
// else the whole sentence so far.
bool correct(std::vector<Tok>& ts) {
    for (size_t m = 0; m < ts.size(); m++) {
        size_t e;
        bool mean = false;
        if (m + 1 < ts.size() && is(ts[m], "scratch") && is(ts[m + 1], "that")) e = m + 2;
        else if (m + 2 < ts.size() && ts[m].s == "," && is(ts[m + 1], "i") && is(ts[m + 2], "mean")) { e = m + 3; mean = true; }
        else continue;
        while (e < ts.size() && ts[e].s == ",") e++;
        if (mean && (e >= ts.size() || ends(ts[e]))) continue;
        size_t s = m;
        while (s > 0 && !ends(ts[s - 1])) s--;
        size_t b = m;
        while (b > s && ts[b - 1].s == ",") b--;
        size_t t = e;
        while (t < ts.size() && !ends(ts[t])) t++;
        auto before = units(ts, s, b), after = units(ts, e, t);
        size_t from = s;
        if (!after.empty() && after.size() <= before.size()) {
            size_t at = before[before.size() - after.size()];
            if (mean || lastWord(ts, s, b) == lastWord(ts, e, t) || (numberAt(ts, e) && numberAt(ts, at))) from = at;
        }
        bool space = ts[from].space;
        ts.erase(ts.begin() + from, ts.begin() + e);
        if (from < ts.size()) ts[from].space = space;
        if (from == s && s < ts.size() && ts[s].s == "." && (s == 0 || ends(ts[s - 1]))) ts.erase(ts.begin() + s);
        return true;
    }
    return false;
}

void cleanup(std::vector<Tok>& ts, const std::string& mode) {
    if (mode != "light" && mode != "clean") return;
    for (size_t i = 0; i < ts.size();) {
        if (ts[i].word && filler(ts[i])) drop(ts, i, i + 1); else i++;
    }
    if (mode != "clean") return;
    for (size_t i = 0; i < ts.size();) {
        bool commaBefore = i > 0 && ts[i - 1].s == ",";
        // ", like," goes with both its commas.
        if (commaBefore && is(ts[i], "like") && i + 1 < ts.size() && ts[i + 1].s == ",") {
            drop(ts, i - 1, i + 1);
            continue;
        }
        if ((commaBefore || i == 0) && is(ts[i], "you") && i + 2 < ts.size() && is(ts[i + 1], "know") && ts[i + 2].s == ",") {
            drop(ts, i, i + 2);
            continue;
        }
        if (i > 0 && ts[i].word && ts[i - 1].word && lower(ts[i].s) == lower(ts[i - 1].s)) { ts.erase(ts.begin() + i); continue; }
        i++;
    }
    while (correct(ts)) {}
}

// ---- spoken lists ----

// 1 for "first"/"firstly", ...; how many tokens the marker spans ("number two" is 2), 0 for none.
size_t marker(const std::vector<Tok>& ts, size_t i, int& index) {
    static const char* ordinals[] = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth"};
    static const char* determiners[] = {"the", "a", "my", "your", "his", "her", "our", "their", "its", "this", "that"};
    if (i > 0) for (auto d : determiners) if (is(ts[i - 1], d)) return 0;
    std::string w = lower(ts[i].s);
    if (w.size() > 2 && w.compare(w.size() - 2, 2, "ly") == 0) w = w.substr(0, w.size() - 2);
    for (int k = 0; k < 10; k++) if (w == ordinals[k]) { index = k + 1; return 1; }
    if (w == "number" && i + 1 < ts.size()) {
        int kind;
        long long v = numberWord(ts[i + 1].s, kind);
        if (kind == 1 && v >= 1) { index = int(v); return 2; }
    }
    return 0;
}

void lists(std::vector<Tok>& ts, const std::string& mode) {
    if (mode == "off") return;
    std::vector<std::pair<size_t, size_t>> marks;  // (start, span)
    for (size_t i = 0; i < ts.size(); i++) {
        int index;
        size_t n = ts[i].word ? marker(ts, i, index) : 0;
        if (n && index == int(marks.size()) + 1) { marks.push_back({i, n}); i += n - 1; }
    }
    if (marks.size() < 2) return;
    size_t end = marks.back().first;
    while (end < ts.size() && ts[end].s != "." && ts[end].s != "!" && ts[end].s != "?" && ts[end].s != "\n") end++;
    std::vector<Tok> out(ts.begin(), ts.begin() + marks[0].first);
    while (!out.empty() && (out.back().s == "," || out.back().s == ":")) out.pop_back();
    if (!out.empty()) {
        Tok colon;
        colon.s = ":";
        out.push_back(colon);
    }
    int number = 0;
    for (size_t k = 0; k < marks.size(); k++) {
        size_t from = marks[k].first + marks[k].second;
        size_t to = k + 1 < marks.size() ? marks[k + 1].first : end;
        while (from < to && !ts[from].word) from++;
        while (to > from && (!ts[to - 1].word || is(ts[to - 1], "and") || is(ts[to - 1], "then"))) to--;
        if (from == to) continue;
        Tok nl, bullet;
        nl.s = "\n";
        bullet.s = mode == "bulleted" ? "\u2022" : std::to_string(++number) + ".";
        if (!out.empty()) out.push_back(nl);
        out.push_back(bullet);
        for (size_t i = from; i < to; i++) {
            Tok t = ts[i];
            if (i == from) t.space = true;
            out.push_back(t);
        }
    }
    size_t rest = end < ts.size() ? end + 1 : end;
    if (rest < ts.size()) {
        Tok nl;
        nl.s = "\n";
        out.push_back(nl);
        out.insert(out.end(), ts.begin() + rest, ts.end());
    }
    ts = out;
}

// ---- words of each style ----

struct Swap {
    const char* from;
    const char* to;
};

const Swap kFormal[] = {
    {"can't", "cannot"}, {"won't", "will not"}, {"don't", "do not"}, {"doesn't", "does not"}, {"didn't", "did not"},
    {"isn't", "is not"}, {"aren't", "are not"}, {"wasn't", "was not"}, {"weren't", "were not"},
    {"haven't", "have not"}, {"hasn't", "has not"}, {"couldn't", "could not"}, {"shouldn't", "should not"},
    {"wouldn't", "would not"}, {"I'm", "I am"}, {"I've", "I have"}, {"I'll", "I will"}, {"I'd", "I would"},
    {"you're", "you are"}, {"we're", "we are"}, {"they're", "they are"}, {"it's", "it is"}, {"that's", "that is"},
    {"there's", "there is"}, {"let's", "let us"}, {"gonna", "going to"}, {"wanna", "want to"}, {"gotta", "have to"},
    {"kinda", "kind of"}, {"yeah", "yes"}, {"ok", "okay"}, {nullptr, nullptr}};

// Contracted only before another word: "what it is." stays.
const Swap kCasual[] = {
    {"do not", "don't"}, {"does not", "doesn't"}, {"did not", "didn't"}, {"is not", "isn't"}, {"are not", "aren't"},
    {"was not", "wasn't"}, {"cannot", "can't"}, {"can not", "can't"}, {"will not", "won't"}, {"I am", "I'm"},
    {"I will", "I'll"}, {"you are", "you're"}, {"we are", "we're"}, {"they are", "they're"}, {"it is", "it's"},
    {"that is", "that's"}, {"let us", "let's"}, {nullptr, nullptr}};

const Swap kSpelledOut[] = {
    {"e.g.", "for example"}, {"i.e.", "that is"}, {"etc.", "et cetera"}, {"asap", "as soon as possible"},
    {"btw", "by the way"}, {"fyi", "for your information"}, {"&", "and"}, {"%", "percent"}, {"vs.", "versus"},
    {"vs", "versus"}, {"approx.", "approximately"}, {"mins", "minutes"}, {"hrs", "hours"}, {"ok", "okay"},
    {"info", "information"}, {nullptr, nullptr}};

const Swap kAbbreviated[] = {
    {"as soon as possible", "ASAP"}, {"for example", "e.g."}, {"that is to say", "i.e."}, {"by the way", "BTW"},
    {"for your information", "FYI"}, {"and so on", "etc."}, {"et cetera", "etc."}, {"versus", "vs."},
    {"approximately", "approx."}, {"minutes", "min"}, {"minute", "min"}, {"hours", "hrs"}, {"percent", "%"},
    {"okay", "OK"}, {"information", "info"}, {nullptr, nullptr}};

const Swap kTexting[] = {
    {"be right back", "brb"}, {"by the way", "btw"}, {"laughing out loud", "lol"}, {"oh my god", "omg"},
    {"to be honest", "tbh"}, {"I don't know", "idk"}, {"talk to you later", "ttyl"}, {"in my opinion", "imo"},
    {"see you", "cu"}, {"you're", "ur"}, {"your", "ur"}, {"you", "u"}, {"are", "r"}, {"okay", "ok"},
    {"please", "pls"}, {"thanks", "thx"}, {"tonight", "tonite"}, {"because", "bc"}, {"minutes", "mins"},
    {nullptr, nullptr}};

const Swap kGenZ[] = {
    {"to be honest", "tbh"}, {"for real", "fr"}, {"not gonna lie", "ngl"}, {"not going to lie", "ngl"},
    {"I don't know", "idk"}, {"oh my god", "omg"}, {"laughing out loud", "lol"}, {"by the way", "btw"},
    {"in my opinion", "imo"}, {"okay", "ok"}, {"you", "u"}, {nullptr, nullptr}};

void swap(std::vector<Tok>& ts, const Swap* table, bool beforeWord) {
    for (auto s = table; s->from; s++) {
        auto from = tokens(s->from), to = tokens(s->to);
        for (size_t i = 0; i + from.size() <= ts.size(); i++) {
            bool match = true;
            for (size_t k = 0; k < from.size() && match; k++) {
                match = lower(ts[i + k].s) == lower(from[k].s) && (k == 0 || ts[i + k].space == from[k].space);
            }
            if (!match) continue;
            size_t j = i + from.size();
            if (beforeWord && (j >= ts.size() || !ts[j].word)) continue;
            auto repl = to;
            const Tok& first = ts[i];
            if (repl[0].word) repl[0].space = first.space || !first.word;
            else repl[0].space = first.space && !attaches(repl[0].s);
            bool capital = !first.s.empty() && isupper((unsigned char) first.s[0]) &&
                (first.s.size() == 1 || !isupper((unsigned char) first.s[1]));
            if (capital && islower((unsigned char) repl[0].s[0])) {
                repl[0].s[0] = char(toupper((unsigned char) repl[0].s[0]));
            }
            ts.erase(ts.begin() + i, ts.begin() + j);
            ts.insert(ts.begin() + i, repl.begin(), repl.end());
            i += repl.size() - 1;
        }
    }
}

// Spoken numbers as digits where the style writes digits (from `least` up), below that spelled as
// one word ("twenty-five"); Spelled Out writes digits out in words instead.
void numbers(std::vector<Tok>& ts, const std::string& style) {
    if (style == "spelledOut") {
        for (auto& t : ts) {
            if (t.word && !t.s.empty() && t.s.size() < 10 && std::all_of(t.s.begin(), t.s.end(), ::isdigit)) {
                auto words = tokens(spelled(std::stoll(t.s)));
                t.s = join(words);
            }
        }
        return;
    }
    long long least = style == "formal" ? 101 : style == "casual" ? 10 : 0;
    for (size_t i = 0; i < ts.size(); i++) {
        if (!ts[i].word) continue;
        long long v;
        size_t n = spokenNumber(ts, i, v);
        if (!n || (n == 1 && is(ts[i], "one"))) { if (n) i += n - 1; continue; }
        ts[i].s = v < least ? join(tokens(spelled(v))) : std::to_string(v);
        ts.erase(ts.begin() + i + 1, ts.begin() + i + n);
    }
}

void capitals(std::vector<Tok>& ts, bool sentences) {
    bool start = true;
    for (auto& t : ts) {
        if (t.word) {
            std::string l = lower(t.s);
            if (l == "i" || l.rfind("i'", 0) == 0) t.s[0] = 'I';
            if (start && sentences) t.s[0] = char(toupper((unsigned char) t.s[0]));
            start = false;
        } else if (ends(t) || t.s == "\u2022" || (t.s.size() > 1 && t.s.back() == '.')) {
            start = true;
        }
    }
}

// Where the style changes a part of the text.
std::string stylesFor(const std::map<std::string, std::string>& s, const std::string& app) {
    auto get = [&](const char* k, const char* d) { auto it = s.find(k); return it == s.end() ? std::string(d) : it->second; };
    std::string style = get("writingStyle", "casual");
    std::string per = get("appWritingStyles", "");
    size_t i = 0;
    while (!app.empty() && i < per.size()) {
        size_t comma = per.find(',', i);
        std::string entry = per.substr(i, comma == std::string::npos ? std::string::npos : comma - i);
        size_t colon = entry.rfind(':');
        if (colon != std::string::npos && entry.substr(0, colon) == app && colon + 1 < entry.size()) style = entry.substr(colon + 1);
        if (comma == std::string::npos) break;
        i = comma + 1;
    }
    return style;
}

}  // namespace

// Settings from key=value lines (SettingsStore.serialize) or a JSON object of strings.
std::map<std::string, std::string> settingsFrom(const std::string& text) {
    std::map<std::string, std::string> out;
    Json j;
    if (!text.empty() && text[0] == '{' && Json::parse(text, j)) {
        for (auto& f : j.fields) out[f.first] = f.second.type == Json::String ? f.second.s : f.second.type == Json::Bool ? (f.second.b ? "true" : "false") : "";
        return out;
    }
    size_t i = 0;
    while (i <= text.size()) {
        size_t nl = text.find('\n', i);
        std::string line = text.substr(i, nl == std::string::npos ? std::string::npos : nl - i);
        size_t eq = line.find('=');
        if (eq != std::string::npos) out[line.substr(0, eq)] = line.substr(eq + 1);
        if (nl == std::string::npos) break;
        i = nl + 1;
    }
    return out;
}

// The said text written as the settings and the app's style ask.
std::string written(const std::string& said, const std::map<std::string, std::string>& s, const std::string& app) {
    auto get = [&](const char* k, const char* d) { auto it = s.find(k); return it == s.end() ? std::string(d) : it->second; };
    std::string style = stylesFor(s, app);
    auto ts = tokens(said);
    cleanup(ts, get("dictationEditing", "asSaid"));
    lists(ts, get("spokenLists", "numbered"));
    numbers(ts, style);
    bool lowercase = style == "texting" || style == "genZ";
    if (style == "formal") swap(ts, kFormal, false);
    else if (style == "casual") swap(ts, kCasual, true);
    else if (style == "spelledOut") swap(ts, kSpelledOut, false);
    else if (style == "abbreviated") swap(ts, kAbbreviated, false);
    else if (style == "texting") swap(ts, kTexting, false);
    else if (style == "genZ") swap(ts, kGenZ, false);
    if (lowercase) {
        for (auto& t : ts) if (t.s != "\u2022") t.s = lower(t.s);
        while (!ts.empty() && ts.back().s == ".") ts.pop_back();
        if (style == "genZ") {
            ts.erase(std::remove_if(ts.begin(), ts.end(), [](const Tok& t) {
                return t.s == "." || t.s == "," || t.s == ";" || t.s == ":";
            }), ts.end());
            for (auto& t : ts) t.s.erase(std::remove(t.s.begin(), t.s.end(), '\''), t.s.end());
        }
    } else {
        capitals(ts, get("autoCapitalization", "false") == "true");
        if (style == "formal" && !ts.empty() && ts.back().word) {
            Tok stop;
            stop.s = ".";
            ts.push_back(stop);
        }
    }
    return join(ts);
}

// The bar's style picker (frame.writing): the styles and the one the open app writes in. It shows
// only where an app is known, since a pick is kept for that app (appWritingStyles). While the app
// has its own pick, the hint names what holding the picker offers: undo it (Callback kind 26).
bool helperWriting(Engine& e, std::string& json) {
    if (e.preview || e.app.empty()) return false;
    std::string style = stylesFor(e.settings, e.app);
    int index = -1;
    for (size_t i = 0; i < sizeof kStyles / sizeof kStyles[0]; i++) if (style == kStyles[i].value) index = int(i);
    if (index < 0) return false;
    JsonOut o;
    o.begin().key("styles").beginArray();
    for (auto& s : kStyles) o.begin().key("value").str(s.value).key("title").str(s.title).end();
    o.endArray().key("index").integer(index);
    auto own = e.settings;
    own["writingStyle"] = "";
    if (!stylesFor(own, e.app).empty()) o.key("hint").str("Same as All Apps");
    o.end();
    json = o.out;
    return true;
}

// The style that a legacy textMode setting became; "" when it names none.
std::string styleOfTextMode(const std::map<std::string, std::string>& s) {
    auto it = s.find("textMode");
    if (it == s.end()) return "";
    for (auto& st : kStyles) if (it->second == st.value) return st.value;
    return "";
}

}  // namespace iikb

using namespace iikb;

extern "C" {

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_app_Core_styles(JNIEnv* env, jclass) {
    JsonOut j;
    j.beginArray();
    for (auto& s : kStyles) j.begin().key("value").str(s.value).key("title").str(s.title).end();
    j.endArray();
    return bytes(env, j.out);
}

JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_app_Core_style(JNIEnv* env, jclass, jbyteArray settings) {
    return bytes(env, styleOfTextMode(settingsFrom(text(env, settings))));
}

// (text, settings, the transcript's hint: the app it was said in, or null)
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_app_Core_written(JNIEnv* env, jclass, jbyteArray said,
        jbyteArray settings, jbyteArray hint) {
    return bytes(env, written(text(env, said), settingsFrom(text(env, settings)), text(env, hint)));
}

// What the style preview shows for what you say. The lexicon is not needed to write it.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_app_Core_typed(JNIEnv* env, jclass, jbyteArray said,
        jbyteArray settings, jobject) {
    return bytes(env, written(text(env, said), settingsFrom(text(env, settings)), ""));
}

// (engine, transcript, hint: the app it was said in, or null), in the engine's settings.
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_written(JNIEnv* env, jclass, jlong h,
        jbyteArray said, jbyteArray hint) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    return bytes(env, written(text(env, said), e->settings, text(env, hint)));
}

// Types dictated text (already written in its style) into the engine's text between what is before
// and after the cursor: a space where words would touch, and with Auto-Capitalization a capital at
// a sentence start and none inside a sentence ("I" stays). The as-said form and the last argument
// are not needed for it.
JNIEXPORT void JNICALL Java_com_fenrerio_iikb_keyboard_Native_dictated(JNIEnv* env, jclass, jlong h, jbyteArray t,
        jbyteArray, jbyteArray) {
    auto e = engine(h);
    std::lock_guard<std::recursive_mutex> lock(e->mutex);
    std::string s = text(env, t);
    size_t a = s.find_first_not_of(" \t"), b = s.find_last_not_of(" \t");
    if (a == std::string::npos) return;
    s = s.substr(a, b - a + 1);
    Target& target = e->line ? *e->line : *e->field;  // not the open panel's search
    std::string before, after = target.after();
    target.before(before);
    size_t last = before.find_last_not_of(" \t");
    bool start = last == std::string::npos || strchr(".!?\n", before[last]);
    if (e->flag("autoCapitalization", false) && isalpha((unsigned char) s[0])) {
        size_t w = 0;
        while (w < s.size() && (isalpha((unsigned char) s[w]) || s[w] == '\'')) w++;
        std::string word = s.substr(0, w);
        bool capitalOnly = w > 1 && std::all_of(word.begin() + 1, word.end(), [](char c) { return !isupper((unsigned char) c); });
        if (start) s[0] = char(toupper((unsigned char) s[0]));
        else if (capitalOnly && word != "I" && word.rfind("I'", 0) != 0) s[0] = char(tolower((unsigned char) s[0]));
    }
    unsigned char prev = before.empty() ? ' ' : before.back();
    if (!isspace(prev) && prev != '(' && !attaches(std::string(1, s[0]))) s = " " + s;
    if (!after.empty() && wordByte((unsigned char) after[0])) s += ' ';
    target.insert(s);
}

}  // extern "C"
