/*
 * Compose content for sections of the keyboard settings, invoked with a column scope, a Composer
 * and changed flags. Each branch null-checks the scope and asks the composer whether it must run.
 * It then either emits its rows or skips the whole group. Optional rows sit in replace groups with
 * separate keys for the shown and hidden cases, so the composer keeps the two layouts apart when a
 * setting flips.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three panels selected by kind: 0 lists the Keys rows, 1 shows skin tone, compact panels
 * and clipboard length, and any other value shows split and one-handed layout.
 */
public final class KeyboardSettingsPanel implements Function3 {
    public final byte kind;
    public final KeyboardLayout settings;

    public KeyboardSettingsPanel(KeyboardLayout settings, byte kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                KeyboardLayout panelSettings = this.settings;
                ColumnScopes scope = (ColumnScopes) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // getClass throws NullPointerException when the scope is null; the scope is not
                // otherwise used.
                scope.getClass();
                // The first argument is false only when the 0x11 bits of flags equal 0x10: flags
                // 0x10 gives false, while 0x11 or 0 gives true. When shouldExecute returns false,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
                    // Entries are added in the order emoji key, mic key, number row, and that order
                    // is the display order.
                    List builder = CollectionsKt.createListBuilder();
                    // keyGap adds the emoji key row, keyCorner adds the mic key row and keyHeight
                    // adds the number row.
                    if (panelSettings.keyGap) {
                        builder.add(KeyRows.EMOJI_KEY);
                    }
                    if (panelSettings.keyCorner) {
                        builder.add(KeyRows.MIC_KEY);
                    }
                    if (panelSettings.keyHeight) {
                        builder.add(KeyRows.NUMBER_ROW);
                    }
                    // With none of the three flags set, the list is empty and nothing is drawn.
                    ListIterator iterator = CollectionsKt.build(builder).listIterator(0);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after it wraps past Integer.MAX_VALUE
                        // elements, and that case throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Function2 content = (Function2) element;
                        // A divider goes before every row except the first, so three rows give
                        // row, divider, row, divider, row.
                        if (index > 0) {
                            composer.startReplaceGroup(1913722051);
                            ComposeWidgets.Divider((short) 0, composer);
                        } else {
                            composer.startReplaceGroup(-804149912);
                        }
                        composer.endReplaceGroup();
                        // Each row is a composable lambda, called here with changed flags 0.
                        content.invoke(composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Unit unit = Unit.INSTANCE;
                KeyboardLayout settings = this.settings;
                ColumnScopes scope = (ColumnScopes) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
                    // Skin tone is always shown; the compact item and clipboard length follow it.
                    ComposeWidgets.DropdownSelector("Skin Tone", "skinTone", KeyboardSettings.skinToneOptions, composer, (int) 0x36L);
                    // The compact panels item appears only when compactPanels is already true;
                    // otherwise an empty group holds its place.
                    if (settings.compactPanels) {
                        composer.startReplaceGroup(931068964);
                        ComposeWidgets.Divider((short) 0, composer);
                        ComposeWidgets.PreferenceItem("Compact Emoji & GIFs", "compactPanels", "One row that scrolls sideways, as in landscape, so the keyboard stays short in portrait too.", composer, 438, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(931295760);
                        composer.endReplaceGroup();
                    }
                    ComposeWidgets.Divider((short) 0, composer);
                    ComposeWidgets.DropdownSelector("Clipboard Length", "clipboardLength", CollectionsKt.listOf(new Pair[]{new Pair("characters", "Characters"), new Pair("words", "Words")}), composer, (short) ((0x1B6L) & 65535));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Unit unit = Unit.INSTANCE;
                KeyboardLayout settings = this.settings;
                ColumnScopes scope = (ColumnScopes) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
                    // With split on, the split item and its divider come before the one-handed
                    // dropdown. With split off, the dropdown appears alone.
                    if (settings.split) {
                        composer.startReplaceGroup(-12438598);
                        ComposeWidgets.PreferenceItem("Split Keyboard", "split", null, composer, 54, 4);
                        ComposeWidgets.Divider((short) 0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-12351147);
                        composer.endReplaceGroup();
                    }
                    // The one-handed dropdown always offers three pairs: off, left and right.
                    ComposeWidgets.DropdownSelector("One-Handed Keyboard", "oneHanded", CollectionsKt.listOf(new Pair[]{new Pair("off", "Off"), new Pair("left", "Left"), new Pair("right", "Right")}), composer, (short) ((0x1B6L) & 65535));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
