/*
 * Column content for a share panel. It draws a title and a "Share Text" chip when the message has
 * text. When recordings are shown, it adds an optional "Send in" chip and a "Share Recording"
 * chip. It adds a coloured row when the $navTitle state holds a string. Dividers go only between
 * sections that are drawn. Each chip's click action is remembered in the composition and rebuilt
 * only when what it captures changes. Every branch opens and closes its own replace group, so the
 * slot table stays balanced whichever branches run.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ShareButtonsContent implements Function3 {
    public final Context $ctx;

    public final boolean $showRecordingClip;

    public final ThemeColors $colors;

    public final MutableState $navTitle;

    public final Pair $playbackRateValue;

    public final Function1 $onShareRecording;

    public final MessageRecord $shareData;

    public ShareButtonsContent(MessageRecord $shareData, ThemeColors $colors, Context $ctx, boolean $showRecordingClip, Pair $playbackRateValue, Function1 $onShareRecording, MutableState $navTitle) {

        this.$shareData = $shareData;

        this.$colors = $colors;

        this.$ctx = $ctx;

        this.$showRecordingClip = $showRecordingClip;

        this.$playbackRateValue = $playbackRateValue;

        this.$onShareRecording = $onShareRecording;

        this.$navTitle = $navTitle;

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScopes scope = (ColumnScopes) p1;
        Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        scope.getClass();
        // When changed & 0x11 is exactly 16 the composer may skip to the group end. Any other
        // pattern, such as 17 or 0, passes true and runs the body.
        if ((!composer.shouldExecute((changed & 0x11) != 16, changed & 1))) {
            composer.skipToGroupEnd();
        } else {
            MessageRecord shareData = this.$shareData;
            String text = shareData.text;
            ThemeColors colors = this.$colors;
            Object emptySlot = Composer.Companion.getEmpty();
            // Empty text, of length 0, leaves an empty group instead of the title, divider and
            // Share Text chip.
            if (text.length() > 0) {
                composer.startReplaceGroup(614025245);
                ChipGroup.Title(text, composer, 0);
                ComposeWidgets.Divider(0, composer);
                long onSurfaceColor = colors.textPrimary;
                Context ctx = this.$ctx;
                // The non-short-circuit | makes both changed calls run every time, which keeps the
                // composer's slots in step. A change in either value, or an empty slot, rebuilds
                // the action.
                boolean invalid = composer.changed(ctx) | composer.changed(shareData);
                Object action = composer.rememberedValue();
                if (invalid || action == emptySlot) {
                    action = new ActionTask(ctx, shareData, (byte) 27);
                    composer.updateRememberedValue(action);
                }
                ChipGroup.Chip("Share Text", "square.and.arrow.up", onSurfaceColor, (Function0) action, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(614199186);
                composer.endReplaceGroup();
            }
            // With recordings hidden, the whole recording section collapses to one empty group.
            if (!this.$showRecordingClip) {
                composer.startReplaceGroup(614601938);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(614230031);
                Pair recordingValue = this.$playbackRateValue;
                Function1 onShareRecording = this.$onShareRecording;
                // A null pair skips the Send in chip, but Share Recording is still drawn below.
                if (recordingValue == null) {
                    composer.startReplaceGroup(614247359);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(614247360);
                    // The pair's second element names the target in the label, so a name of Notes
                    // gives "Send in Notes".
                    String recordingName = (String) recordingValue.getSecond();
                    // A divider separates this chip from the text section only when that section
                    // was drawn.
                    if (text.length() > 0) {
                        composer.startReplaceGroup(-2083338852);
                        ComposeWidgets.Divider(0, composer);
                    } else {
                        composer.startReplaceGroup(-158986321);
                    }
                    composer.endReplaceGroup();
                    String label = ("Send in " + recordingName);
                    long onSurfaceColor = colors.textPrimary;
                    // changedInstance keys the remembered action on the callback's identity, so
                    // passing a new callback rebuilds it.
                    boolean invalid = composer.changedInstance(onShareRecording);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptySlot) {
                        action = new SendAction(onShareRecording, (byte) 4);
                        composer.updateRememberedValue(action);
                    }
                    ChipGroup.Chip(label, "message", onSurfaceColor, (Function0) action, composer, 48);
                    composer.endReplaceGroup();
                }
                // A divider precedes Share Recording only when something was drawn above it:
                // either the text section or the Send in chip.
                if (!((text.length() > 0) || recordingValue != null)) {
                    composer.startReplaceGroup(614493810);
                } else {
                    composer.startReplaceGroup(-950009223);
                    ComposeWidgets.Divider(0, composer);
                }
                composer.endReplaceGroup();
                long onSurfaceColor = colors.textPrimary;
                boolean invalid = composer.changedInstance(onShareRecording);
                Object action = composer.rememberedValue();
                if (invalid || action == emptySlot) {
                    action = new SendAction(onShareRecording, (byte) 5);
                    composer.updateRememberedValue(action);
                }
                ChipGroup.Chip("Share Recording", "square.and.arrow.up", onSurfaceColor, (Function0) action, composer, 54);
                composer.endReplaceGroup();
            }
            // The state is read during composition, so a change to $navTitle recomposes this
            // content.
            String s = (String) this.$navTitle.getValue();
            if (s == null) {
                composer.startReplaceGroup(614622242);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(614622243);
                ComposeWidgets.Divider(0, composer);
                // The row text uses the theme's labelColor wrapped as a Color, and the other
                // optional parameters are passed as null.
                long errorColor = colors.labelColor;
                ComposeWidgets.SettingRow(s, null, null, null, new Color(errorColor), null, composer, 0, 46);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
