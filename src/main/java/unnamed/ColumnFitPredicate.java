package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Whether the home dashboard's tiles fit side by side at a font size (sp): every tile's count at
 * that size, and its label at the caption size, must fit in a column of columnWidth dp less the
 * tile's 18 dp padding on each side.
 */
public final class ColumnFitPredicate implements Function1 {
    public final List entries;
    public final TextMeasurer measurer;
    public final Density density;
    public final float columnWidth;

    public ColumnFitPredicate(List entries, TextMeasurer measurer, Density density, float columnWidth) {
        this.entries = entries;
        this.measurer = measurer;
        this.density = density;
        this.columnWidth = columnWidth;
    }

    @Override
    public Object invoke(Object fontSize) {
        float available = density.toPx(columnWidth - 36.0F);
        TextStyle countStyle = new TextStyle(0L, TextUnits.sp((Integer) fontSize), FontWeight.THIN, null, null, TextUnits.em(-0.02), null,
                TextUnits.UNSPECIFIED);
        TextStyle labelStyle = new TextStyle(0L, TextSizes.CAPTION);
        for (Object item : entries) {
            StatItem entry = (StatItem) item;
            String count = String.format("%,d", entry.count);
            if (width(measurer, count, countStyle) > available || width(measurer, entry.label, labelStyle) > available) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /** The width in px that text takes laid out on one line in style; the stats tiles size their values by it too. */
    static int width(TextMeasurer measurer, String text, TextStyle style) {
        return IntSize.getWidth(TextMeasurer.measureText(measurer, text, style, 0L, null, 192).size);
    }
}
