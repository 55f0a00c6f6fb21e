// The keys' layout for the width place() gives, and the frame (Native.frame) that KeyboardView draws.
#include "keyboard.h"

#include <algorithm>
#include <cmath>

namespace iikb {

namespace {

struct Spec {
    std::string kind, value, label;
    double units;
    std::string action;
};

Spec chr(const std::string& v, double units = 1) { return Spec{"character", v, v, units, ""}; }

std::vector<Spec> chars(const char* const* values, size_t n, double units = 1) {
    std::vector<Spec> row;
    for (size_t i = 0; i < n; i++) row.push_back(chr(values[i], units));
    return row;
}

std::vector<Spec> letters(const char* s) {
    std::vector<Spec> row;
    for (const char* p = s; *p; p++) row.push_back(chr(std::string(1, *p)));
    return row;
}

// Long-press choices; the key's own value comes first.
std::vector<std::string> variantsOf(const std::string& v) {
    static const std::map<std::string, std::vector<std::string>> table = {
        {"a", {"à", "á", "â", "ä", "æ", "ã", "å", "ā"}}, {"c", {"ç", "ć", "č"}},
        {"e", {"è", "é", "ê", "ë", "ē", "ė", "ę"}},      {"i", {"î", "ï", "í", "ī", "į", "ì"}},
        {"l", {"ł"}},                                    {"n", {"ñ", "ń"}},
        {"o", {"ô", "ö", "ò", "ó", "œ", "ø", "ō", "õ"}}, {"s", {"ß", "ś", "š"}},
        {"u", {"û", "ü", "ù", "ú", "ū"}},                {"y", {"ÿ"}},
        {"z", {"ž", "ź", "ż"}},                          {".", {"…"}},
        {"'", {"’", "‘", "`"}},                          {"\"", {"“", "”", "„"}},
        {"-", {"–", "—", "•"}},                          {"$", {"€", "£", "¥", "₩", "₽"}},
        {"!", {"¡"}},                                    {"?", {"¿"}},
        {"&", {"§"}},                                    {"0", {"°"}},
        {"/", {"\\"}},                                   {"%", {"‰"}},
    };
    std::vector<std::string> out{v};
    auto it = table.find(v);
    if (it != table.end()) out.insert(out.end(), it->second.begin(), it->second.end());
    return out;
}

const char* returnLabel(const std::string& returnKey) {
    if (returnKey == "go") return "go";
    if (returnKey == "search") return "search";
    if (returnKey == "send") return "send";
    if (returnKey == "next") return "next";
    if (returnKey == "done") return "done";
    return "return.left";
}

std::vector<std::vector<Spec>> rowsFor(const Engine& e, const Keyboard& k) {
    std::vector<std::vector<Spec>> rows;
    Spec del{"delete", "", "delete.left", 1.5, ""};
    Spec ret{"return", "", returnLabel(k.returnKey), 2.25, ""};
    if (k.layer == "digits") {
        bool phone = k.content == "telephoneNumber";
        Spec d = del, r = ret;
        d.units = r.units = 2.5;
        rows.push_back({chr("1", 2.5), chr("2", 2.5), chr("3", 2.5), chr(phone ? "+" : "-", 2.5)});
        rows.push_back({chr("4", 2.5), chr("5", 2.5), chr("6", 2.5), chr(phone ? "*" : ",", 2.5)});
        rows.push_back({chr("7", 2.5), chr("8", 2.5), chr("9", 2.5), d});
        rows.push_back({chr(phone ? "#" : ".", 2.5), chr("0", 2.5), Spec{"space", "", "space", 2.5, ""}, r});
        return rows;
    }
    if (k.layer == "numbers") {
        static const char* r0[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
        static const char* r1[] = {"-", "/", ":", ";", "(", ")", "$", "&", "@", "\""};
        rows.push_back(chars(r0, 10));
        rows.push_back(chars(r1, 10));
        rows.push_back({Spec{"layer", "", "#+=", 1.5, "symbols"}});
    } else if (k.layer == "symbols") {
        static const char* r0[] = {"[", "]", "{", "}", "#", "%", "^", "*", "+", "="};
        static const char* r1[] = {"_", "\\", "|", "~", "<", ">", "€", "£", "¥", "•"};
        rows.push_back(chars(r0, 10));
        rows.push_back(chars(r1, 10));
        rows.push_back({Spec{"layer", "", "123", 1.5, "numbers"}});
    }
    if (k.layer == "numbers" || k.layer == "symbols") {
        static const char* r2[] = {".", ",", "?", "!", "'"};
        for (auto& s : chars(r2, 5, 1.4)) rows.back().push_back(s);
        rows.back().push_back(del);
    } else {
        if (e.flag("numberRow", false)) {
            static const char* r0[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
            rows.push_back(chars(r0, 10));
        }
        rows.push_back(letters("qwertyuiop"));
        rows.push_back(letters("asdfghjkl"));
        std::vector<Spec> r2{Spec{"layer", "", k.shift == 2 ? "capslock.fill" : k.shift ? "shift.fill" : "shift", 1.5, "shift"}};
        for (auto& s : letters("zxcvbnm")) r2.push_back(s);
        r2.push_back(del);
        rows.push_back(r2);
    }
    std::vector<Spec> bottom;
    bottom.push_back(k.layer == "letters" ? Spec{"layer", "", "123", 1.25, "numbers"} : Spec{"layer", "", "ABC", 1.25, "letters"});
    if (e.flag("emojiKey", true)) bottom.push_back(Spec{"emoji", "", "face.smiling", 1.25, ""});
    if (e.setting("globe", "spacer") == "key") bottom.push_back(Spec{"nextKeyboard", "", "globe", 1.25, ""});
    if (e.flag("micKey", false)) bottom.push_back(Spec{"dictate", "", "waveform", 1.25, ""});
    if (k.kind == "email") {
        bottom.push_back(chr("@"));
        bottom.push_back(chr("."));
    } else if (k.kind == "url") {
        bottom.push_back(chr("/"));
        bottom.push_back(chr("."));
    }
    // A keyboard 600 wide or more ends its bottom row with the key that hides it.
    Spec hide{"dismiss", "", "keyboard.chevron.compact.down", k.keysWidth >= 600 ? 1.25 : 0, ""};
    double used = ret.units + hide.units;
    for (auto& s : bottom) used += s.units;
    bottom.push_back(Spec{"space", "", "space", 10 - used, ""});
    bottom.push_back(ret);
    if (hide.units) bottom.push_back(hide);
    rows.push_back(bottom);
    return rows;
}

}  // namespace

bool split(const Engine& e) {
    return e.flag("split", false) && e.keyboard->keysWidth >= 600;
}

// A setting of five steps (keyGapOptions, keyCornerOptions: tighter and sharper first) in dp:
// first for the first step, by more for each next one; any other value is the middle step.
static double step(const Engine& e, const char* name, const char* const* steps, double first, double by) {
    std::string s = e.setting(name, "standard");
    for (int i = 0; i < 5; i++)
        if (s == steps[i]) return first + i * by;
    return first + 2 * by;
}

double keySpacing(const Engine& e) {
    static const char* steps[] = {"tighter", "tight", "standard", "roomy", "roomier"};
    return step(e, "keySpacing", steps, 2, 2);
}

// Geometry in dp: rows of 54 (keys 42 high, 12 between), 44 for the number row; 3 at each side.
// One-handed (below 600 wide) narrows the keys by the 56 of the expander arrow; split (600 and
// wider) opens a quarter of the width in the middle.
void relayout(Engine& e) {
    Keyboard& k = *e.keyboard;
    std::string hand = e.setting("oneHanded", "off");
    k.keysLeft = 0;
    k.keysWidth = k.width;
    if ((hand == "left" || hand == "right") && k.width < 600) {
        k.keysWidth = k.width - 56;
        k.keysLeft = hand == "right" ? 56 : 0;
    }
    double gap = keySpacing(e), side = 3, rowGap = 12;
    double middle = split(e) ? k.keysWidth / 4 : 0;
    double unit = (k.keysWidth - 2 * side - middle) / 10;
    bool upperCase = k.shift != 0 && k.layer == "letters";
    auto rows = rowsFor(e, k);
    bool numberRow = k.layer == "letters" && e.flag("numberRow", false);
    k.keys.clear();
    double y = 4;
    for (size_t r = 0; r < rows.size(); r++) {
        double pitch = numberRow && r == 0 ? 44 : 54;
        double total = 0;
        for (auto& s : rows[r]) total += s.units;
        double at = (10 - total) / 2;
        for (auto& s : rows[r]) {
            // A key goes to the half its centre is in; one reaching a unit into both halves spans them.
            bool spans = at < 4 && at + s.units > 6;
            double x0 = k.keysLeft + side + at * unit + (!spans && at + s.units / 2 >= 5 ? middle : 0);
            double x1 = x0 + s.units * unit + (spans ? middle : 0);
            Key key;
            key.left = x0 + gap / 2;
            key.top = y + rowGap / 2;
            key.width = x1 - x0 - gap;
            key.height = pitch - rowGap;
            key.kind = s.kind;
            key.value = upperCase && s.kind == "character" ? upper(s.value) : s.value;
            key.label = upperCase && s.kind == "character" ? upper(s.label) : s.label;
            key.fallbackLabel = s.kind == "space" ? "space" : s.kind == "return" ? "return" : key.label;
            key.action = s.action;
            if (s.kind == "character")
                for (auto& v : variantsOf(s.value)) key.variants.push_back(upperCase ? upper(v) : v);
            key.repeatable = s.kind == "character";
            // KeyboardView lets a touch that starts on a "wide" key become a swipe (slide to type).
            key.wide = s.kind == "character" && e.flag("slideToType", true);
            k.keys.push_back(key);
            at += s.units;
        }
        y += pitch;
    }
    k.height = y + 4;
}

namespace {

void bounds(JsonOut& o, const char* name, double left, double top, double width, double height) {
    if (name) o.key(name);
    o.begin().key("left").num(left).key("top").num(top).key("width").num(width).key("height").num(height).end();
}

// ARGB colours; JSON Ints, so the alpha bit makes them negative.
long long argb(uint32_t c) { return (long long) int32_t(c); }

struct Palette {
    uint32_t colors[24];
    uint32_t letter[3], function[3], prominent[3];  // fill, pressed, label
};

const Palette& palette(bool dark) {
    static const Palette light = {
        {0xFFFFFFFF, 0xFFB4B8C1, 0xFFD1D4DA, 0xFF000000, 0xFF8A8A8E, 0xFF007AFF, 0xFFFFFFFF, 0xFF898A8D,
         0xCCD1D4DA, 0x33000000, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFBDC0C6, 0xFF8A8A8E, 0xFF000000,
         0xFFFFFFFF, 0xFFFF3B30, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF000000, 0xFF007AFF, 0xFFFFFFFF, 0xFFE9E9EB},
        {0xFFFFFFFF, 0xFFB4B8C1, 0xFF000000},
        {0xFFABB0BA, 0xFFFFFFFF, 0xFF000000},
        {0xFF007AFF, 0xFF0062CC, 0xFFFFFFFF}};
    static const Palette night = {
        {0xFF6B6B6B, 0xFF464646, 0xFF2B2B2B, 0xFFFFFFFF, 0xFF9A9A9E, 0xFF0A84FF, 0xFFFFFFFF, 0xFF000000,
         0xCC2B2B2B, 0x33FFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF6B6B6B, 0xFF4A4A4A, 0xFF9A9A9E, 0xFFFFFFFF,
         0xFF000000, 0xFFFF453A, 0xFF3A3A3C, 0xFF6B6B6B, 0xFFFFFFFF, 0xFF0A84FF, 0xFFFFFFFF, 0xFF3A3A3C},
        {0xFF6B6B6B, 0xFF464646, 0xFFFFFFFF},
        {0xFF464646, 0xFF6B6B6B, 0xFFFFFFFF},
        {0xFF0A84FF, 0xFF0060DF, 0xFFFFFFFF}};
    return dark ? night : light;
}

// A keyboard style (the theme setting, KeyboardSettings.keyboardStyles) over the standard palette,
// light and dark: the background (card, and glass, which the keyboard shows while dark), the
// letter and function keys' fills, a pressed key, the labels and the shadow under each key; 0
// keeps the standard colour, and a colour of alpha 0 draws nothing. Its corners are rounder or
// sharper by corner dp, its letters sit lift dp higher on the key; continuous: no keys, one surface.
struct StyleColors {
    uint32_t background, letter, function, pressed, label, shadow;
};
struct Style {
    const char* name;
    StyleColors light, dark;
    double corner, lift;
    bool continuous;
};

const Style* styleOf(const std::string& name) {
    static const Style styles[] = {
        // Only the letters, no keys around them.
        {"clear", {0, 0x00FFFFFF, 0x00FFFFFF, 0x33000000, 0, 0x00FFFFFF},
         {0, 0x00FFFFFF, 0x00FFFFFF, 0x33FFFFFF, 0, 0x00FFFFFF}, 0, 0, true},
        // Solid keys, one colour, on an opaque background.
        {"physical", {0xFFCED1D6, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFD9DCE1, 0xFF000000, 0xFFA0A4AB},
         {0xFF121212, 0xFF3A3A3C, 0xFF3A3A3C, 0xFF5A5A5E, 0xFFFFFFFF, 0xFF000000}, -1, 0, false},
        // Raised keycaps: a deep base under each, the letter high on the cap.
        {"mechanical", {0xFFB9BCC2, 0xFFF5F5F5, 0xFFD6D8DC, 0xFFE0E0E0, 0xFF222222, 0xFF7A7E86},
         {0xFF1E1E20, 0xFF4B4B4F, 0xFF38383B, 0xFF5F5F63, 0xFFEDEDED, 0xFF050505}, -2, 2, false},
        // The glossy keyboard of 2011: white keys on blue grey.
        {"classic", {0xFF8E95A3, 0xFFFCFCFC, 0xFFA9B0BE, 0xFFD0D5DE, 0xFF000000, 0xFF4E535C},
         {0xFF2B2E33, 0xFF5B5F66, 0xFF3D4046, 0xFF777B83, 0xFFFFFFFF, 0xFF000000}, 0, 0, false},
    };
    for (auto& s : styles)
        if (name == s.name) return &s;
    return nullptr;
}

void restyle(Palette& p, const StyleColors& c) {
    auto set = [](uint32_t& to, uint32_t v) { if (v) to = v; };
    set(p.colors[2], c.background);
    set(p.colors[8], c.background);
    set(p.colors[0], c.letter);
    set(p.letter[0], c.letter);
    set(p.function[0], c.function);
    for (uint32_t* to : {&p.colors[1], &p.letter[1], &p.function[1]}) set(*to, c.pressed);
    for (uint32_t* to : {&p.colors[3], &p.letter[2], &p.function[2]}) set(*to, c.label);
    set(p.colors[7], c.shadow);
}

void keyStyle(JsonOut& o, const char* name, const uint32_t* s) {
    o.key(name).begin().key("fill").integer(argb(s[0])).key("pressed").integer(argb(s[1]))
        .key("label").integer(argb(s[2])).end();
}

}  // namespace

// The frame, UTF-8 JSON. Top level as FrameSerializer has it; look and theme as LookSerializer and
// ThemeSerializer have them. The parts without a serializer yet use these keys (the Java property
// names of the classes that hold them):
//   toolbar (BarLayout): top bar button glyph pitch results field panelHeight compact blockMinX
//     blockMaxX minX maxX more? keysMinX mic? tools slots emoji emojiBeside cancel recording style?
//     (optional ones are left out when absent); a Bounds is {"left","top","width","height"} in dp;
//     tools are ToolSlot {"id": panel name, "bounds"}; slots are the three suggestion Bounds.
//   caps (KeyInfo): {"left","top","width","height" (dp, top from the keys area),"kind" (shift and
//     123/ABC/#+= are "layer" keys: they act on touch down, and a slide from them types the key it
//     ends on),"value"
//     (null: the key acts through trigger/down),"label" (text or a VectorIcons name),"fallbackLabel",
//     "variants" (long-press choices, own value first),"repeatable","wide"}
//   chips (Suggestion): {"text","kind"} with kind "typed", "correction" (what space types), "word", "next"
//   emoji: strings. menuKeys: key indices. menu (MenuItem): {"label"}, a VectorIcons name.
//   theme KeyStyle (letter, function, prominentKey): {"fill","pressed","label"} ARGB Ints.
//   expander (SwipeArrow): {"left","top","width","height","pointsLeft"}.
//   writing (StylePreset): as helperWriting (engine.h) gives it, with the bar's "style" bounds.
std::string frameJson(Engine& e) {
    Keyboard& k = *e.keyboard;
    relayout(e);
    double w = k.width;
    double gap = keySpacing(e);
    static const char* corners[] = {"sharper", "sharp", "standard", "round", "rounder"};
    const Style* style = styleOf(e.setting("theme", "standard"));
    double corner = std::max(0.0, step(e, "keyRoundness", corners, 1, 2) + (style ? style->corner : 0));
    std::string appearance = e.setting("themeAppearance", "automatic");
    bool dark = appearance == "dark" || (appearance != "light" && k.night);
    Palette p = palette(dark);
    if (style) restyle(p, dark ? style->dark : style->light);

    JsonOut o;
    o.begin();
    std::string hand = e.setting("oneHanded", "off");
    std::string id = k.layer;
    if (k.kind == "email" || k.kind == "url") id += "-" + k.kind;
    if (k.keysWidth < w) id += "-" + hand;
    if (split(e)) id += "-split";
    o.key("layout").str(id);
    o.key("width").num(w);
    o.key("height").num(k.height + k.offset);

    // The bar: "more" at the left, the mic at the right (shown off while micOn is false; the Mic
    // Key takes its place), the block between for suggestions, tools or the emoji strip.
    double top = 4, bar = 40, button = 34;
    bool mic = !e.flag("micKey", false);
    double minX = 6, maxX = w - 6;
    double blockMin = minX + button + 6, blockMax = mic ? maxX - button - 6 : maxX;
    std::string writing;
    // The style picker shows only over the suggestions: the "more" view and panels keep its room. It is
    // 96 wide, less (down to 60) on a narrow bar, so that two slots of 62 and one emoji (36) keep theirs.
    bool styles = !e.moreOpen && e.panel.empty() && helperWriting && helperWriting(e, writing);
    double styleWidth = std::max(60.0, std::min(96.0, blockMax - blockMin - 6 - 2 * 62 - 36));
    double styleLeft = blockMax - styleWidth;
    if (styles) blockMax = styleLeft - 6;
    o.key("toolbar").begin();
    o.key("top").num(top).key("bar").num(bar).key("button").num(button).key("glyph").num(22);
    o.key("pitch").num(44).key("results").num(k.height - 52).key("field").num(36);
    o.key("panelHeight").num(k.height).key("compact").boolean(e.flag("compactPanels", false));
    o.key("blockMinX").num(blockMin).key("blockMaxX").num(blockMax).key("minX").num(minX).key("maxX").num(maxX);
    bounds(o, "more", minX, top + 3, button, button);
    o.key("keysMinX").num(blockMin);
    if (mic) bounds(o, "mic", maxX - button, top + 3, button, button);
    // The panels' tools show in the "more" area, and in the block while it has no suggestions.
    o.key("tools").beginArray();
    double x = blockMin;
    if (e.moreOpen || k.chips.empty()) for (auto& name : e.panels) {
        o.begin().key("id").str(name);
        bounds(o, "bounds", x, top + 3, button, button);
        o.end();
        x += 44;
    }
    o.endArray();
    o.key("slots").beginArray();
    // The first two slots take up to 62 each where a third of the block is less (a word of six letters reads
    // whole) and leave the third one emoji's 36 (a block of 108 or more). The emoji strip has the third slot
    // (KeyboardView puts the suggestions in the first two).
    double block = blockMax - blockMin, slot = std::max(block / 3, std::min(62.0, (block - 36) / 2));
    for (int i = 0; i < 3; i++) bounds(o, nullptr, blockMin + i * slot, top, i < 2 ? slot : block - 2 * slot, bar);
    o.endArray();
    bounds(o, "emoji", blockMin + 2 * slot, top, block - 2 * slot, bar);
    o.key("emojiBeside").boolean(w >= 600);
    bounds(o, "cancel", minX, top + 3, button, button);
    bounds(o, "recording", blockMin, top, blockMax - blockMin, bar);
    if (styles) bounds(o, "style", styleLeft, top, styleWidth, bar);
    o.end();

    o.key("caps").beginArray();
    for (auto& key : k.keys) {
        o.begin();
        o.key("left").num(key.left).key("top").num(key.top).key("width").num(key.width).key("height").num(key.height);
        o.key("kind").str(key.kind);
        o.key("value");
        if (key.value.empty()) o.null(); else o.str(key.value);
        o.key("label").str(key.label).key("fallbackLabel").str(key.fallbackLabel);
        o.key("variants").beginArray();
        for (auto& v : key.variants) o.str(v);
        o.endArray();
        o.key("repeatable").boolean(key.repeatable).key("wide").boolean(key.wide);
        o.end();
    }
    o.endArray();

    o.key("showsSuggestions").boolean(k.correct && e.panel.empty());
    o.key("chips").beginArray();
    for (auto& c : k.chips) o.begin().key("text").str(c.text).key("kind").str(c.kind).end();
    o.endArray();
    o.key("emoji").beginArray();
    for (auto& s : e.emojiStrip) o.str(s);
    o.endArray();

    o.key("look").begin();
    o.key("keyHeight").num(42).key("rowGap").num(12).key("cornerRadius").num(corner);
    o.key("letterSize").num(22.5).key("numberRowLetterSize").num(18).key("labelSize").num(16);
    o.key("smallLabelSize").num(13).key("symbolSize").num(20).key("secondarySize").num(10);
    o.key("cornerSize").num(10).key("pairSize").num(14).key("letterOffset").num(style ? style->lift : 0);
    o.key("numberRowLetterOffset").num(0).key("labelLift").num(1).key("edgeInsetX").num(gap / 2);
    o.key("edgeInsetY").num(6).key("textInset").num(4).key("textBaselineInset").num(4);
    o.key("letterBaselineInset").num(10).key("secondaryCapTop").num(4).key("pairCapTopRatio").num(0.3);
    o.key("pairBaselineRatio").num(0.8).key("numberRowHeight").num(32);
    o.key("dimsKeyUnderAccents").boolean(true);
    o.end();

    static const char* colorNames[24] = {
        "key", "keyPressed", "card", "label", "secondaryLabel", "prominent", "prominentLabel", "shadow",
        "glass", "rim", "candidate", "candidateHighlighted", "candidatePill", "candidateDivider", "expander",
        "mic", "micGlyph", "record", "searchField", "bubble", "bubbleLabel", "selection", "selectionLabel",
        "chatBubble"};
    o.key("theme").begin();
    for (int i = 0; i < 24; i++) o.key(colorNames[i]).integer(argb(p.colors[i]));
    o.key("continuous").boolean(style && style->continuous);
    keyStyle(o, "letter", p.letter);
    keyStyle(o, "function", p.function);
    keyStyle(o, "prominentKey", p.prominent);
    o.end();

    // The keyboard menu opens from the emoji and globe keys, as the keyboardMenu setting says; the
    // app's switch stores "hold" (held keys only, no menu button) or "both", and both hold the keys.
    std::string menuFrom = e.setting("keyboardMenu", "both");
    if (menuFrom == "hold") menuFrom = "both";
    o.key("menuKeys").beginArray();
    for (size_t i = 0; i < k.keys.size(); i++) {
        auto& kind = k.keys[i].kind;
        if ((kind == "emoji" && (menuFrom == "both" || menuFrom == "emoji")) ||
            (kind == "nextKeyboard" && (menuFrom == "both" || menuFrom == "globe")))
            o.integer((long long) i);
    }
    o.endArray();
    static const char* menu[] = {"gearshape", "keyboard.onehanded.left", "keyboard", "keyboard.onehanded.right", "globe"};
    o.key("menu").beginArray();
    for (auto m : menu) o.begin().key("label").str(m).end();
    o.endArray();
    o.key("menuCurrent").integer(hand == "left" ? 1 : hand == "right" ? 3 : 2);
    if (!e.panel.empty()) o.key("panel").str(e.panel);
    o.key("query").str(e.query);
    o.key("uppercase").boolean(k.shift != 0 && k.layer == "letters");
    if (styles) o.key("writing").raw(writing);
    if (k.keysWidth < w) {
        o.key("expander").begin();
        o.key("left").num(hand == "right" ? 0 : k.keysWidth).key("top").num(0);
        o.key("width").num(56).key("height").num(k.height);
        // KeyboardView reads the flag as "the keys are on the left": the arrow then sits at the
        // right edge and points right, and the touches from it to that edge expand the keys.
        o.key("pointsLeft").boolean(hand == "left");
        o.end();
    }
    o.end();
    return o.out;
}

// KeyboardLayout for the settings screen: which shape settings this screen can use.
// The flag (FileUtil.isDarkMode) changes none of them.
std::string keysHereJson(double width, double height, bool) {
    double shortSide = std::min(width, height);
    JsonOut o;
    o.begin();
    o.key("dictationStop").boolean(true);
    o.key("keyGap").boolean(true);
    o.key("split").boolean(width >= 600);
    o.key("keyCorner").boolean(true);
    o.key("keyHeight").boolean(height >= 480);
    o.key("oneHanded").boolean(shortSide < 600 && width < 600);
    o.key("keyboardMenu").boolean(true);
    o.key("compactPanels").boolean(true);
    o.end();
    return o.out;
}

}  // namespace iikb
