/*
 * Composable item body that, given a ChartItemContent, registers a disposable effect for the
 * captured item, records the content's value in the scope's shared values map under that item, and
 * hands a once-remembered ItemAnimation to the renderer. The effect callback is rebuilt when the
 * header, item or scope change, so the effect holds current captures. The map write runs on every
 * executed composition, replacing any earlier value stored under the same item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;

public final class ItemContent extends ArityLambda implements Function3 {
    public final Object item;
    public final ItemHeader state;
    public final ItemScope callbacks;
    public final ItemRenderer animation;

    public ItemContent(Object obj, ItemHeader itemHeader, ItemScope itemScope, ItemRenderer itemRenderer) {
        // Arity 3 matches invoke's scope, composer and changed-flags arguments.
        super(3);
        this.item = obj;
        this.state = itemHeader;
        this.callbacks = itemScope;
        this.animation = itemRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChartItemContent content = (ChartItemContent) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the content's change bits unset, the composer is asked and 4
        // (changed) or 2 (same) is recorded; bit 8 selects an instance comparison instead of
        // equality.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ItemHeader header = this.state;
            boolean headerChanged = composer.changed(header);
            Object key = this.item;
            boolean keyChanged = headerChanged | composer.changedInstance(key);
            ItemScope scope = this.callbacks;
            boolean changed = keyChanged | composer.changedInstance(scope);
            Object effect = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (changed || effect == emptySlot) {
                effect = new HeaderEffectLambda(header, key, scope, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // Keyed on content and item, so a change to either disposes the old effect and starts
            // the rebuilt one.
            EffectsKt.DisposableEffect(content, key, (Function1) effect, composer, 0);
            KeyedMap values = scope.values;
            values.put(key, ((ChartItemContentImpl) content).value);
            Object rememberedAnimation = composer.rememberedValue();
            if (rememberedAnimation == emptySlot) {
                // Created once per slot, so the same animation object survives recompositions and
                // is passed to render each time.
                rememberedAnimation = new ItemAnimation();
                composer.updateRememberedValue(rememberedAnimation);
            }
            ItemAnimation itemAnimation = (ItemAnimation) rememberedAnimation;
            this.animation.render(itemAnimation, key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
