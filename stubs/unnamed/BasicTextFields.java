package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for foundation's BasicTextField(value: String, ...): the decoration box around the
 * field, which shows its text through the visual transformation in style and, while focused, a
 * cursor after it in cursorBrush. A tap focuses the field and the IME edits it through its
 * TextFieldEditor. Keyboard actions, line limits and text-layout callbacks are not used.
 */
public final class BasicTextFields {
    private BasicTextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle style,
            KeyboardOptions options, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush, ComposableWrapper decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1164291733);
        View view = (View) composer.consume(CompositionLocals.LocalView);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TextFieldEditor();
            composer.updateRememberedValue(remembered);
        }
        TextFieldEditor editor = (TextFieldEditor) remembered;
        editor.update(value, onValueChange, options, singleLine);
        EffectsKt.DisposableEffect(editor, (Function1) scope -> (DisposableEffectResult) () -> editor.release(view), composer, 0);
        // A read-only field gets no tap handler here, so it never takes focus; foundation's
        // read-only field can still be focused and its text selected.
        Modifier field = readOnly ? modifier : ModifierOps.clickable(modifier, true, null, () -> {
            editor.focus(view);
            return Unit.INSTANCE;
        }, 0);
        node(BoxLayout.measurePolicy(Layouts.TOP_START, false), field, composer);
        boolean focused = (Boolean) editor.focused.getValue();
        // onFocusChanged callbacks in modifier hear each change of the focus after the pass applies.
        Object lastFocus = composer.rememberedValue();
        if (lastFocus == Composer.Companion.getEmpty()) {
            lastFocus = new boolean[1];
            composer.updateRememberedValue(lastFocus);
        }
        boolean[] reported = (boolean[]) lastFocus;
        EffectsKt.SideEffect(() -> {
            if (reported[0] != focused) {
                reported[0] = focused;
                FocusModifiers.dispatch(modifier, focused);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        AnnotatedText shown = visualTransformation == null ? new AnnotatedText(value) : visualTransformation.maskTransform(new AnnotatedText(value)).text;
        decorationBox.invoke((Function2) (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            node(RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_CENTER, c, 0), EmptyModifier.INSTANCE, c);
            // Colour and size come from style (defaults bits 2 and 3).
            TextComposables.Text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, !singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null, style,
                    false, c, 0, 0, 12);
            if (focused) {
                c.startReplaceGroup(1871530214);
                // The cursor bar here is 1.2 times an sp font size tall, or 20 when the size is
                // not in sp; foundation takes the cursor's height from the laid-out line.
                float height = TextUnits.isSp(style.fontSize) ? TextUnits.value(style.fontSize) * 1.2F : 20.0F;
                BoxLayout.emptyBox(ModifierOps.backgroundBrush(SizeModifiers.rectSize(EmptyModifier.INSTANCE, 2.0F, height), cursorBrush), c, 0);
            } else {
                c.startReplaceGroup(1871698530);
            }
            c.endReplaceGroup();
            c.endNode();
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void node(MeasurePolicy policy, Modifier modifier, Composer composer) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
    }
}
