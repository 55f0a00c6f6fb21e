/*
 * Holds one deserialized theme of twenty-four ARGB ints, a flag and three KeyStyle values.
 * ThemeSerializer fills it through the constructor below, which refuses any input that lacks one
 * of them. The fields are final, so a changed theme means a new instance.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The keyboard's theme: ARGB colours of its parts, whether the keys draw as one continuous surface, and the
 * colours of letter, function and prominent keys.
 */
public final class BadgeColors {
    public final int key;
    public final int keyPressed;
    public final int card;
    public final int label;
    public final int secondaryLabel;
    public final int prominent;
    public final int prominentLabel;
    public final int shadow;
    public final int glass;
    public final int rim;
    public final int candidate;
    public final int candidateHighlighted;
    public final int candidatePill;
    public final int candidateDivider;
    public final int expander;
    public final int mic;
    public final int micGlyph;
    public final int record;
    public final int searchField;
    public final int bubble;
    public final int bubbleLabel;
    public final int selection;
    public final int selectionLabel;
    public final int chatBubble;
    public final boolean continuous;
    public final KeyStyle letter;
    public final KeyStyle function;
    public final KeyStyle prominentKey;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public BadgeColors(int seen, int key, int keyPressed, int card, int label, int secondaryLabel, int prominent, int prominentLabel, int shadow, int glass, int rim, int candidate, int candidateHighlighted, int candidatePill, int candidateDivider, int expander, int mic, int micGlyph, int record, int searchField, int bubble, int bubbleLabel, int selection, int selectionLabel, int chatBubble, boolean continuous, KeyStyle letter, KeyStyle function, KeyStyle prominentKey) {
        // 268435455 is 2^28 - 1, one bit for each of the 28 fields in parameter order. For
        // example, an input without chatBubble leaves bit 23 clear, so the masked value is
        // 268435455 - 8388608 = 260046847 and the check fails.
        if (268435455 != (seen & 268435455)) {
            // throwMissingFieldException names the absent fields from ThemeSerializer's
            // descriptor. The throw null after it is never reached when that call throws; it only
            // tells the compiler that the constructor ends here.
            PluginExceptionsKt.throwMissingFieldException(seen, 268435455, ThemeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Once every bit is present, each argument is stored as given, with no range check on the
        // colours.
        this.key = key;
        this.keyPressed = keyPressed;
        this.card = card;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.prominent = prominent;
        this.prominentLabel = prominentLabel;
        this.shadow = shadow;
        this.glass = glass;
        this.rim = rim;
        this.candidate = candidate;
        this.candidateHighlighted = candidateHighlighted;
        this.candidatePill = candidatePill;
        this.candidateDivider = candidateDivider;
        this.expander = expander;
        this.mic = mic;
        this.micGlyph = micGlyph;
        this.record = record;
        this.searchField = searchField;
        this.bubble = bubble;
        this.bubbleLabel = bubbleLabel;
        this.selection = selection;
        this.selectionLabel = selectionLabel;
        this.chatBubble = chatBubble;
        this.continuous = continuous;
        this.letter = letter;
        this.function = function;
        this.prominentKey = prominentKey;
    }
}
