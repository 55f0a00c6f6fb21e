// libiikb: a theme's swatch (Native.swatch), drawn by the theme settings as two sample keys.
#include "engine.h"
#include "keyboard.h"

namespace iikb {

void dump(const Json& v, JsonOut& j);  // gifs.cpp

// A theme's swatch as Swatch decodes it: {"themes":[<Theme>...],"look":<Look>}, the Theme and Look
// of the frame the keyboard draws in that theme. An "automatic" appearance gives the theme as it
// shows now (system dark or not) and then as it shows in the other; "light" or "dark" gives one.
std::string swatchJson(const std::string& theme, const std::string& appearance, bool systemDark) {
    JsonOut j;
    j.begin().key("themes").beginArray();
    Json look;
    std::vector<bool> darks;
    if (appearance == "light" || appearance == "dark") darks.push_back(appearance == "dark");
    else darks = {systemDark, !systemDark};
    for (bool dark : darks) {
        Engine scratch;
        scratch.keyboard.reset(new Keyboard());
        scratch.settings["theme"] = theme.empty() ? "standard" : theme;
        scratch.settings["themeAppearance"] = dark ? "dark" : "light";
        Json frame;
        Json::parse(frameJson(scratch), frame);
        if (auto t = frame.get("theme")) dump(*t, j);
        if (auto l = frame.get("look")) look = *l;
    }
    j.endArray().key("look");
    dump(look, j);
    j.end();
    return j.out;
}

}  // namespace iikb

using namespace iikb;

extern "C" {

// (theme id, themeAppearance, whether the system is dark)
JNIEXPORT jbyteArray JNICALL Java_com_fenrerio_iikb_keyboard_Native_swatch(JNIEnv* env, jclass, jbyteArray theme,
        jbyteArray appearance, jboolean systemDark) {
    return bytes(env, swatchJson(text(env, theme), text(env, appearance), systemDark));
}

}  // extern "C"
