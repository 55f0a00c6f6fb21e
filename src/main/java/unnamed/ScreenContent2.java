package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.collections.MapsKt;

    /**
     * One lambda class serves many content slots, and screenIndex picks the branch. Indices 0, 15
     * and any value above 17 emit the same MicStatus call, and 3 and 11 emit the same
     * SetupChecklist call.
     */
    public final class ScreenContent2 implements Function3 {
        public final byte screenIndex;

    public ScreenContent2(byte i) {
        this.screenIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit.INSTANCE, whatever it draws.
        byte index = this.screenIndex;
        Modifier zeroUnit = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer c = (Composer) obj2;
                int flags = (Integer) obj3;
                // This second test is false only when flags & 0x11 equals 16. Flags 16 gives
                // false; flags 0 or 17 gives true. Every branch except case 2 uses this mask.
                if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StatsScreenKt.MicStatus(0, c);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer c2 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Every EmptyState call here takes a path string, a title and a body, and ends
                    // with 438. A new empty state of the same shape passes the same int.
                    EmptyStates.EmptyState("M9 3.5h6v3H9Z M9 5H7a2 2 0 0 0-2 2v12a2 2 0 0 0 2 2h10a2 2 0 0 0 2-2V7a2 2 0 0 0-2-2h-2", "Nothing Copied Yet", "Everything you copy shows up here and in the keyboard’s clipboard, kept on this phone.", c2, 438);
                } else {
                    c2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Color scope = (Color) obj;
                Composer c3 = (Composer) obj2;
                int flags = (Integer) obj3;
                // ORs in a bit only when neither bit of mask 6 is already set: 4 if c3.changed(scope) is
                // true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= c3.changed(scope) ? 4 : 2;
                }
                // Case 2 tests mask 0x13 against 18 instead. Flags 16 | 4 = 20 passes, while 16 |
                // 2 = 18 fails.
                if (c3.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // An empty full-width box filled with the colour it is given (as Divider draws its line).
                    BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Paddings.paddingSymmetricDefault(zeroUnit, 0.0f, Spacing.SMALL, 1), 1.0f), Spacing.MEDIUM), scope.value, EdgeOutline.RectangleShape), c3, 0);
                } else {
                    c3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer c4 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c4.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    SettingsScreens.SetupSteps(0, c4);
                } else {
                    c4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer4.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Each Pair pairs a key with a sentence. The list is handed to
                    // StopAnimationList in the order written.
                    ComposeWidgets.StopAnimationList(KeyboardSettings.dictationEndOptions, MapsKt.mapOf(new Pair("squeeze", "The bars rush into the mic, which circles while it writes."), new Pair("drain", "The red drains into the mic, which glows while it writes."), new Pair("card", "The recording folds into a card and lifts away.")), composer4, 390);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer5.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Both OptionPicker calls pass null and end with 27702, 32. A picker of the
                    // same shape takes the same trailing ints.
                    ComposeWidgets.OptionPicker("Space Between Keys", "keySpacing", KeyboardSettings.keyGapOptions, "Bigger Keys", "More Space", null, composer5, 27702, 32);
                    ComposeWidgets.Divider(0, composer5);
                    ComposeWidgets.OptionPicker("Corners", "keyRoundness", KeyboardSettings.keyCornerOptions, "Sharper", "Rounder", null, composer5, 27702, 32);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer c5 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c5.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Rows without a subtitle end with 54, 4. Rows with one, as in cases 7 and 8,
                    // end with 438, 0. Keep the trailing ints matched to whether a subtitle is
                    // given.
                    ComposeWidgets.PreferenceItem("Auto-Capitalization", "autoCapitalization", null, c5, 54, 4);
                    ComposeWidgets.Divider(0, c5);
                    ComposeWidgets.PreferenceItem("Auto-Correction", "autoCorrection", null, c5, 54, 4);
                    ComposeWidgets.Divider(0, c5);
                    ComposeWidgets.PreferenceItem("Predictive Text", "predictiveText", null, c5, 54, 4);
                    ComposeWidgets.Divider(0, c5);
                    ComposeWidgets.PreferenceItem("Slide to Type", "slideToType", null, c5, 54, 4);
                } else {
                    c5.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer c6 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c6.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ComposeWidgets.PreferenceItem("Smart Punctuation", "smartPunctuation", null, c6, 54, 4);
                    ComposeWidgets.Divider(0, c6);
                    ComposeWidgets.PreferenceItem("Enable Caps Lock", "capsLock", "Double-tap shift.", c6, 438, 0);
                    ComposeWidgets.Divider(0, c6);
                    ComposeWidgets.PreferenceItem("“.” Shortcut", "periodShortcut", "Double-tap space for a period and a space.", c6, 438, 0);
                } else {
                    c6.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer c7 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c7.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ComposeWidgets.PreferenceItem("Sound", "sound", "The key click, while the phone isn’t on silent or vibrate.", c7, 438, 0);
                } else {
                    c7.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // empty content: only skips when the composer asks for it
                Composer c8 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (!c8.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    c8.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // empty content: only skips when the composer asks for it
                Composer c9 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (!c9.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    c9.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer c10 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c10.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    SettingsScreens.SetupSteps(0, c10);
                } else {
                    c10.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer c11 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c11.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Both rows end with 54 and differ only in their two strings.
                    SettingsScreens.IconTextRow("iphone", "Learned words, app-specific language and emoji choices, typing counts, dictations and clipboard history stay here.", c11, 54);
                    ComposeWidgets.Divider(0, c11);
                    SettingsScreens.IconTextRow("network", "iikb goes online to search GIFs, to download Parakeet once from Hugging Face, and to send the field’s text and app’s package name to sources you add. Android’s recognizer, if you pick it in Voice, may send your voice to Google.", c11, 54);
                } else {
                    c11.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer2 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // TitleBlock with a second string ends with 54, 8. With null there, as in
                    // case 14, it ends with 6, 10.
                    ComposeWidgets.TitleBlock("With This Phone’s Backup", "What iikb keeps goes to your Google account with the rest of the phone, encrypted with your screen lock.", ComposeWidgets.PaddingModifier(zeroUnit), 0L, composer2, 54, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer c12 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c12.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ComposeWidgets.TitleBlock("No changes listed in this build.", null, ComposeWidgets.PaddingModifier(zeroUnit), 0L, c12, 6, 10);
                } else {
                    c12.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer c13 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c13.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StatsScreenKt.MicStatus(0, c13);
                } else {
                    c13.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer c14 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (c14.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    EmptyStates.EmptyState("M4 10v4 M8 7v10 M12 4v16 M16 8v8 M20 11v2", "No Transcripts", "Tap the mic at the right end of the keyboard’s suggestions and talk. Everything you dictate is kept here, on this phone.", c14, 438);
                } else {
                    c14.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer17 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer17.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    EmptyStates.EmptyState("M11 4a7 7 0 1 1 0 14a7 7 0 1 1 0-14Z M16 16l4 4", "No Results", "Check the spelling or try a new search.", composer17, 438);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer18 = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer18.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StatsScreenKt.MicStatus(0, composer18);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
