/*
 * Holds the measurements as immutable values, twenty-three doubles and one boolean, set only
 * through a constructor that takes a presence bitmask ahead of the values. Every field is
 * required, so input missing any of them fails at construction, with the error reported against
 * LookSerializer's descriptor, and never falls back to a default.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The key geometry and font sizes of the keyboard, in dp.
 */
public final class KeyboardLook {
    public final double keyHeight;
    public final double rowGap;
    public final double cornerRadius;
    public final double letterSize;
    public final double numberRowLetterSize;
    public final double labelSize;
    public final double smallLabelSize;
    public final double symbolSize;
    public final double secondarySize;
    public final double cornerSize;
    public final double pairSize;
    public final double letterOffset;
    public final double numberRowLetterOffset;
    public final double labelLift;
    public final double edgeInsetX;
    public final double edgeInsetY;
    public final double textInset;
    public final double textBaselineInset;
    public final double letterBaselineInset;
    public final double secondaryCapTop;
    public final double pairCapTopRatio;
    public final double pairBaselineRatio;
    public final double numberRowHeight;
    public final boolean dimsKeyUnderAccents;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public KeyboardLook(int seen, double keyHeight, double rowGap, double cornerRadius, double letterSize, double numberRowLetterSize, double labelSize, double smallLabelSize, double symbolSize, double secondarySize, double cornerSize, double pairSize, double letterOffset, double numberRowLetterOffset, double labelLift, double edgeInsetX, double edgeInsetY, double textInset, double textBaselineInset, double letterBaselineInset, double secondaryCapTop, double pairCapTopRatio, double pairBaselineRatio, double numberRowHeight, boolean dimsKeyUnderAccents) {
        // 16777215 is 2^24 − 1, one bit for each of the 24 fields, so the check passes only when
        // every bit is set; a mask missing only bit 23 (dimsKeyUnderAccents) is 8388607 and fails.
        if (16777215 != (seen & 16777215)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16777215, LookSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, naming the absent fields from the mask and
            // descriptor; the throw null marks the branch as never completing normally.
            throw null;
        }
        // Assignments follow parameter order, which is also the bit order of seen, so reordering
        // parameters means moving the mask bits with them.
        this.keyHeight = keyHeight;
        this.rowGap = rowGap;
        this.cornerRadius = cornerRadius;
        this.letterSize = letterSize;
        this.numberRowLetterSize = numberRowLetterSize;
        this.labelSize = labelSize;
        this.smallLabelSize = smallLabelSize;
        this.symbolSize = symbolSize;
        this.secondarySize = secondarySize;
        this.cornerSize = cornerSize;
        this.pairSize = pairSize;
        this.letterOffset = letterOffset;
        this.numberRowLetterOffset = numberRowLetterOffset;
        this.labelLift = labelLift;
        this.edgeInsetX = edgeInsetX;
        this.edgeInsetY = edgeInsetY;
        this.textInset = textInset;
        this.textBaselineInset = textBaselineInset;
        this.letterBaselineInset = letterBaselineInset;
        this.secondaryCapTop = secondaryCapTop;
        this.pairCapTopRatio = pairCapTopRatio;
        this.pairBaselineRatio = pairBaselineRatio;
        this.numberRowHeight = numberRowHeight;
        this.dimsKeyUnderAccents = dimsKeyUnderAccents;
    }
}
