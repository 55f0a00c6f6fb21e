/*
 * Emits a clickable box holding a link symbol whose tint follows a shared boolean state, flipping
 * that state on each click; only kind 2 is drawn and every other kind throws. The box is built
 * inline: measure policy, composition locals, key hash and modifier are written onto a created or
 * reused layout node before the label is composed inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A toggle, picked by kind: 2 is the clipboard page's Links button, a link symbol that turns the
 * page to every copied link and back, tinted with the accent colour while it is on.
 */
public final class ToggleLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 2) {
            throw new IllegalArgumentException("unknown toggle kind " + kind);
        }
        // Low bits equal to 2 mean the caller reported no change, so the body is skipped unless
        // bit 0 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reading the state during composition ties this scope to it, so a toggle recomposes
            // and retints the symbol.
            boolean on = (Boolean) state.getValue();
            ThemeColors theme = ThemeLocal.currentTheme(composer);
            // The click lambda is cached in the slot table and rebuilt only for a different state
            // object; it reads the state when clicked, so a cached copy still flips the current
            // value.
            boolean stateChanged = composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            // 8 dp outside the 8 dp around the symbol puts it at the page's 16 dp side.
            Modifier modifier = Paddings.paddingAll(ModifierOps.clickable(Paddings.paddingEach(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F), true, null,
                    (Function0) onClick, 0), 8.0F);
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are rewritten below.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // The symbol is drawn in the accent colour while the state is on and in the secondary
            // text colour while it is off.
            TextPainting.drawTextLabel("link", on ? theme.accentColor : theme.textSecondary, 16.0F, SizeModifiers.width(EmptyModifier.INSTANCE, 16.0F), 0.0F,
                    composer, 390, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
