package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The stats screen's cards. */
public final class StatsUi {
    private StatsUi() {
    }

    /**
     * A card of the stats screen: a badge with the symbol in color, the title with an optional
     * subtitle and trailing content, then the content in a column. Bits 3 and 4 of defaults leave
     * out the subtitle and the trailing content.
     */
    public static void statCard(String symbol, long color, String title, String subtitle, Function2 trailing, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113922);
        String shownSubtitle = (defaults & 8) != 0 ? null : subtitle;
        Function2 shownTrailing = (defaults & 16) != 0 ? null : trailing;
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Modifier card = Paddings.paddingAll(ComposeWidgets.CardModifier(composer, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 18.0F);
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer cardComposer = (Composer) c;
            MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, cardComposer, 0);
            LayoutKt.Layout((Function2) (h, ignored2) -> {
                Composer header = (Composer) h;
                ComposeWidgets.CircleIcon(symbol, color, 30.0F, header, 0, 0);
                MeasurePolicy titles = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, header, 0);
                LayoutKt.Layout((Function2) (t, ignored3) -> {
                    Composer text = (Composer) t;
                    TextComposables.Text(title, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, false, text, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x2);
                    if (shownSubtitle != null) {
                        text.startReplaceGroup(-1185113923);
                        TextComposables.Text(shownSubtitle, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, false, text, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x20 | 0x2);
                    } else {
                        text.startReplaceGroup(-1185113924);
                    }
                    text.endReplaceGroup();
                    return Unit.INSTANCE;
                }, new LayoutWeight(1.0F, true), titles, header, 0);
                if (shownTrailing != null) {
                    header.startReplaceGroup(-1185113925);
                    shownTrailing.invoke(header, 0);
                } else {
                    header.startReplaceGroup(-1185113926);
                }
                header.endReplaceGroup();
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, cardComposer, 0);
            content.invoke(ColumnScopes.INSTANCE, cardComposer, 0);
            return Unit.INSTANCE;
        }, card, column, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * Tiles in rows of columns (two when bit 0 of defaults is set), 12 dp apart; every tile takes an
     * equal share of its row, so a short last row keeps the width of the others.
     */
    public static void statGrid(int columns, List tiles, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113927);
        int perRow = (defaults & 1) != 0 ? 2 : columns;
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer grid = (Composer) c;
            grid.startReplaceGroup(-1185113928);
            for (Object row : CollectionsKt.chunked(tiles, perRow)) {
                List cells = (List) row;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, grid, 0);
                LayoutKt.Layout((Function2) (r, ignored2) -> {
                    Composer rowComposer = (Composer) r;
                    for (int i = 0; i < perRow; i++) {
                        Function2 tile = i < cells.size() ? (Function2) cells.get(i) : null;
                        LayoutKt.Layout((Function2) (b, ignored3) -> {
                            if (tile != null) {
                                tile.invoke(b, 0);
                            }
                            return Unit.INSTANCE;
                        }, new LayoutWeight(1.0F, true), BoxLayout.measurePolicy(Layouts.TOP_START, false), rowComposer, 0);
                    }
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), rowPolicy, grid, 0);
            }
            grid.endReplaceGroup();
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), column, composer, 0);
        composer.endReplaceGroup();
    }
}
