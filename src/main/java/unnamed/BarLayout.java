/*
 * Holds the measured geometry of a bar as an immutable value: heights, horizontal extents,
 * optional and required regions, and the tool and slot lists. The deserialization constructor
 * checks a presence bit mask, throws when a required property is missing, and fills defaults for
 * the four optional ones. Equality, hashing and the text form all walk the properties in the same
 * declared order. totalHeight is the one value derived from them.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class BarLayout {
    public static final BarLayoutCompanion Companion = new BarLayoutCompanion();
    /** Property serializers; only the two list properties have one, created lazily. */
    public static final Lazy[] childSerializers;
    public final double top;
    public final double bar;
    public final double button;
    public final double glyph;
    public final double pitch;
    public final double results;
    public final double field;
    public final double panelHeight;
    public final boolean compact;
    public final double blockMinX;
    public final double blockMaxX;
    public final double minX;
    public final double maxX;
    public final Bounds3 more;
    public final double keysMinX;
    public final Bounds3 mic;
    public final List tools;
    public final List slots;
    public final Bounds3 emoji;
    public final boolean emojiBeside;
    public final Bounds3 cancel;
    public final Bounds3 recording;
    public final Bounds3 style;

    static {
        // PUBLICATION mode lets several threads run the initializer on a racing first access, but
        // every reader then sees the one value that was stored first.
        InitializerLambda toolsInitializer = new InitializerLambda((byte) 20);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // One slot per property in declared order, 23 in all. Slots 16 and 17 line up with tools
        // and slots, and every other slot stays null.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, LazyKt.lazy(mode, toolsInitializer),
                LazyKt.lazy(mode, new InitializerLambda((byte) 21)), null, null, null, null, null};
    }

    /** Deserialization constructor; {@code seenMask} flags the properties that were present. */
    public BarLayout(int seenMask, double top, double bar, double button, double glyph, double pitch, double results,
            double field, double panelHeight, boolean compact, double blockMinX, double blockMaxX, double minX,
            double maxX, Bounds3 more, double keysMinX, Bounds3 mic, List tools, List slots, Bounds3 emoji,
            boolean emojiBeside, Bounds3 cancel, Bounds3 recording, Bounds3 style) {
        // Every bit in the mask must be present. Bit n stands for the n-th property in declared
        // order, as the tests below show: 0x2000 is more (bit 13), then 0x4000 keysMinX, 0x8000
        // mic and 0x400000 style (bit 22). Those four bits lie outside the mask, so they are the
        // only optional properties. For example, a mask with every bit set except bit 0 (top)
        // fails the check and throws.
        if (4136959 != (seenMask & 0x3f1fff)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4136959, BarLayoutSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returns, throw null raises a NullPointerException.
            // Construction never goes on with a required property missing.
            throw null;
        }
        this.top = top;
        this.bar = bar;
        this.button = button;
        this.glyph = glyph;
        this.pitch = pitch;
        this.results = results;
        this.field = field;
        this.panelHeight = panelHeight;
        this.compact = compact;
        this.blockMinX = blockMinX;
        this.blockMaxX = blockMaxX;
        this.minX = minX;
        this.maxX = maxX;
        // more, mic and style become null when their bit is clear, whatever argument was passed
        // for them.
        if ((seenMask & 0x2000) == 0) {
            this.more = null;
        } else {
            this.more = more;
        }
        // An absent keysMinX falls back to the blockMinX argument. For example, blockMinX 12.0
        // with bit 0x4000 clear gives keysMinX 12.0.
        if ((seenMask & 0x4000) == 0) {
            this.keysMinX = blockMinX;
        } else {
            this.keysMinX = keysMinX;
        }
        if ((0x8000 & seenMask) == 0) {
            this.mic = null;
        } else {
            this.mic = mic;
        }
        // tools, slots, emoji, emojiBeside, cancel and recording are covered by the required mask,
        // so they are stored as passed.
        this.tools = tools;
        this.slots = slots;
        this.emoji = emoji;
        this.emojiBeside = emojiBeside;
        this.cancel = cancel;
        this.recording = recording;
        if ((seenMask & 0x400000) == 0) {
            this.style = null;
            return;
        }
        this.style = style;
    }

    /**
     * Adds only the top and bar heights; top 40.0 and bar 56.0 give 96.0. Button, field and panel
     * heights play no part.
     */
    public final double totalHeight() {
        return top + bar;
    }

    /**
     * Compares every property in declared order and stops at the first difference. Doubles go
     * through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. Object properties use
     * null-aware equality, so two null mic regions count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BarLayout)) {
            return false;
        }
        BarLayout other = (BarLayout) o;
        if (Double.compare(top, other.top) != 0) {
            return false;
        }
        if (Double.compare(bar, other.bar) != 0) {
            return false;
        }
        if (Double.compare(button, other.button) != 0) {
            return false;
        }
        if (Double.compare(glyph, other.glyph) != 0) {
            return false;
        }
        if (Double.compare(pitch, other.pitch) != 0) {
            return false;
        }
        if (Double.compare(results, other.results) != 0) {
            return false;
        }
        if (Double.compare(field, other.field) != 0) {
            return false;
        }
        if (Double.compare(panelHeight, other.panelHeight) != 0) {
            return false;
        }
        if (compact != other.compact) {
            return false;
        }
        if (Double.compare(blockMinX, other.blockMinX) != 0) {
            return false;
        }
        if (Double.compare(blockMaxX, other.blockMaxX) != 0) {
            return false;
        }
        if (Double.compare(minX, other.minX) != 0) {
            return false;
        }
        if (Double.compare(maxX, other.maxX) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(more, other.more)) {
            return false;
        }
        if (Double.compare(keysMinX, other.keysMinX) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(mic, other.mic)) {
            return false;
        }
        if (!Intrinsics.areEqual(tools, other.tools)) {
            return false;
        }
        if (!Intrinsics.areEqual(slots, other.slots)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoji, other.emoji)) {
            return false;
        }
        if (emojiBeside != other.emojiBeside) {
            return false;
        }
        if (!Intrinsics.areEqual(cancel, other.cancel)) {
            return false;
        }
        if (!Intrinsics.areEqual(recording, other.recording)) {
            return false;
        }
        if (!Intrinsics.areEqual(style, other.style)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the properties with the multiplier 31 in the same order that equals compares them. A
     * null more, mic or style adds 0 before the multiply, matching the null those properties get
     * when absent.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(top) * 31;
        result = HashCombiner.combineDouble(bar, result, 31);
        result = HashCombiner.combineDouble(button, result, 31);
        result = HashCombiner.combineDouble(glyph, result, 31);
        result = HashCombiner.combineDouble(pitch, result, 31);
        result = HashCombiner.combineDouble(results, result, 31);
        result = HashCombiner.combineDouble(field, result, 31);
        result = HashCombiner.combineBoolean(HashCombiner.combineDouble(panelHeight, result, 31), 31, compact);
        result = HashCombiner.combineDouble(blockMinX, result, 31);
        result = HashCombiner.combineDouble(blockMaxX, result, 31);
        result = HashCombiner.combineDouble(minX, result, 31);
        result = HashCombiner.combineDouble(maxX, result, 31);
        result = (result + (more == null ? 0 : more.hashCode())) * 31;
        result = HashCombiner.combineDouble(keysMinX, result, 31);
        result = (result + (mic == null ? 0 : mic.hashCode())) * 31;
        result = HashCombiner.combineList(tools, result, 31);
        result = HashCombiner.combineList(slots, result, 31);
        result = HashCombiner.combineBoolean((emoji.hashCode() + result) * 31, 31, emojiBeside);
        result = (cancel.hashCode() + result) * 31;
        result = (recording.hashCode() + result) * 31;
        // style comes last, so its hash is added without a final multiply.
        return result + (style != null ? style.hashCode() : 0);
    }

    /**
     * Builds a one-line form that starts with "Bar(" and lists each property as name=value in
     * declared order. Null regions print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Bar(top=");
        builder.append(top);
        builder.append(", bar=");
        builder.append(bar);
        HashCombiner.appendDouble(builder, ", button=", button, ", glyph=");
        builder.append(glyph);
        HashCombiner.appendDouble(builder, ", pitch=", pitch, ", results=");
        builder.append(results);
        HashCombiner.appendDouble(builder, ", field=", field, ", panelHeight=");
        builder.append(panelHeight);
        builder.append(", compact=");
        builder.append(compact);
        HashCombiner.appendDouble(builder, ", blockMinX=", blockMinX, ", blockMaxX=");
        builder.append(blockMaxX);
        HashCombiner.appendDouble(builder, ", minX=", minX, ", maxX=");
        builder.append(maxX);
        builder.append(", more=");
        builder.append(more);
        HashCombiner.appendDouble(builder, ", keysMinX=", keysMinX, ", mic=");
        return builder.append(mic).append(", tools=").append(tools).append(", slots=").append(slots)
                .append(", emoji=").append(emoji).append(", emojiBeside=").append(emojiBeside)
                .append(", cancel=").append(cancel).append(", recording=").append(recording)
                .append(", style=").append(style).append(")").toString();
    }
}
