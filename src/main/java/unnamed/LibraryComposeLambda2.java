/*
 * Runs one of three lambda bodies chosen by kind, each taking its captured objects from primary
 * and secondary and its call arguments from the three parameters of invoke. Kind 8 refills a
 * remembered item collection through a builder and renders it. Kind 14 builds a chain of
 * remembered state objects from an offset-producing function and returns the Modifier that styler
 * builds from a remembered ShapeAction. Kind 21 resolves a typeface for a text style and sets it
 * as a span on a Spannable. Kind 14 reads its remembered values through consecutive
 * rememberedValue calls, so their order must stay the same on every composition.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The library bodies that were merged into ComposeLambda2 (the text context menu's column of items,
 * the magnifier's animated position, a typeface span of annotated text), chosen by kind like
 * ComposeLambda2's own.
 */
public final class LibraryComposeLambda2 implements Function3 {
    /**
     * Selects the body in invoke; only 8, 14 and 21 have cases, and any other value throws
     * IllegalStateException.
     */
    public final byte kind;
    /**
     * Holds the builder for kind 8, the shape function for kind 14 and the Spannable for kind 21;
     * it is cast to the type the chosen kind expects, so a mismatched object fails with
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public LibraryComposeLambda2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Reads family, weight, style and synthesis from the style argument and asks the owner's font
     * resolver for a typeface. It then spans that typeface over start to end on the captured
     * Spannable. A null weight falls back to FontWeightValue.i, a null style to 0 and a null
     * synthesis to 65535, so the resolver always receives a non-null weight.
     */
    private final Object applyTypefaceSpan(Object a, Object b, Object c) {
        Spannable spannable = (Spannable) this.primary;
        TextLayoutOwner owner = (TextLayoutOwner) this.secondary;
        TextSpanStyle style = (TextSpanStyle) a;
        int start = (Integer) b;
        int end = (Integer) c;
        FontFamilyKey fontFamily = style.f;
        FontWeightValue weight = style.c;
        FontWeightValue resolvedWeight = weight == null ? FontWeightValue.i : weight;
        FontStyleValue fontStyle = style.d;
        int styleValue = fontStyle != null ? fontStyle.a : 0;
        FontSynthesisValue synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        TextIntrinsics intrinsics = (TextIntrinsics) owner.f;
        ResolvedTypeface result = ((FontResolver) intrinsics.e).b(fontFamily, resolvedWeight, styleValue, synthesisValue);
        Typeface typeface;
        // A FixedTypeface already carries its typeface in e. Any other result is wrapped in a new
        // TypefaceTracker, which is stored in intrinsics.j ahead of the previous tracker, and the
        // typeface is read from the tracker's c. In both branches getClass() makes a null typeface
        // fail with NullPointerException before the cast.
        if (!(result instanceof FixedTypeface)) {
            TypefaceTracker previous = intrinsics.j;
            // the new result is chained in front of the previously tracked ones
            Object value = (intrinsics.j = new TypefaceTracker(result, previous)).c;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((FixedTypeface) result).e;
            value.getClass();
            typeface = (Typeface) value;
        }
        spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 8: {
                Function1 builder = (Function1) this.primary;
                CollectionScope itemScope = (CollectionScope) this.secondary;
                ColumnScopes scope = (ColumnScopes) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                // Only bits 0 and 4 of flags matter here. For example, flags 16 gives false, while
                // 17 or 0 give true, and shouldExecute then decides between running the body and
                // skipping to the group end.
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    Object holder = composer.rememberedValue();
                    // The ItemCollection is created only while the slot holds Composer.Companion.getEmpty() and
                    // is reused after that, which is why it is cleared before each build.
                    if (holder == Composer.Companion.getEmpty()) {
                        ItemCollection collection = new ItemCollection();
                        holder = collection;
                        composer.updateRememberedValue(collection);
                    }
                    ItemCollection items = (ItemCollection) holder;
                    items.a.clear(); // drop the previously built rows
                    // The builder adds rows into the cleared collection, and only then is the
                    // collection rendered with the captured item scope.
                    builder.invoke(items);
                    items.a(itemScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 shape = (Function0) this.primary;
                Function1 styler = (Function1) this.secondary;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                // Unlike the other kinds, this body uses the int argument only for a null check
                // and returns a Modifier2. The composer.startReplaceGroup here is closed by composer.endReplaceGroup() just
                // before the return.
                composer.startReplaceGroup(759876635);
                Object shapeState = composer.rememberedValue();

                // shapeState is derived from shape only while the slot holds Composer.Companion.getEmpty(). A
                // different shape passed later does not replace it.
                if (shapeState == Composer.Companion.getEmpty()) {
                    // The State produced here is read below as an Offset, so
                    // ComposeLambda2Helper.b must yield a State holding an Offset.
                    shapeState = ComposeLambda2Helper.b(shape);
                    composer.updateRememberedValue(shapeState);
                }

                State stateHolder = (State) shapeState;
                Object shapeDispatcher = composer.rememberedValue();

                // The ColorState is seeded with the offset the State holds when the slot is first
                // filled; later offsets reach it only through the ColorBinding effect below.
                if (shapeDispatcher == Composer.Companion.getEmpty()) {
                    Offset initialOffset = (Offset) stateHolder.getValue();
                    long packedValue = initialOffset.packedValue;
                    shapeDispatcher = new ColorState(initialOffset, Policies.b, new Offset(4333543705419175690L), 8);
                    composer.updateRememberedValue(shapeDispatcher);
                }

                ColorState shapeHolder = (ColorState) shapeDispatcher;
                boolean changeRef = composer.changedInstance(shapeHolder);
                Object refChangeObj = composer.rememberedValue();
                // A new ColorBinding is made when the ColorState instance differs from the
                // previous composition, and ColorUtils.q runs it keyed on Unit.
                if (changeRef || refChangeObj == Composer.Companion.getEmpty()) {
                    refChangeObj = new ColorBinding(stateHolder, shapeHolder, null, (byte) 16);
                    composer.updateRememberedValue(refChangeObj);
                }
                ColorUtils.q((Function2) refChangeObj, composer, Unit.INSTANCE);

                ShapeProvider shapeProvider = shapeHolder.c;

                // The ShapeAction is rebuilt whenever the ColorState's shape provider compares as
                // changed, so styler always receives an action bound to the current provider.
                boolean changeShapeProvider = composer.changed(shapeProvider);
                Object providerDispatcher = composer.rememberedValue();
                if (changeShapeProvider || providerDispatcher == Composer.Companion.getEmpty()) {
                    providerDispatcher = new ShapeAction(shapeProvider, (byte) 0);
                    composer.updateRememberedValue(providerDispatcher);
                }

                // The result of styler is cast to Modifier, so styler must return one;
                // endReplaceGroup runs before the return to close the group opened above.
                Modifier resolved = (Modifier) styler.invoke((Function0) providerDispatcher);
                composer.endReplaceGroup();
                return resolved;
            }
            case 21: {
                return this.applyTypefaceSpan(a, b, c);
            }
            default:
                // The message carries the unrecognised kind value.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
