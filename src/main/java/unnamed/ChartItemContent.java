package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Function;

/**
 * Item content chosen by variant. Variants 0 and 1 draw one chart item icon per index; variant 2
 * (one message row) is in DetachedChartItemContent.
 */
public final class ChartItemContent implements Function4 {

    public final byte variant;
    public final List items;
    public final float barWidth;
    public final Object extra;
    public final Function callback;

    public ChartItemContent(List categories, float barWidthFraction,
                            InputHost inputHost, Function2 onBarPressed, byte variant) {
        this.variant = variant;
        items = categories;
        this.barWidth = barWidthFraction;
        extra = inputHost;
        callback = onBarPressed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte mode = variant;
        switch (mode) {
            case 0: {
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                Function2 onBarClick = (Function2) callback;
                InputHost handler = (InputHost) extra;

                int dirty;
                // Zero in bits 1-2 means the caller left scope stability open, so it is compared
                // here: 4 means changed, 2 means same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scopeArg) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                // Bits 4-5 do the same for the index: 32 means changed, 16 means same.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                // 147 masks bits 0, 1, 4 and 7. The body is skipped only when this yields 146:
                // scope unchanged (2), index unchanged (16), bit 7 set and bit 0 clear.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Variant 0 needs items to be an ArrayList, while variant 1 needs only a List.
                    // In both, index must be in range.
                    ClipRow cat = (ClipRow) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(2009276998);

                    Modifier mod = SizeModifiers.width(EmptyModifier.INSTANCE, barWidth)
                            .then(SizeModifiers.WRAP_HEIGHT_CENTER);

                    // The non-short-circuit | makes both change checks run on every pass.
                    boolean providerChanged = composer.changedInstance(handler) | composer.changedInstance(cat);
                    Object provider = composer.rememberedValue();
                    if (providerChanged || provider == Composer.Companion.getEmpty()) {
                        provider = new PasteAction(handler, cat, (byte) 1);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 valueProvider = (Function0) provider;

                    boolean clickChanged = composer.changed(onBarClick) | composer.changedInstance(cat);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemClickLambda(onBarClick, cat, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }

                    PressableTile.PressableTile(
                            mod, 16.0F, valueProvider, (Function1) onClick, 0L, 0L,
                            ComposableWrapper.composableLambda(composer, -1374190063, true, new ContentLambda2(cat, (byte) 0)),
                            composer, 1572864, 48
                    );

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                Function2 onBarClick = (Function2) callback;
                InputHost handler = (InputHost) extra;

                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scopeArg) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ClipRow cat = (ClipRow) items.get(index);
                    composer.startReplaceGroup(1395122033);

                    Modifier mod = SizeModifiers.width(EmptyModifier.INSTANCE, barWidth)
                            .then(SizeModifiers.WRAP_HEIGHT_CENTER);

                    boolean providerChanged = composer.changedInstance(handler) | composer.changedInstance(cat);
                    Object provider = composer.rememberedValue();
                    if (providerChanged || provider == Composer.Companion.getEmpty()) {
                        provider = new PasteAction(handler, cat, (byte) 3);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 valueProvider = (Function0) provider;

                    boolean clickChanged = composer.changed(onBarClick) | composer.changedInstance(cat);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemClickLambda(onBarClick, cat, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }

                    PressableTile.PressableTile(
                            mod, 16.0F, valueProvider, (Function1) onClick, 0L, 0L,
                            ComposableWrapper.composableLambda(composer, -213330949, true, new ContentLambda2(cat, (byte) 1)),
                            composer, 1572864, 48
                    );

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ChartItemContent variant " + mode);
        }
    }
}
