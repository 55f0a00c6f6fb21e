/*
 * Stores two paragraph options, font padding and an emoji match mode, as a value type with
 * field-wise equality and hashing.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * By default font padding is off and the match mode is 0.
     */
    public PlatformParagraphStyle() {
        includeFontPadding = false;
        emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle style = (PlatformParagraphStyle) other;
        if (includeFontPadding != style.includeFontPadding) {
            return false;
        }
        return emojiSupportMatch == style.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // For the defaults this gives 1237 * 31 + 0 = 38347, since Boolean.hashCode(false) is
        // 1237.
        int result = Boolean.hashCode(includeFontPadding) * 31;
        return Integer.hashCode(emojiSupportMatch) + result;
    }

    @Override
    public final String toString() {
        // Prints the match mode through EmojiMatchModes.describe rather than as a raw int.
        String match = EmojiMatchModes.describe(emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch=" + match + ")";
    }

    /**
     * Takes emojiSupportMatch first, the reverse of the field order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
