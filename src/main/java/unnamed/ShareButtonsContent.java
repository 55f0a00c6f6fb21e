package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lists share actions in order: a text chip when shareData.text is non-empty, optional recording
 * chips, then a label from $navTitle when it is set.
 */
public final class ShareButtonsContent implements Function3 {
    public final Context $ctx;

    public final boolean $showRecordingClip;

    public final SearchState $colors;

    public final MutableValue $navTitle;

    public final StyleOption $playbackRateValue;

    public final Function1 $onShareRecording;

    public final WordStats $shareData;

    public ShareButtonsContent(WordStats $shareData, SearchState $colors, Context $ctx, boolean $showRecordingClip, StyleOption $playbackRateValue, Function1 $onShareRecording, MutableValue $navTitle) {

        this.$shareData = $shareData;

        this.$colors = $colors;

        this.$ctx = $ctx;

        this.$showRecordingClip = $showRecordingClip;

        this.$playbackRateValue = $playbackRateValue;

        this.$onShareRecording = $onShareRecording;

        this.$navTitle = $navTitle;

    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        scope.getClass();
        // Skipping jumps to the group end, so none of the chips or remembered actions below are
        // touched.
        if ((!composer.shouldExecute(changed & 1, (changed & 0x11) != 16))) {
            composer.skipToGroupEnd();
        } else {
            WordStats shareData = this.$shareData;
            String text = shareData.text;
            SearchState colors = this.$colors;
            EmptySlot emptySlot = ComposerEmpty.EMPTY;
            // Empty branches still open and close a group with their own key, so the group
            // structure stays stable across recompositions.
            if (text.length() > 0) {
                composer.startGroup(614025245);
                ChipGroup.Title(text, composer, 0);
                ComposeWidgets.Divider(0, composer);
                long onSurfaceColor = colors.color;
                Context ctx = this.$ctx;
                // The remembered action is rebuilt only when ctx or shareData changed or no value
                // has been stored yet.
                boolean invalid = composer.changed(ctx) | composer.changed(shareData);
                Object action = composer.rememberedValue();
                // Remembered values are positional, so adding, removing or reordering
                // rememberedValue calls shifts which stored action each chip receives.
                if (invalid || action == emptySlot) {
                    action = new ResetLearnedAction(ctx, shareData, (byte) 27);
                    composer.updateRememberedValue(action);
                }
                ChipGroup.Chip("Share Text", "square.and.arrow.up", onSurfaceColor, (ClickAction) action, composer, 54);
                composer.endGroup(false);
            } else {
                composer.startGroup(614199186);
                composer.endGroup(false);
            }
            if (!this.$showRecordingClip) {
                composer.startGroup(614601938);
                composer.endGroup(false);
            } else {
                composer.startGroup(614230031);
                StyleOption recordingValue = this.$playbackRateValue;
                Function1 onShareRecording = this.$onShareRecording;
                // With no $playbackRateValue only the "Send in" chip is omitted; the Share
                // Recording chip still shows.
                if (recordingValue == null) {
                    composer.startGroup(614247359);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(614247360);
                    // The option's value must be a String, or the cast throws ClassCastException.
                    String recordingName = (String) recordingValue.value;
                    // A divider separates this chip from the text chip only when the text chip was
                    // shown; the group opened in either branch is closed by the shared endGroup.
                    if (text.length() > 0) {
                        composer.startGroup(-2083338852);
                        ComposeWidgets.Divider(0, composer);
                    } else {
                        composer.startGroup(-158986321);
                    }
                    composer.endGroup(false);
                    String label = ("Send in " + recordingName);
                    long onSurfaceColor = colors.color;
                    boolean invalid = composer.changedInstance(onShareRecording);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptySlot) {
                        // Tags 4 and 5 build two distinct actions over the same onShareRecording
                        // callback.
                        action = new SendAction(onShareRecording, (byte) 4);
                        composer.updateRememberedValue(action);
                    }
                    ChipGroup.Chip(label, "message", onSurfaceColor, (ClickAction) action, composer, 48);
                    composer.endGroup(false);
                }
                // The divider before Share Recording appears only if a chip was shown above it.
                if (!((text.length() > 0) || recordingValue != null)) {
                    composer.startGroup(614493810);
                } else {
                    composer.startGroup(-950009223);
                    ComposeWidgets.Divider(0, composer);
                }
                composer.endGroup(false);
                long onSurfaceColor = colors.color;
                boolean invalid = composer.changedInstance(onShareRecording);
                Object action = composer.rememberedValue();
                if (invalid || action == emptySlot) {
                    action = new SendAction(onShareRecording, (byte) 5);
                    composer.updateRememberedValue(action);
                }
                ChipGroup.Chip("Share Recording", "square.and.arrow.up", onSurfaceColor, (ClickAction) action, composer, 54);
                composer.endGroup(false);
            }
            // A non-null $navTitle adds a divider and a label coloured with colors.labelColor;
            // null emits only an empty group.
            String s = (String) this.$navTitle.getValue();
            if (s == null) {
                composer.startGroup(614622242);
                composer.endGroup(false);
            } else {
                composer.startGroup(614622243);
                ComposeWidgets.Divider(0, composer);
                long errorColor = colors.labelColor;
                ComposeWidgets.IconLabelItem(s, null, null, null, new ColorValues(errorColor), null, composer, 0, 46);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
