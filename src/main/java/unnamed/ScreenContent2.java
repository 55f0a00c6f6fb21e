/*
 * Acts as one three-argument Compose content lambda whose screenIndex, fixed at construction,
 * picks the body to emit. The bodies are mic status, empty-state panels, settings rows separated
 * by dividers, option pickers, setup steps, icon rows, title blocks or a full-width coloured
 * strip. Each case casts the composer and changed-flags arguments, then lets
 * composer.shouldExecute decide whether to emit or skip to the group end. Only case 2 reads the
 * first argument, as a Color. Indexes outside 0 to 17 fall to the default, which emits the same
 * mic status as cases 0 and 15.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.collections.MapsKt;

    public final class ScreenContent2 implements Function3 {
        public final byte screenIndex;

    public ScreenContent2(byte screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch returns Unit.INSTANCE, whatever it draws.
        byte index = this.screenIndex;
        // Starting modifier for the chains built in cases 2, 13 and 14.
        Modifier zeroUnit = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Integer; the cast unboxes it and throws on any
                // other value.
                int flags = (Integer) changedArg;
                // (flags & 0x11) != 16 is false only when bit 0x10 is set and bit 0 is clear, for
                // example flags 16; then the composer may skip. Flags 17 or 0 make it true and
                // force the body. Every case except 2 repeats this same test.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StatsScreenKt.MicStatus(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The first argument is a path-data string passed through unchanged; each
                    // EmptyState call here ends with 438.
                    EmptyStates.EmptyState("M9 3.5h6v3H9Z M9 5H7a2 2 0 0 0-2 2v12a2 2 0 0 0 2 2h10a2 2 0 0 0 2-2V7a2 2 0 0 0-2-2h-2", "Nothing Copied Yet", "Everything you copy shows up here and in the keyboard’s clipboard, kept on this phone.", composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Case 2 is the only reader of scopeArg, which must be a Color; its value field
                // feeds the background call below.
                Color scope = (Color) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // ORs in a bit only when neither bit of mask 6 is already set: 4 if composer.changed(scope) is
                // true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // With mask 0x13 the body may skip only on exactly 18. changedArg 16 with
                // composer.changed(scope) false becomes 18 and may skip. The same 16 with a
                // changed colour becomes 20, which masks to 16 and forces a redraw.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // An empty full-width box filled with the colour it is given (as Divider draws its line).
                    BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Paddings.paddingSymmetricDefault(zeroUnit, 0.0f, Spacing.SMALL, 1), 1.0f), Spacing.MEDIUM), scope.value, EdgeOutline.RectangleShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same body as case 11.
                    SettingsScreens.SetupSteps(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Each Pair pairs a key with a sentence. The list is handed to
                    // StopAnimationList in the order written.
                    ComposeWidgets.StopAnimationList(KeyboardSettings.dictationEndOptions, MapsKt.mapOf(new Pair("squeeze", "The bars rush into the mic, which circles while it writes."), new Pair("drain", "The red drains into the mic, which glows while it writes."), new Pair("card", "The recording folds into a card and lifts away.")), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Both pickers pass a title, a string key, an option list from
                    // KeyboardSettings, two short labels, null and the same trailing ints 27702
                    // and 32, with a Divider between them.
                    ComposeWidgets.OptionPicker("Space Between Keys", "keySpacing", KeyboardSettings.keyGapOptions, "Bigger Keys", "More Space", null, composer, 27702, 32);
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.OptionPicker("Corners", "keyRoundness", KeyboardSettings.keyCornerOptions, "Sharper", "Rounder", null, composer, 27702, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Rows with null as the third argument end with 54, 4, and rows with a third
                    // string end with 438, 0, so the trailing ints must change together with that
                    // argument.
                    ComposeWidgets.PreferenceItem("Auto-Capitalization", "autoCapitalization", null, composer, 54, 4);
                    // In cases 5, 6, 7 and 12, Divider calls sit only between rows, not after the
                    // last one.
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.PreferenceItem("Auto-Correction", "autoCorrection", null, composer, 54, 4);
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.PreferenceItem("Predictive Text", "predictiveText", null, composer, 54, 4);
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.PreferenceItem("Slide to Type", "slideToType", null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Mixes both row shapes: the first row passes null with 54, 4, and the next
                    // two pass a string with 438, 0.
                    ComposeWidgets.PreferenceItem("Smart Punctuation", "smartPunctuation", null, composer, 54, 4);
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.PreferenceItem("Enable Caps Lock", "capsLock", "Double-tap shift.", composer, 438, 0);
                    ComposeWidgets.Divider(0, composer);
                    ComposeWidgets.PreferenceItem("“.” Shortcut", "periodShortcut", "Double-tap space for a period and a space.", composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // A single row, so no Divider is needed.
                    ComposeWidgets.PreferenceItem("Sound", "sound", "The key click, while the phone isn’t on silent or vibrate.", composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // empty content: only skips when the composer asks for it
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // empty content: only skips when the composer asks for it
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same body as case 3.
                    SettingsScreens.SetupSteps(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Two icon-and-text rows with a Divider between them; both calls end with 54.
                    SettingsScreens.IconTextRow("iphone", "Learned words, app-specific language and emoji choices, typing counts, dictations and clipboard history stay here.", composer, 54);
                    ComposeWidgets.Divider(0, composer);
                    SettingsScreens.IconTextRow("network", "iikb goes online to search GIFs, to download Parakeet once from Hugging Face, and to send the field’s text and app’s package name to sources you add. Android’s recognizer, if you pick it in Voice, may send your voice to Google.", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // TitleBlock with a second string ends with 54, 8. With null there, as in
                    // case 14, it ends with 6, 10.
                    ComposeWidgets.TitleBlock("With This Phone’s Backup", "What iikb keeps goes to your Google account with the rest of the phone, encrypted with your screen lock.", ComposeWidgets.PaddingModifier(zeroUnit), 0L, composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ComposeWidgets.TitleBlock("No changes listed in this build.", null, ComposeWidgets.PaddingModifier(zeroUnit), 0L, composer, 6, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same body as case 0 and the default.
                    StatsScreenKt.MicStatus(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same EmptyState shape as cases 1 and 17, differing only in the path string,
                    // title and message.
                    EmptyStates.EmptyState("M4 10v4 M8 7v10 M12 4v16 M16 8v8 M20 11v2", "No Transcripts", "Tap the mic at the right end of the keyboard’s suggestions and talk. Everything you dictate is kept here, on this phone.", composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    EmptyStates.EmptyState("M11 4a7 7 0 1 1 0 14a7 7 0 1 1 0-14Z M16 16l4 4", "No Results", "Check the spelling or try a new search.", composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Any other screenIndex lands here, including the negative byte values.
                    StatsScreenKt.MicStatus(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
