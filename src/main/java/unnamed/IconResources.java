package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The keyboard's popup session (SessionOptions) as PanelHost shows it over the panels. */
public final class IconResources {
    /** The colour of a destructive entry's icon and label. */
    public static final long DESTRUCTIVE = Color.of(4294916912L);
    /** The height of a menu row, dp: 12 above and below its icon. */
    static final float ROW_HEIGHT = 46.0F;

    private IconResources() {
    }

    /**
     * A dimmed layer over the panels that closes the session when tapped, and the session's menu:
     * one row per IconAction (its icon and label, red when destructive) that runs the action and
     * then closes the session. The first commit's ItemMeasurePolicy places the preview and the
     * 250 dp menu by the session's mode (AnchoredPreview, which every session uses, centres the
     * preview on the bounds and pushes it up so that it and the whole menu end inside the margins).
     */
    public static void SessionBar(SessionOptions options, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1294032961);
        ColorScheme palette = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        Rect bounds = options.bounds;
        Modifier layer = ModifierOps.clickable(ModifierOps.background(SizeModifiers.FILL_MAX_SIZE, Color.copy(0.25F, Color.Black), EdgeOutline.RectangleShape),
                true, null, onDismiss, 0);
        float density = ((Density) composer.consume(CompositionLocals.LocalDensity)).getDensity();
        LayoutKt.Layout((Function2) (c, ignored) -> {
            // The preview's place, drawn empty.
            Spacers.spacer(EmptyModifier.INSTANCE, (Composer) c, 0);
            menu(options.items, onDismiss, palette, (Composer) c);
            return Unit.INSTANCE;
        }, layer, (MeasurePolicy) (scope, measurables, constraints) -> new ItemMeasurePolicy(Constraints.getMaxWidth(constraints) / density, density,
                Constraints.getMaxHeight(constraints) / density, options.items.size() * ROW_HEIGHT, options,
                new Rect(bounds.left / density, bounds.top / density, bounds.right / density, bounds.bottom / density)).measure(scope, measurables, constraints), composer, 0);
        composer.endReplaceGroup();
    }

    private static void menu(List items, Function0 onDismiss, ColorScheme palette, Composer composer) {
        Modifier card = ModifierOps.background(ModifierOps.clip(SizeModifiers.width(EmptyModifier.INSTANCE, 220.0F), RoundedShapes.rounded(14.0F)),
                palette.surface, EdgeOutline.RectangleShape);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer rows = (Composer) c;
            for (Object item : items) {
                IconAction action = (IconAction) item;
                long color = action.destructive ? DESTRUCTIVE : palette.surfaceText;
                Modifier row = Paddings.paddingSymmetric(ModifierOps.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true, null,
                        (Function0) () -> {
                            action.action.invoke();
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        }, 0), 14.0F, 12.0F);
                rows.startMovableGroup(-1294032962, action);
                LayoutKt.Layout((Function2) (r, ignored2) -> {
                    Composer entry = (Composer) r;
                    TextPainting.drawTextLabel(action.icon, color, 20.7F, SizeModifiers.width(EmptyModifier.INSTANCE, 20.7F), 0.0F, entry, 390, 16);
                    TextComposables.Text(action.label, null, color, TextUnits.sp(16), null, null, 0L, null, 0L, 0, true, 1, 1, null, false,
                            entry, 0, 0, (1 << 7) | (1 << 10));
                    return Unit.INSTANCE;
                }, row, RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, rows, 0), rows, 0);
                rows.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, card, ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0), composer, 0);
    }
}
