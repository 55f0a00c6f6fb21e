package unnamed;

import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout of slots that shows the first one fitting its width (MeasureLambda: kind 0 measures it, kind 1 restarts it). */
public final class SlotLayouts {
    private SlotLayouts() {
    }

    /**
     * Composes every slot in order, each in a box of its own, and measures them with MeasureLambda
     * kind 0, which lays out the first slot whose widest child fits the width (the last one
     * otherwise); the others are left unplaced. A slot's measurables are its box.
     */
    public static final void renderSlots(Function2[] slots, Composer composer, int changed) {
        composer.startRestartGroup(-1520367040);
        int dirty = changed | (composer.changedInstance(slots) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if ((dirty & 14) == 4 || remembered == Composer.Companion.getEmpty()) {
                MeasureLambda fitting = new MeasureLambda(slots);
                remembered = (MeasurePolicy) (scope, measurables, constraints) ->
                        (MeasureResult) fitting.invoke(slotScope(scope, slots, measurables), new Constraints(constraints));
                composer.updateRememberedValue(remembered);
            }
            LayoutKt.Layout((Function2) (c, ignored) -> {
                for (Function2 slot : slots) {
                    LayoutKt.Layout(slot, EmptyModifier.INSTANCE, BoxLayout.measurePolicy(Layouts.TOP_START, false), (Composer) c, 0);
                }
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, (MeasurePolicy) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeasureLambda(slots, changed));
        }
    }

    /** The measure scope kind 0 reads: a slot's measurables are the box it was composed in. */
    private static SlotMeasureScope slotScope(MeasureScope scope, Function2[] slots, List measurables) {
        return new SlotMeasureScope() {
            @Override
            public List getMeasurables(Function2 content, Object slotId) {
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i] == content) {
                        return Collections.singletonList(measurables.get(i));
                    }
                }
                return Collections.emptyList();
            }

            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }

            @Override
            public LayoutDirection getLayoutDirection() {
                return scope.getLayoutDirection();
            }
        };
    }
}
