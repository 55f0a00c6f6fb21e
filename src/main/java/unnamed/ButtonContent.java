package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable button content. It builds the styled button with a remembered key handler, pointer
 * gestures and custom drawing over the content states.
 */
public final class ButtonContent implements Function2 {
    public final boolean $selected;
    public final ToggleColors $colors;
    public final TextLayoutResult[] $content;
    public final AnnotatedText $modifier;
    public final Function1 $onClick;
    public final UriOpener $state;
    public final MutableState $holder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        // Skips to the group end when the flags allow skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle = ChatUiKt.defaultStyle;
            boolean z = this.$selected;
            ToggleColors colors = this.$colors;
            // The text colour follows the selected flag. All other style values are left at their
            // defaults.
            TextStyle style =
                    TextStyle.copy(
                            textStyle,
                            z ? colors.selectedColor : colors.defaultColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            16777214);
            Object rememberedValue = composer.rememberedValue();
            MutableState holder = this.$holder;
            Object empty = Composer.Companion.getEmpty();
            // Created once and never rebuilt, since no change of holder is checked.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetterLambda(holder, (byte) 12);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier withKey =
                    RangeChecks.withKey(EmptyModifier.INSTANCE, (Function1) rememberedValue);
            TextLayoutResult[] content = this.$content;
            AnnotatedText modifier = this.$modifier;
            // Uses | so both checks always run, keeping the sequence of composer calls the same on
            // every composition.
            boolean changed3 = composer.changedInstance(content) | composer.changed(modifier);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when content or modifier changes.
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new SwitchLambda(content, modifier, (byte) 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            Function1 onClick = this.$onClick;
            UriOpener state = this.$state;
            boolean changed4 =
                    composer.changed(onClick)
                            | composer.changedInstance(state);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 =
                        new TextActionLambda(onClick, holder, state, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier pointerInput =
                    PointerInputModifiers.pointerInput(
                            withKey,
                            unit,
                            new GestureHandler(function1, (Function1) rememberedValue3, (byte) 0));
            boolean changed5 = composer.changedInstance(content);
            Object rememberedValue4 = composer.rememberedValue();
            // The draw callback is rebuilt only when the content array instance changes.
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = new Callback(content, (byte) 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier drawWithContent = TypingStatsComposables.withCustomDrawing(pointerInput, new CustomDrawLambda((Function0) rememberedValue4, (byte) 0));
            boolean changed6 = composer.changedInstance(content);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed6 || rememberedValue5 == empty) {
                rememberedValue5 = new ItemActionLambda(content, (byte) 15);
                composer.updateRememberedValue(rememberedValue5);
            }
            RangeChecks.Button(
                    modifier,
                    drawWithContent,
                    style,
                    (Function1) rememberedValue5,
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
            composer.skipToGroupEnd();
        }
        return unit;
    }

    public ButtonContent(
            boolean selected, ToggleColors colors, TextLayoutResult[] content, AnnotatedText buttonOptions,
            Function1 function1, UriOpener state, MutableState holder) {
        this.$selected = selected;
        this.$colors = colors;
        this.$content = content;
        this.$modifier = buttonOptions;
        this.$onClick = function1;
        this.$state = state;
        this.$holder = holder;
    }
}
