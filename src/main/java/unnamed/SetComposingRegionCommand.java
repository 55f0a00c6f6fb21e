package unnamed;


import kotlin.ranges.RangesKt;
/**
 * An editing operation that sets marks a part of a buffer as the composition range.
 * In Input Method Editors (IME), the composition is the state when user is actively editing a
 * region of the text and has not committed them to the EditingBuffer. Setting the composition range
 * signals to the IME that certain region of the text is under composition.
 *
 * @param start The offset where the composition starts.
 * @param end The offset where the composition ends.
 */
public final class SetComposingRegionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        // Validate and process the composition range.
        boolean finishComposingText = buffer.compositionStart != -1;
        TextBuffer textBuffer = buffer.text;

        // Any existing composition is cleared first, so a range that collapses after clamping
        // leaves the buffer with no composition at all.
        if (finishComposingText) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        // Both ends are clamped to 0..length, so start=-3, end=99 on a 10-character text becomes
        // 0..10.
        int composingRegionStart = RangesKt.coerceIn(start, 0, textBuffer.length());
        int composingRegionEnd = RangesKt.coerceIn(end, 0, textBuffer.length());
        // Equal ends mean an empty range, which sets nothing.
        if (composingRegionStart == composingRegionEnd) return;

        // Set the composition range.
        if (composingRegionStart < composingRegionEnd) {
            buffer.setComposition(composingRegionStart, composingRegionEnd);
        } else {
            // Reversed input is accepted and swapped, so (7, 2) sets composition 2..7.
            buffer.setComposition(composingRegionEnd, composingRegionStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;

        SetComposingRegionCommand o = (SetComposingRegionCommand) other;
        return start == o.start && end == o.end;
    }

    @Override
    public final int hashCode() {
        return (start * 31) + end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
