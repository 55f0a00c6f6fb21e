package unnamed;

import androidx.compose.runtime.Composer;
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
}
