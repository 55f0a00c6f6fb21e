/*
 * Composable body for a selectable text button. It styles the text with the selected or default
 * colour from ToggleColors. It builds a modifier chain of a bounds callback, a pointer-input
 * gesture handler and a custom draw step, then passes that chain to RangeChecks.Button. The
 * gesture handler gets two callbacks: one built from the layout results and the AnnotatedText, and
 * one built from onClick, the shared MutableState holder and the UriOpener. Each callback is
 * cached in the composer's remembered slots and rebuilt only when the values it captures change,
 * so recompositions with the same inputs reuse the same instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final boolean $selected;
    public final ToggleColors $colors;
    /**
     * Shared by three cached callbacks below. changedInstance compares by identity, so only a new
     * array instance, not new contents, makes them rebuild.
     */
    public final TextLayoutResult[] $content;
    public final AnnotatedText $modifier;
    public final Function1 $onClick;
    public final UriOpener $state;
    /**
     * Handed to both the bounds callback and the link-menu callback, so both work on the same
     * state object.
     */
    public final MutableState $holder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        // The low two bits of changed carry the caller's change info; when they equal 2 the
        // composer may skip this body and go to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle = ChatUiKt.defaultStyle;
            boolean selected = this.$selected;
            ToggleColors colors = this.$colors;
            TextStyle style =
                    TextStyle.copy(
                            textStyle,
                            selected ? colors.selectedColor : colors.defaultColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            16777214);
            // rememberedValue reads the next slot in sequence, so these remember blocks must run
            // in the same order on every composition or cached values would be handed to the wrong
            // place.
            Object onBounds = composer.rememberedValue();
            MutableState holder = this.$holder;
            Object empty = Composer.Companion.getEmpty();
            // No keys here: the bounds callback is created on first composition and reused after
            // that.
            if (onBounds == empty) {
                onBounds = new StateSetterLambda(holder, (byte) 12);
                composer.updateRememberedValue(onBounds);
            }
            Modifier withKey =
                    RangeChecks.withKey(EmptyModifier.INSTANCE, (Function1) onBounds);
            TextLayoutResult[] content = this.$content;
            AnnotatedText modifier = this.$modifier;
            // The non-short-circuit | keeps both change checks running every time; each one
            // consumes its own slot, and skipping one would shift every slot after it.
            boolean linkKeysChanged = composer.changedInstance(content) | composer.changed(modifier);
            Object findUrlAction = composer.rememberedValue();
            if (linkKeysChanged || findUrlAction == empty) {
                findUrlAction = new SwitchLambda(content, modifier, (byte) 11);
                composer.updateRememberedValue(findUrlAction);
            }
            Function1 findUrl = (Function1) findUrlAction;
            Function1 onClick = this.$onClick;
            UriOpener state = this.$state;
            boolean clickKeysChanged =
                    composer.changed(onClick)
                            | composer.changedInstance(state);
            Object showLinkMenu = composer.rememberedValue();
            if (clickKeysChanged || showLinkMenu == empty) {
                showLinkMenu =
                        new TextActionLambda(onClick, holder, state, (byte) 3);
                composer.updateRememberedValue(showLinkMenu);
            }
            Modifier pointerInput =
                    PointerInputModifiers.pointerInput(
                            withKey,
                            unit,
                            new GestureHandler(findUrl, (Function1) showLinkMenu, (byte) 0));
            boolean drawContentChanged = composer.changedInstance(content);
            Object layoutGetter = composer.rememberedValue();
            if (drawContentChanged || layoutGetter == empty) {
                layoutGetter = new Callback(content, (byte) 11);
                composer.updateRememberedValue(layoutGetter);
            }
            Modifier drawWithContent = TypingStatsComposables.withCustomDrawing(pointerInput, new CustomDrawLambda((Function0) layoutGetter, (byte) 0));
            // Same key as the draw getter above, but it has its own slot, so the two callbacks are
            // cached separately.
            boolean layoutContentChanged = composer.changedInstance(content);
            Object onTextLayout = composer.rememberedValue();
            if (layoutContentChanged || onTextLayout == empty) {
                onTextLayout = new ItemActionLambda(content, (byte) 15);
                composer.updateRememberedValue(onTextLayout);
            }
            RangeChecks.Button(
                    modifier,
                    drawWithContent,
                    style,
                    (Function1) onTextLayout,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    2032);
        } else {
            // On a skip, nothing is rebuilt; the cached callbacks stay in their slots for the next
            // run.
            composer.skipToGroupEnd();
        }
        return unit;
    }

    public ButtonContent(
            boolean selected, ToggleColors colors, TextLayoutResult[] content, AnnotatedText buttonOptions,
            Function1 onClick, UriOpener state, MutableState holder) {
        this.$selected = selected;
        this.$colors = colors;
        this.$content = content;
        this.$modifier = buttonOptions;
        this.$onClick = onClick;
        this.$state = state;
        this.$holder = holder;
    }
}
