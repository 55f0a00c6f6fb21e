/*
 * Wraps one captured object and a kind byte into a single Function1, so one class can serve as
 * many unrelated callbacks: draw lambdas over a DrawScope, a serial-descriptor element formatter,
 * a saveability check and several setters. Each invoke switches on kind, casts state and the
 * argument to the types that case expects, and returns either Unit or a computed value. Both
 * fields are final and set in the constructor, so an instance keeps the same case for its whole
 * life.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.collections.EmptyList;

/**
 * One Function1 whose behaviour is picked by kind; state is cast to the type that kind expects, so
 * a mismatched pair fails with a ClassCastException on invoke. Kinds with no case here are
 * LibraryDispatchFunction's and throw.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Captured receiver whose required type depends on kind; case 13 treats a null here as
     * saveable rather than failing.
     */
    public final Object state;
    /**
     * Switch key for invoke; any value other than 5, 6, 11, 13, 15, 19, 20, 21 and 26 reaches the
     * default throw.
     */
    public final byte kind;

    public DispatchFunction(final Object state, final byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    // The kind selects which callback this instance stands for; state is its captured receiver.
    @Override
    public final Object invoke(final Object what) {
        switch (this.kind) {
            case 26: {
                final ThemeColors themeColors = (ThemeColors) this.state;
                final DrawScope drawScope = (DrawScope) what;
                // The first packed offset holds x 0 in the high bits and height minus 1 in the low
                // bits, and the size packs the width with the bits of 1.0f, so a one-pixel-high
                // divider strip is drawn along the bottom edge.
                DrawScope.drawRect$default(drawScope, themeColors.dividerColor,
                        Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - 1.0f)
                        & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                        | 0x3F800000L, 0.0f, 0, 120);
                return Unit.INSTANCE;
            }
            case 21: {
                final SerialDescriptor descriptor = (SerialDescriptor) this.state;
                final int elementIndex = (Integer) what;
                // The argument is an element index, and the result joins that element's name with
                // its descriptor's serial name.
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();
            }
            case 20: {
                final Effect effect = (Effect) this.state;
                final DrawScope drawScope = (DrawScope) what;
                final DrawContext drawContext = drawScope.getDrawContext();
                // The size is kept so the finally block can put it back together with the canvas
                // state, even if drawing the layer throws.
                final long save = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    // Scaling by 1.14 about the top-left corner enlarges the layer, so it spills
                    // past the right and bottom edges.
                    drawContext.getCanvas().scale(1.14f, 1.14f, 0.0f, 0.0f);
                    ((LiftedLayer) effect).layer.draw(drawScope.getDrawContext().canvas);
                }
                finally {
                    drawContext.getCanvas().restore();
                    drawContext.size = save;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((PanelHost) this.state).setContent((SessionOptions) what);
                return Unit.INSTANCE;
            }
            case 15: {
                final Swatch swatch = (Swatch) this.state;
                final DrawScope drawScope = (DrawScope) what;
                // Picks the scale that fits a 98 by 50 design box, e.g. a 196 by 100 area gives
                // min 2, rowWidth 188, first key at x 4 and y 4, the second at x 104.
                final float min = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 98.0f, Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 50.0f);
                final float rowWidth = min * 94.0f;
                final Canvas canvas = drawScope.getDrawContext().canvas;
                final Iterator iterator = swatch.themes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final int nextIndex = index + 1;
                    final BadgeColors theme = (BadgeColors) iterator.next();
                    canvas.save();
                    canvas.translate(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f - rowWidth / 2.0f + index * 50.0f * min, Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 2.0f - min * 46.0f / 2.0f);
                    canvas.scale(min, min);
                    String s;
                    // Only the first theme gets the "A" key, and every later theme gets "B".
                    if (index == 0) {
                        s = "A";
                    }
                    else {
                        s = "B";
                    }
                    ((FontHolder) Patterns2.state.getValue()).drawKey(canvas, new KeyInfo(0.0, 0.0, 44.0, 46.0, s, false, Objects.requireNonNull(s.toLowerCase(Locale.ROOT)), s, EmptyList.INSTANCE), swatch.look, theme, false, true);
                    canvas.restore();
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final SaveableStateRegistry registry = (SaveableStateRegistry) this.state;
                boolean contains = true;
                if (registry != null) {
                    // A null registry leaves contains true, so any value counts as saveable.
                    contains = registry.canBeSaved(what);
                }
                return contains;
            }
            case 11: {
                ((Integer) what).intValue();
                return this.state;
            }
            case 6: {
                final HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.state;
                final String text = (String) what;
                // The strength is set before the sample haptic, so the sample plays at it.
                haptics.intensityLevel = text;
                haptics.performHaptic(EditKind.INPUT);
                return Unit.INSTANCE;
            }
            case 5: {
                final Frame frame = (Frame) this.state;
                final KeyboardView frameTarget = (KeyboardView) what;
                frameTarget.setFrame(frame);
                return Unit.INSTANCE;
            }
            default:
                // Reached for kinds with no case above, so a wrongly built instance fails on its
                // first call.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
