// Words: the lexicon, suggestions and autocorrection, swipe decoding, the user's memory and the
// user's vocabulary (Vocabulary.corrected).
#include "keyboard.h"

#include <algorithm>
#include <cmath>

namespace iikb {

namespace {

std::vector<std::string> lines(const std::string& text) {
    std::vector<std::string> out;
    size_t start = 0;
    while (start < text.size()) {
        size_t end = text.find('\n', start);
        if (end == std::string::npos) end = text.size();
        std::string line = text.substr(start, end - start);
        if (!line.empty() && line.back() == '\r') line.pop_back();
        if (!line.empty() && line[0] != '#') out.push_back(line);
        start = end + 1;
    }
    return out;
}

std::vector<std::string> fields(const std::string& line) {
    std::vector<std::string> out;
    size_t i = 0;
    while (i < line.size()) {
        while (i < line.size() && (line[i] == ' ' || line[i] == '\t')) i++;
        size_t j = i;
        while (j < line.size() && line[j] != ' ' && line[j] != '\t') j++;
        if (j > i) out.push_back(line.substr(i, j - i));
        i = j;
    }
    return out;
}

char32_t lowerChar(char32_t c) {
    if (c >= 'A' && c <= 'Z') return c + 32;
    if (c >= 0xC0 && c <= 0xDE && c != 0xD7) return c + 32;
    if (c >= 0x100 && c <= 0x17F && c != 0x130 && c != 0x138 && c != 0x149 && c != 0x178) {
        bool oddLower = (c >= 0x139 && c <= 0x148) || (c >= 0x179 && c <= 0x17E);
        if (oddLower ? (c & 1) : !(c & 1)) return c + 1;
    }
    if (c == 0x178) return 0xFF;
    return c;
}

char32_t upperChar(char32_t c) {
    if (c >= 'a' && c <= 'z') return c - 32;
    if (c >= 0xE0 && c <= 0xFE && c != 0xF7) return c - 32;
    if (c == 0xFF) return 0x178;
    if (c >= 0x100 && c <= 0x17F && c != 0x131 && c != 0x138 && c != 0x149) {
        bool oddLower = (c >= 0x139 && c <= 0x148) || (c >= 0x179 && c <= 0x17E);
        if (oddLower ? !(c & 1) : (c & 1)) return c - 1;
    }
    return c;
}

// Rows and columns of the letters, for the cost of a slip to a neighbouring key.
bool keyPosition(char32_t c, double& x, double& y) {
    static const char* rows[] = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    for (int r = 0; r < 3; r++) {
        const char* p = strchr(rows[r], int(c));
        if (c < 128 && c && p) {
            x = double(p - rows[r]) + r * 0.5;
            y = r;
            return true;
        }
    }
    return false;
}

double substitution(char32_t a, char32_t b) {
    double ax, ay, bx, by;
    if (keyPosition(a, ax, ay) && keyPosition(b, bx, by) && std::hypot(ax - bx, ay - by) < 1.2) return 0.6;
    return 1.0;
}

bool apostrophe(char32_t c) { return c == '\'' || c == 0x2019; }

// Edit distance with cheaper slips to neighbouring keys, swaps and apostrophes.
double distance(const std::u32string& a, const std::u32string& b) {
    size_t n = a.size(), m = b.size();
    std::vector<std::vector<double>> d(n + 1, std::vector<double>(m + 1));
    for (size_t i = 0; i <= n; i++) d[i][0] = double(i);
    for (size_t j = 0; j <= m; j++) d[0][j] = double(j);
    for (size_t i = 1; i <= n; i++)
        for (size_t j = 1; j <= m; j++) {
            double sub = a[i - 1] == b[j - 1] ? 0 : substitution(a[i - 1], b[j - 1]);
            double del = apostrophe(a[i - 1]) ? 0.3 : 1.0;
            double ins = apostrophe(b[j - 1]) ? 0.3 : 1.0;
            double v = std::min({d[i - 1][j] + del, d[i][j - 1] + ins, d[i - 1][j - 1] + sub});
            if (i > 1 && j > 1 && a[i - 1] == b[j - 2] && a[i - 2] == b[j - 1]) v = std::min(v, d[i - 2][j - 2] + 0.8);
            d[i][j] = v;
        }
    return d[n][m];
}

bool startsWith(const std::string& s, const std::string& prefix) {
    return s.size() >= prefix.size() && s.compare(0, prefix.size(), prefix) == 0;
}

// Every word either source knows, with its count and written form.
struct Candidate {
    std::string low, form;
    double count;
};

template <class F>
void eachWord(const Lexicon& lexicon, const Learned& learned, F f) {
    for (auto& low : lexicon.order) {
        auto& w = lexicon.words.at(low);
        auto l = learned.words.find(low);
        f(Candidate{low, w.form, w.count + (l == learned.words.end() ? 0 : l->second * 50)});
    }
    for (auto& l : learned.words) {
        if (lexicon.words.count(l.first)) continue;
        auto form = learned.forms.find(l.first);
        f(Candidate{l.first, form == learned.forms.end() ? l.first : form->second, l.second * 50});
    }
}

double score(double count) { return std::log(count + 1); }

}  // namespace

std::shared_ptr<Lexicon> loadLexicon(const Mapped& lexiconData, const Mapped& networkData, const Mapped& swipeData) {
    auto lexicon = std::make_shared<Lexicon>();
    std::vector<std::pair<double, std::string>> byCount;
    for (auto& line : lines(lexiconData.str())) {
        auto f = fields(line);
        if (f.empty()) continue;
        double count = f.size() > 1 ? atof(f[1].c_str()) : 1;
        std::string low = lower(f[0]);
        auto& w = lexicon->words[low];
        if (w.form.empty()) byCount.emplace_back(count, low);
        if (count >= w.count) w.form = f[0];
        w.count += count;
    }
    for (auto& c : byCount) c.first = lexicon->words[c.second].count;
    std::stable_sort(byCount.begin(), byCount.end(), [](auto& a, auto& b) { return a.first > b.first; });
    for (auto& c : byCount) lexicon->order.push_back(c.second);
    for (auto& line : lines(networkData.str())) {
        auto f = fields(line);
        if (f.size() < 2) continue;
        lexicon->next[lower(f[0])].emplace_back(f[1], f.size() > 2 ? atof(f[2].c_str()) : 1);
    }
    for (auto& n : lexicon->next)
        std::stable_sort(n.second.begin(), n.second.end(), [](auto& a, auto& b) { return a.second > b.second; });
    for (auto& line : lines(swipeData.str())) {
        auto f = fields(line);
        if (f.size() >= 2) lexicon->swipe[f[0]] = atof(f[1].c_str());
    }
    return lexicon;
}

// Lower case, with a typographic apostrophe read as a plain one (the lexicon's).
std::string lower(const std::string& s) {
    std::u32string u = decode(s);
    for (auto& c : u) c = c == 0x2019 ? '\'' : lowerChar(c);
    return encode(u);
}

std::string upper(const std::string& s) {
    std::u32string u = decode(s);
    for (auto& c : u) c = upperChar(c);
    return encode(u);
}

std::string capitalized(const std::string& s) {
    std::u32string u = decode(s);
    if (!u.empty()) u[0] = upperChar(u[0]);
    return encode(u);
}

std::string matchCase(const std::string& typed, const std::string& word) {
    std::u32string t = decode(typed);
    if (t.empty()) return word;
    size_t letters = 0, capitals = 0;
    for (char32_t c : t)
        if (lowerChar(c) != c || upperChar(c) != c) {
            letters++;
            if (lowerChar(c) != c) capitals++;
        }
    if (letters >= 2 && capitals == letters) return upper(word);
    if (lowerChar(t[0]) != t[0]) return capitalized(word);
    return word;
}

bool isWordChar(char32_t c) {
    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) return true;
    if (apostrophe(c) || c == '-' ) return false;
    if (c >= 0xC0 && c < 0x2000 && c != 0xD7 && c != 0xF7) return true;
    if (c >= 0x3040 && c < 0xFE00) return true;
    return false;
}

bool known(const Lexicon& lexicon, const Learned& learned, const std::string& word) {
    std::string low = lower(word);
    if (lexicon.words.count(low)) return true;
    // Regular inflections of a known word: cats, wished, making, stopped, quickly, 's.
    static const char* endings[] = {"'s", "s", "es", "ed", "d", "ing", "ly", "er", "est"};
    for (const char* ending : endings) {
        std::string end = ending;
        if (low.size() < end.size() + 2 || low.compare(low.size() - end.size(), end.size(), end) != 0) continue;
        std::string stem = low.substr(0, low.size() - end.size());
        if (lexicon.words.count(stem) || lexicon.words.count(stem + "e")) return true;
        if (stem.size() >= 3 && stem[stem.size() - 1] == stem[stem.size() - 2] &&
            lexicon.words.count(stem.substr(0, stem.size() - 1)))
            return true;
        if (stem.back() == 'i' && lexicon.words.count(stem.substr(0, stem.size() - 1) + "y")) return true;
    }
    auto l = learned.words.find(low);
    return l != learned.words.end() && l->second >= 2;
}

std::string correction(const Lexicon& lexicon, const Learned& learned, const std::string& word) {
    std::u32string w = decode(lower(word));
    if (w.empty()) return "";
    for (char32_t c : w)
        if (!(c >= 'a' && c <= 'z') && !apostrophe(c) && !(c >= 0xC0 && c < 0x250)) return "";
    if (w.size() < 2 && lexicon.words.count(lower(word)) == 0) return "";
    // A word the lexicon always writes with capitals ("I", "I'm", "English") gets them.
    auto entry = lexicon.words.find(lower(word));
    if (entry != lexicon.words.end() && entry->second.form != lower(word) && word == lower(word))
        return entry->second.form;
    if (known(lexicon, learned, word) || w.size() < 2) return "";
    double limit = w.size() <= 4 ? 1.0 : 2.0;
    double best = -1e9;
    std::string found;
    eachWord(lexicon, learned, [&](const Candidate& c) {
        std::u32string u = decode(c.low);
        if (std::abs(int(u.size()) - int(w.size())) > 2) return;
        if (lexicon.words.count(c.low) == 0 && learned.words.count(c.low) && learned.words.at(c.low) < 2) return;
        double d = distance(w, u);
        if (d > limit) return;
        double s = score(c.count) - 3 * d;
        if (s > best) { best = s; found = c.form; }
    });
    return found.empty() ? "" : matchCase(word, found);
}

std::vector<Chip> suggest(const Lexicon& lexicon, const Learned& learned, const std::string& word,
                          const std::string& previous, bool sentenceStart, bool correct, bool predict) {
    std::vector<Chip> chips;
    if (word.empty()) {
        if (!predict) return chips;
        std::map<std::string, double> next;
        std::string prev = previous.empty() && sentenceStart ? "<s>" : lower(previous);
        auto n = lexicon.next.find(prev);
        if (n != lexicon.next.end())
            for (auto& p : n->second) next[p.first] += p.second;
        for (auto& p : learned.pairs) {
            size_t space = p.first.find(' ');
            if (space != std::string::npos && p.first.substr(0, space) == prev) {
                std::string w = p.first.substr(space + 1);
                auto form = learned.forms.find(w);
                next[form == learned.forms.end() ? w : form->second] += p.second * 50;
            }
        }
        std::vector<std::pair<double, std::string>> ranked;
        for (auto& p : next) ranked.emplace_back(p.second, sentenceStart ? capitalized(p.first) : p.first);
        std::stable_sort(ranked.begin(), ranked.end(), [](auto& a, auto& b) { return a.first > b.first; });
        if (ranked.size() > 3) ranked.resize(3);
        // The likeliest goes in the middle slot, which the bar shows in bold.
        static const int order[] = {1, 0, 2};
        for (int i : order)
            if (size_t(i) < ranked.size()) chips.push_back(Chip{ranked[size_t(i)].second, "next"});
        return chips;
    }
    std::u32string w = decode(lower(word));
    std::string low = lower(word);
    // Words the typed letters begin come before corrections of them.
    std::vector<std::pair<double, std::string>> completions, corrections;
    eachWord(lexicon, learned, [&](const Candidate& c) {
        if (c.low == low) return;
        if (startsWith(c.low, low)) {
            completions.emplace_back(score(c.count) - 0.15 * double(c.low.size() - low.size()), c.form);
        } else {
            if (w.size() < 2) return;
            std::u32string u = decode(c.low);
            if (std::abs(int(u.size()) - int(w.size())) > 2) return;
            double d = distance(w, u);
            if (d > (w.size() <= 3 ? 1.0 : 2.0)) return;
            corrections.emplace_back(score(c.count) - 2.5 * d, c.form);
        }
    });
    auto best = [](auto& a, auto& b) { return a.first > b.first; };
    std::stable_sort(completions.begin(), completions.end(), best);
    std::stable_sort(corrections.begin(), corrections.end(), best);
    std::vector<std::pair<double, std::string>> ranked = completions;
    ranked.insert(ranked.end(), corrections.begin(), corrections.end());
    std::string fix = correct ? correction(lexicon, learned, word) : "";
    chips.push_back(Chip{word, "typed"});
    if (!fix.empty()) chips.push_back(Chip{fix, "correction"});
    for (auto& r : ranked) {
        if (chips.size() >= 3) break;
        std::string text = matchCase(word, r.second);
        bool seen = false;
        for (auto& c : chips) seen = seen || c.text == text;
        if (!seen) chips.push_back(Chip{text, "word"});
    }
    return chips;
}

namespace {

struct Point {
    double x, y;
};

std::vector<Point> resample(const std::vector<Point>& path, size_t n) {
    std::vector<Point> out;
    if (path.empty()) return out;
    double total = 0;
    for (size_t i = 1; i < path.size(); i++) total += std::hypot(path[i].x - path[i - 1].x, path[i].y - path[i - 1].y);
    if (total <= 0) return std::vector<Point>(n, path[0]);
    double step = total / double(n - 1), walked = 0;
    size_t seg = 1;
    for (size_t k = 0; k < n; k++) {
        double target = step * double(k);
        while (seg < path.size() - 1 &&
               walked + std::hypot(path[seg].x - path[seg - 1].x, path[seg].y - path[seg - 1].y) < target) {
            walked += std::hypot(path[seg].x - path[seg - 1].x, path[seg].y - path[seg - 1].y);
            seg++;
        }
        if (path.size() == 1) { out.push_back(path[0]); continue; }
        Point a = path[seg - 1], b = path[seg];
        double len = std::hypot(b.x - a.x, b.y - a.y);
        double t = len > 0 ? std::min(1.0, std::max(0.0, (target - walked) / len)) : 0;
        out.push_back(Point{a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t});
    }
    return out;
}

}  // namespace

std::vector<std::string> decodeSwipe(const Lexicon& lexicon, const Learned& learned, const std::vector<Key>& keys,
                                     const std::vector<float>& xs, const std::vector<float>& ys, size_t count) {
    std::map<char32_t, Point> centres;
    double keyWidth = 0;
    for (auto& k : keys) {
        std::u32string v = decode(lower(k.value));
        if (k.kind != "character" || v.size() != 1) continue;
        centres[v[0]] = Point{k.left + k.width / 2, k.top + k.height / 2};
        keyWidth = std::max(keyWidth, k.width);
    }
    std::vector<std::string> out;
    if (centres.empty() || xs.size() < 2 || ys.size() < xs.size()) return out;
    keyWidth += lexicon.swipeParam("gap", 6);
    size_t n = size_t(lexicon.swipeParam("samples", 32));
    double sigma = lexicon.swipeParam("sigma", 0.45) * keyWidth;
    double reach = lexicon.swipeParam("reach", 1.1) * keyWidth;
    double weight = lexicon.swipeParam("frequency", 0.35);

    std::vector<Point> raw;
    for (size_t i = 0; i < xs.size(); i++) raw.push_back(Point{xs[i], ys[i]});
    std::vector<Point> path = resample(raw, n), fine = resample(raw, n * 4);
    Point start = path.front(), end = path.back();

    std::vector<std::pair<double, std::string>> ranked;
    eachWord(lexicon, learned, [&](const Candidate& c) {
        std::vector<Point> tmpl;
        for (char32_t ch : decode(c.low)) {
            if (apostrophe(ch)) continue;
            auto it = centres.find(ch);
            if (it == centres.end()) return;
            if (tmpl.empty() || tmpl.back().x != it->second.x || tmpl.back().y != it->second.y) tmpl.push_back(it->second);
        }
        if (tmpl.size() < 2) return;
        if (std::hypot(tmpl.front().x - start.x, tmpl.front().y - start.y) > reach) return;
        if (std::hypot(tmpl.back().x - end.x, tmpl.back().y - end.y) > reach) return;
        // Every letter must lie near the path.
        for (auto& p : tmpl) {
            double nearest = 1e9;
            for (auto& q : fine) nearest = std::min(nearest, std::hypot(p.x - q.x, p.y - q.y));
            if (nearest > reach) return;
        }
        std::vector<Point> t = resample(tmpl, n);
        double sum = 0;
        for (size_t i = 0; i < n; i++) sum += std::hypot(t[i].x - path[i].x, t[i].y - path[i].y);
        double mean = sum / double(n);
        // The path's ends are where the finger met and left the word's first and last keys.
        double ends = std::hypot(tmpl.front().x - start.x, tmpl.front().y - start.y) +
                      std::hypot(tmpl.back().x - end.x, tmpl.back().y - end.y);
        ranked.emplace_back(-(mean * mean + ends * ends) / (2 * sigma * sigma) + weight * score(c.count), c.form);
    });
    std::stable_sort(ranked.begin(), ranked.end(), [](auto& a, auto& b) { return a.first > b.first; });
    for (auto& r : ranked) {
        if (out.size() >= count) break;
        out.push_back(r.second);
    }
    return out;
}

// typing-memory.json: {"words":{"word":n},"forms":{"word":"Form"},"pairs":{"a b":n},
// "taps":{"e":{"n":..,"x":..,"y":..,"xx":..,"yy":..,"recent":[[x,y],..]}}}; x and y are sums of
// offsets from the key centre in key widths and heights, xx and yy their sums of squares, recent
// the last offsets.
std::string writeMemory(const Memory& memory) {
    JsonOut o;
    o.begin();
    o.key("words").begin();
    for (auto& w : memory.words) o.key(w.first.c_str()).num(w.second);
    o.end();
    o.key("forms").begin();
    for (auto& w : memory.forms) o.key(w.first.c_str()).str(w.second);
    o.end();
    o.key("pairs").begin();
    for (auto& p : memory.pairs) o.key(p.first.c_str()).num(p.second);
    o.end();
    o.key("taps").begin();
    for (auto& t : memory.taps) {
        o.key(t.first.c_str()).begin();
        o.key("n").num(t.second.n).key("x").num(t.second.x).key("y").num(t.second.y);
        o.key("xx").num(t.second.xx).key("yy").num(t.second.yy);
        o.key("recent").beginArray();
        for (auto& r : t.second.recent) o.beginArray().num(r.first).num(r.second).endArray();
        o.endArray();
        o.end();
    }
    o.end();
    o.end();
    return o.out;
}

bool readMemory(const std::string& json, Memory& memory) {
    Json j;
    if (!Json::parse(json, j) || j.type != Json::Object) return false;
    memory = Memory();
    if (auto w = j.get("words"))
        for (auto& f : w->fields)
            if (f.second.type == Json::Number) memory.words[f.first] = f.second.n;
    if (auto w = j.get("forms"))
        for (auto& f : w->fields)
            if (f.second.type == Json::String) memory.forms[f.first] = f.second.s;
    if (auto p = j.get("pairs"))
        for (auto& f : p->fields)
            if (f.second.type == Json::Number) memory.pairs[f.first] = f.second.n;
    if (auto t = j.get("taps"))
        for (auto& f : t->fields) {
            TapStat s;
            s.n = f.second.number("n");
            s.x = f.second.number("x");
            s.y = f.second.number("y");
            s.xx = f.second.number("xx");
            s.yy = f.second.number("yy");
            if (auto recent = f.second.get("recent"))
                for (auto& r : recent->items)
                    if (r.items.size() == 2) s.recent.emplace_back(r.items[0].n, r.items[1].n);
            memory.taps[f.first] = s;
        }
    return true;
}

Learned learned(const Memory& memory) {
    Learned l;
    l.words = memory.words;
    l.forms = memory.forms;
    l.pairs = memory.pairs;
    return l;
}

// Puts the user's own spellings into dictated text: a word or run of words that reads as one of the
// user's words or as what the voice model writes instead of it (in any case, with or without the
// spaces between its parts), or an unknown word one slip away from it, is replaced by the user's
// form. words holds (form, what is heard) pairs; each word also comes as (form, form).
std::string vocabularyCorrected(const std::string& text, const std::vector<std::pair<std::string, std::string>>& words,
                                const Lexicon& lexicon) {
    struct Token {
        std::string text;
        bool word;
    };
    std::vector<Token> tokens;
    for (char32_t c : decode(text)) {
        bool w = isWordChar(c) || (apostrophe(c) && !tokens.empty() && tokens.back().word);
        if (tokens.empty() || tokens.back().word != w) tokens.push_back(Token{"", w});
        append(tokens.back().text, c);
    }
    struct Entry {
        std::string form, spaced, joined;
    };
    std::vector<Entry> entries;
    for (auto& w : words) {
        std::string spaced, joined;
        for (auto& part : fields(w.second)) {
            if (!spaced.empty()) spaced += ' ';
            spaced += lower(part);
            joined += lower(part);
        }
        if (!joined.empty()) entries.push_back(Entry{w.first, spaced, joined});
    }
    std::string out;
    for (size_t i = 0; i < tokens.size();) {
        if (!tokens[i].word) { out += tokens[i++].text; continue; }
        bool replaced = false;
        for (size_t k = 4; k >= 1 && !replaced; k--) {
            // Words i, i+2, ... i+2(k-1), separated by single spaces or hyphens.
            if (i + 2 * (k - 1) >= tokens.size()) continue;
            std::string spaced, joined;
            bool ok = true;
            for (size_t p = 0; p < k && ok; p++) {
                size_t t = i + 2 * p;
                if (!tokens[t].word) ok = false;
                if (p > 0 && tokens[t - 1].text != " " && tokens[t - 1].text != "-") ok = false;
                if (!ok) break;
                if (p > 0) spaced += ' ';
                spaced += lower(tokens[t].text);
                joined += lower(tokens[t].text);
            }
            if (!ok) continue;
            for (auto& e : entries) {
                bool match = spaced == e.spaced || joined == e.joined;
                if (!match && k == 1 && e.spaced.find(' ') == std::string::npos && decode(e.joined).size() >= 5 &&
                    !lexicon.words.count(joined))
                    match = distance(decode(joined), decode(e.joined)) <= 1.0;
                if (match) {
                    out += e.form;
                    i += 2 * (k - 1) + 1;
                    replaced = true;
                    break;
                }
            }
        }
        if (!replaced) out += tokens[i++].text;
    }
    return out;
}

}  // namespace iikb
