package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A pressable tile of the keyboard's panels: its content in a box clipped to corners of
 * cornerRadius dp and filled with background, or pressedColor while pressed. A tap calls onClick;
 * a long press calls onLongClick with the tile's bounds (px, in the keyboard view, as last drawn)
 * so that a menu can open over it (with no onLongClick a long press is a tap). Mask bits 16 and 32 default the colours to the panel's
 * surface and its text at 12%.
 */
public final class PressableTile {
    private PressableTile() {
    }

    public static void PressableTile(Modifier modifier, float cornerRadius, Function0 onClick, Function1 onLongClick, long background,
            long pressedColor, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1194725301);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        long fill = (defaults & 16) != 0 ? colors.surface : background;
        long pressedFill = (defaults & 32) != 0 ? Color.copy(0.12F, colors.text) : pressedColor;
        EventEmitter source = InteractionSources.rememberSource(composer);
        State pressed = InteractionSources.collectIsPressed(source, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new RectF();
            composer.updateRememberedValue(remembered);
        }
        RectF bounds = (RectF) remembered;
        Function1 recordBounds = scope -> {
            ContentDrawScope drawScope = (ContentDrawScope) scope;
            Matrix matrix = drawScope.getDrawContext().canvas.getMatrix();
            bounds.set(0f, 0f, Size.getWidth(drawScope.getSize()), Size.getHeight(drawScope.getSize()));
            matrix.mapRect(bounds);
            return Unit.INSTANCE;
        };
        Function0 longPress = onLongClick == null ? null : () -> {
            onLongClick.invoke(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom));
            return Unit.INSTANCE;
        };
        RoundedShape shape = RoundedShapes.rounded(cornerRadius);
        Modifier tile = ModifierOps.background(ModifierOps.clip(modifier, shape), (Boolean) pressed.getValue() ? pressedFill : fill, shape)
                .then(new Canvases.DrawBehindElement(recordBounds))
                .then(new ClickableElement(true, null, onClick, source, longPress));
        LayoutKt.Layout(content, tile, BoxLayout.measurePolicy(Layouts.CENTER_START, false), composer, 0);
        composer.endReplaceGroup();
    }
}
