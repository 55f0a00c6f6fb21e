/*
 * Draws the typing-stats tap board and its charts onto Compose draw scopes from a MemoryStats
 * board: key faces, aim ellipses with their recent landings, percentage bars, a gauge and a value
 * cell. The composable entry points (ChartContent, Gauge, ChartSelector, ValueCell) read the
 * current theme, remember a drawing object keyed on their inputs, hand it to Canvases.canvas, and
 * register a restart object so Compose can re-run them with the same arguments. The draw helpers
 * walk data.boxes in order, using drawLabelByType for boxes that do not learn and drawPlaceholder
 * for learning boxes with nothing else to show. Offsets and sizes travel as longs packing two
 * floats' raw bits, the first value in the high 32 bits and the second in the low 32.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The typing stats screen's tap board and charts: points, labels, bars, series and the gauge. (Split from MiscUtils, which held unrelated things.) */
public final class TapBoardCharts {
    /**
     * Holds only static members, so no instance is ever made.
     */
    private TapBoardCharts() {
    }

    /**
     * Draws in three layers: the optional label image stretched over the whole board, then every
     * box's text, then a 2-unit outline around the selected aim's box. Later layers paint over
     * earlier ones.
     */
    public static final void drawDataPoints(DrawScope drawScope, MemoryStats data, ImageBitmap label, TextRange selection,
            TextMeasurer labelCache, ThemeColors style, long highlightColor, float scale) {
        if (label != null) {
            Bitmap bitmap = label.bitmap;
            // Source size is the bitmap's pixel width and height; destination size is data.width
            // by data.height cast to int, so a fractional board size is truncated, for example
            // 360.7 wide becomes 360.
            DrawScope.drawImage$default(drawScope, label, (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL,
                    (long) (int) data.width << 32 | (int) data.height & 0xffffffffL, 0.0F, null, 0, 1002);
        }
        // Colour for the Shadow that every learning key's label carries: 70% black on a dark
        // theme, otherwise getBackgroundColor, which is white on a light theme.
        long pointColor = ThemeColors.isDark(style) ? Color.copy(0.7F, Color.Black) : getBackgroundColor(style);
        for (Box point : (List<Box>) data.boxes) {
            // Non-learning boxes show their face or icon; learning boxes show point.name in the
            // bolder style built below.
            if (!point.learns) {
                drawLabelByType(drawScope, labelCache, point, style, scale);
            } else {
                boolean spaceLabel = Intrinsics.areEqual(point.name, "space");
                Object unusedValue = TextStyle.DEFAULT;
                long bandColor = Color.copy(ThemeColors.isDark(style) ? 0.9F : 0.62F, style.textPrimary);
                // This value becomes baseStyle.fontSize: 13·scale sp for the space key and
                // 17·scale for others, so at scale 1.5 that is 19.5 against 25.5.
                long padding = TextUnits.sp((spaceLabel ? 13 : 17) * scale);
                FontWeight weight = FontWeight.MEDIUM;
                Object unusedShadow = Shadow.NONE;
                float strokeWidth = ThemeColors.isDark(style) ? 4.0F : 3.0F;
                Shadow stroke = new Shadow(pointColor, strokeWidth, 2);
                TextStyle baseStyle = new TextStyle(bandColor, padding, weight, null, 0L, stroke, 0, 0L, null, null, 16769016);
                long shadowColor = Color.copy(0.55F, Color.Black);
                // The shadow variant's Stroke width is 4% of the font size, so a 17 sp label gets
                // 0.68.
                float shadowRadius = TextUnits.value(baseStyle.fontSize) * 0.04F;
                TextStyle shadowStyle = TextStyle.copy(baseStyle, shadowColor, 0L, null, null, 0L,
                        new Stroke(shadowRadius, 0.0F, 0, 0, 30), 0L, null, null, 16752638);
                // When ThemeColors.isDark(style) holds, each label is drawn twice, first plain and then with
                // the shadow variant; otherwise it is drawn once.
                for (Iterator iterator = (ThemeColors.isDark(style) ? CollectionsKt.listOf(new TextStyle[]{baseStyle, shadowStyle}) : CollectionsKt.listOf(baseStyle)).iterator(); iterator.hasNext();) {
                    TextStyle variant = (TextStyle) iterator.next();
                    String text = point.name;
                    // The space label is not centred: it is centred horizontally on the box, and
                    // its top is placed so the text ends 4 units above the box bottom. With box y
                    // 100, height 40 and text height 20, cy is 140 - 20 - 4 = 116.
                    if (spaceLabel) {
                        TextLayoutResult measured = TextMeasurer.measureText(labelCache, text, variant, 0L, LayoutDirection.Ltr, 892);
                        float cx = (float) point.getCenterX();
                        long size = measured.size;
                        float cy = (float) (point.y + point.height) - (int) (size & 0xffffffffL) - 4.0F;
                        TextDrawing.drawText(drawScope, measured,
                                (long) Float.floatToRawIntBits(cx - (int) (size >> 32) / 2.0F) << 32
                                | Float.floatToRawIntBits(cy) & 0xffffffffL, 250);
                    } else {
                        // Every other learning key is centred on its box through drawTextAt.
                        drawTextAt(drawScope, labelCache, text, variant, point.getCenterX(), point.getCenterY());
                    }
                }
            }
        }
        // The outline lies 1 unit outside the box on each side, so its top-left moves by -1 and
        // its width and height grow by 2. A box at (10, 20) sized 30×40 gives an outline at (9,
        // 19) sized 32×42, stroked 2 wide.
        if (selection != null) {
            Box selBox = data.boxFor(selection);
            float left = (float) selBox.x - 1.0F;
            float top = (float) selBox.y - 1.0F;
            long topLeftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | topLeftBits << 32;
            float right = (float) selBox.width + 2.0F;
            float bottom = (float) selBox.height + 2.0F;
            long rightBits = Float.floatToRawIntBits(right);
            DrawScope.drawRoundRect$default(drawScope, highlightColor, topLeft, Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32,
                    4688247213184253952L, new Stroke(2.0F, 0.0F, 0, 0, 30), 224);
        }
    }

    /**
     * Shared by drawDataPoints and drawSeries so the label stroke and the landing discs' backing
     * match the board; getClass throws NullPointerException on a null style.
     */
    public static final long getBackgroundColor(ThemeColors style) {
        style.getClass();
        if (ThemeColors.isDark(style)) {
            return Color.of(4282664004L);
        }
        return Color.White;
    }

    /**
     * Centres the text on (x, y) by subtracting half of the measured width and height, which are
     * read from the packed size as ints. A 40×20 label at (100, 50) is drawn from (80, 40).
     */
    public static void drawTextAt(DrawScope drawScope, TextMeasurer labelCache, String text,
                                  TextStyle style, double x, double y) {
        TextLayoutResult measured = TextMeasurer.measureText(labelCache, text, style, 0L, LayoutDirection.Ltr, 892);
        long size = measured.size;
        TextDrawing.drawText(drawScope, measured,
                (long) Float.floatToRawIntBits((float) x - (int) (size >> 32) / 2.0F) << 32
                | Float.floatToRawIntBits((float) y - (int) (size & 0xffffffffL) / 2.0F) & 0xffffffffL, 250);
    }

    /**
     * Kind 0 draws a ring of radius 6·scale and kind 1 a ring of radius 4·scale, both stroked
     * 1.75·scale wide; any other kind draws a filled dot of radius 2.5·scale. At scale 2, kind 0
     * gives radius 12 and stroke 3.5.
     */
    public static final void drawIndicator(DrawScope drawScope, int kind, long center, long color, float scale) {
        float radius;
        switch (kind) {
            case 1:
                radius = 4.0F;
                break;
            case 0:
                radius = 6.0F;
                break;
            default:
                DrawScope.drawCircle$default(drawScope, color, scale * 2.5F, center, null, 120);
                return;
        }
        DrawScope.drawCircle$default(drawScope, color, radius * scale, center,
                new Stroke(scale * 1.75F, 0.0F, 0, 0, 30), 104);
    }

    /**
     * Used for learning boxes that have no bar to show, and by drawLabelByType for faces it does
     * not know, so every box shows at least its name, faded and centred.
     */
    public static final void drawPlaceholder(DrawScope drawScope, TextMeasurer labelCache, Box point,
                                             ThemeColors style, float scale) {
        // A single-character label uses 20·scale and anything longer uses 13·scale, both in
        // style.textPrimary at 30% alpha.
        int singleChar = point.name.length() != 1 ? 0 : 1;
        drawTextAt(drawScope, labelCache, point.name,
                new TextStyle(Color.copy(0.3F, style.textPrimary), TextUnits.sp((singleChar != 0 ? 20 : 13) * scale),
                        null, null, 0L, null,
                        0, 0L, null, null, 16777212),
                point.getCenterX(), point.getCenterY());
    }

    /**
     * Shows a full-width canvas 220 units high, clipped to 16-unit rounded corners and painted by
     * a ChartDrawer. The data argument is tracked in flag bits 2 and 4 (4 when changed, 2 when the
     * same), and selection in bits 16 and 32.
     */
    public static final void ChartContent(MemoryStats data, TextRange selection, Composer composer, int changed) {
        composer.startRestartGroup(-1826049242);
        int flags = (composer.changed(data) ? 4 : 2) | changed | (composer.changed(selection) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ThemeColors style = ThemeLocal.currentTheme(composer);
            TextMeasurer labelCache = TextMeasurer.rememberTextMeasurer(composer);
            // As the names stand, gridColor holds the theme's accentColor and accentColor holds
            // its destructiveColor; both are passed on to ChartDrawer in that order.
            long gridColor = style.accentColor;
            long accentColor = style.destructiveColor;

            Modifier mod = ModifierOps.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 220.0F), RoundedShapes.rounded(16.0F));

            // invalid covers every argument passed to ChartDrawer, so a change in any of them builds a new
            // ChartDrawer; otherwise the instance from composer.rememberedValue() is reused.
            boolean invalid = composer.changedInstance(style) | ((flags & 0xe) == 4) | ((flags & 0x70) == 32) | composer.changed(labelCache)
                    | composer.changed(gridColor) | composer.changed(accentColor);
            // The remembered value is the ChartDrawer passed to the canvas as its draw callback,
            // so keeping it unchanged lets the canvas keep the same callback across
            // recompositions.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChartDrawer(style, data, selection, gridColor, labelCache, accentColor);
                composer.updateRememberedValue(remembered);
            }
            Canvases.canvas(mod, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A returned scope gets a ChartContentRestart carrying the same arguments, so this group
        // can be recomposed by itself later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartContentRestart(data, selection, changed));
        }
    }

    /**
     * Values are looked up by the point's position in data.boxes. Without a highlight, a bar shows 1 -
     * value. With a highlight, the other bars show their value, and the highlighted bar has a fill
     * of 0 but still shows its value.
     */
    public static final void drawPercentBars(DrawScope drawScope, MemoryStats data, ArrayList values, Integer highlight,
                                             TextMeasurer labelCache, ThemeColors style, long highlightColor, float scale) {
        // The values arrive as pairs of box index and value. MapsKt.toMap keeps the last pair for
        // a repeated index, and a box index with no pair gets no value.
        Map map = MapsKt.toMap(values);
        Iterator iterator = data.boxes.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            // i starts at 0 and only increments, so a negative value means it overflowed; CollectionsKt.throwIndexOverflow()
            // handles that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Box point = (Box) next;
            // Without a highlight, value 0.2 gives fill 0.8 and shows 0.8. With a highlight on
            // another box, the same value gives fill 0.2 and shows 0.2. On the highlighted box,
            // fill is 0 and it shows 0.2.
            Double value = (Double) map.get(i);
            boolean isHighlighted = highlight != null && i == highlight.intValue();
            double shown = 0.0;
            double fill;
            if (value != null) {
                if (highlight == null) {
                    fill = 1.0 - value;
                } else if (!isHighlighted) {
                    fill = value;
                } else {
                    fill = 0.0;
                }
            } else {
                fill = 0.0;
            }

            if (highlight == null) {
                shown = fill;
            } else if (value != null) {
                shown = value;
            }

            // A bar is drawn for the highlighted point, or when the shown value reaches 0.01
            // (0.005 when there is a highlight). Other points, and points without a value, get the
            // placeholder, or their face where they do not learn (as drawSeries draws them).
            if (value != null && (isHighlighted || shown >= (highlight == null ? 0.01 : 0.005))) {
                long barColor;
                if (isHighlighted) {
                    barColor = Color.copy(0.3F, highlightColor);
                } else {
                    long accent = style.destructiveColor;
                    // Alpha ramps from 0.12 at fill 0 up to 0.85 at fill 0.25 and above. For
                    // example, fill 0.1 gives 0.4·0.73 + 0.12 = 0.412.
                    barColor = Color.copy((float) (Math.min(fill / 0.25, 1.0) * 0.73 + 0.12), accent);
                }

                double left = point.x;
                double height = point.height;
                double top = point.y;
                float topF = (float) top;
                // The bar covers the whole key box, from (point.x, point.y) with the box's width
                // and height.
                DrawScope.drawRoundRect$default(drawScope, barColor,
                        (long) Float.floatToRawIntBits((float) left) << 32 | Float.floatToRawIntBits(topF) & 0xffffffffL,
                        (long) Float.floatToRawIntBits((float) point.width) << 32
                        | Float.floatToRawIntBits((float) height) & 0xffffffffL, 4683743613555834880L, null, 240);

                // The key's name sits in the bar's top-left corner, inset 5·scale across and
                // 3·scale down, in the secondary text colour at 11·scale sp.
                TextDrawing.drawText(drawScope, TextMeasurer.measureText(labelCache, point.name, new TextStyle(style.textSecondary, TextUnits.sp(11.0F * scale),
                        null, null, 0L, null, 0, 0L, null, null, 16777212), 0L, LayoutDirection.Ltr, 892),
                        (long) Float.floatToRawIntBits(5.0F * scale + (float) point.x) << 32
                        | Float.floatToRawIntBits(3.0F * scale + topF) & 0xffffffffL, 250);

                // The percentage is semi-bold once fill reaches 0.125, so a highlighted bar (fill
                // 0) always uses medium weight. The label is centred horizontally and ends 4·scale
                // above the box bottom.
                TextLayoutResult valueLabel = TextMeasurer.measureText(labelCache, Formatters.formatPercent(shown), new TextStyle(style.textPrimary, TextUnits.sp(13.0F * scale),
                        fill >= 0.125 ? FontWeight.SEMI_BOLD : FontWeight.MEDIUM, null, 0L, null, 0, 0L, null, null, 16777208), 0L, LayoutDirection.Ltr, 892);
                float cx = (float) point.getCenterX();
                long size = valueLabel.size;
                TextDrawing.drawText(drawScope, valueLabel,
                        (long) Float.floatToRawIntBits(cx - (int) (size >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits((float) (top + height) - (int) (size & 0xffffffffL) - 4.0F * scale) & 0xffffffffL,
                        250);
            } else if (!point.learns) {
                drawLabelByType(drawScope, labelCache, point, style, scale);
            } else {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
            }
            i = nextIndex;
        }
    }

    /**
     * A full-width canvas whose aspect ratio matches the board, width over height. The ratio is
     * held at 0.1 or more, so a 360×240 board gives 1.5 and a 10×200 board gives 0.1 instead of
     * 0.05.
     */
    public static final void Gauge(MemoryStats data, Composer composer, int changed) {
        composer.startRestartGroup(1727937261);
        int flags = changed | (composer.changed(data) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ThemeColors style = ThemeLocal.currentTheme(composer);
            long color = style.accentColor;
            Modifier mod = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            float ratio = (float) (data.width / data.height);
            Modifier modRatio = SizeModifiers.aspectRatio(mod, ratio < 0.1F ? 0.1F : ratio);
            // The DrawFunction is rebuilt when data, the theme instance or the accent colour
            // changes; otherwise the remembered one is reused.
            boolean invalid = ((flags & 0xe) == 4) | composer.changedInstance(style) | composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                DrawFunction draw = new DrawFunction(data, style, color, (byte) 2);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }

            Canvases.canvas(modRatio, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GaugeRestart(data, changed));
        }
    }

    /**
     * mode and onSelect are null-checked first. mode is compared by its ordinal, and onSelect adds
     * no flag bits of its own, so only the caller's bits report a change in it.
     */
    public static final void ChartSelector(MemoryStats data, TapChartMode mode, ImageBitmap label, Integer selected, Function1 onSelect, Composer composer, int changed) {
        mode.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1972170041);
        int flags = changed | (composer.changed(data) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            ThemeColors style = ThemeLocal.currentTheme(composer);
            TextMeasurer labelCache = TextMeasurer.rememberTextMeasurer(composer);
            long color = style.accentColor;
            // BoxWithConstraints hosts a composable lambda whose ChartPointerHandlerWrapper
            // receives every input plus the theme, the remembered text measurer and the accent
            // colour; it does the drawing and selection inside that box.
            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposableWrapper.composableLambda(composer, 862668579, true, new ChartPointerHandlerWrapper(data, style, selected, onSelect, mode, label, labelCache, color)), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartSelectorRestart(data, mode, label, selected, onSelect, changed));
        }
    }

    /**
     * A fixed 76-unit square canvas painted by a TapBoardDrawer built from amount, the theme,
     * value and the accent colour. The drawer is rebuilt only when one of those changes.
     */
    public static final void ValueCell(Point value, double amount, Composer composer, int changed) {
        value.getClass();
        composer.startRestartGroup(-326303121);
        int flags = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(amount) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ThemeColors style = ThemeLocal.currentTheme(composer);
            long color = style.accentColor;
            Modifier mod = SizeModifiers.size(EmptyModifier.INSTANCE, 76.0F);
            boolean invalid = ((flags & 0x70) == 32) | composer.changedInstance(style) | ((flags & 0xe) == 4) | composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new TapBoardDrawer(amount, style, value, color);
                composer.updateRememberedValue(remembered);
            }

            Canvases.canvas(mod, (Function1) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueCellRestart(value, amount, changed));
        }
    }

    /**
     * Groups other than the selected one are drawn at 25% alpha. The selected group's arc stroke
     * is 2·scale wide instead of 1.25·scale. Points that learn and are labelled "space" are not drawn
     * here.
     */
    public static final void drawSeries(DrawScope drawScope, MemoryStats data, TextRange selection,
                                        TextMeasurer labelCache, ThemeColors style, long accentColor, float scale) {
        // Key faces are drawn first, so the landing dots, ellipses and lines drawn after them stay
        // on top.
        for (Iterator keys = data.boxes.iterator(); keys.hasNext();) {
            Box point = (Box) keys.next();
            if (!point.learns) {
                drawLabelByType(drawScope, labelCache, point, style, scale);
            } else if (!Intrinsics.areEqual(point.name, "space")) {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
            }
        }

        Iterator groups = data.ranges.iterator();

        while (groups.hasNext()) {
            TextRange range = (TextRange) groups.next();

            float alpha = 1.0F;
            // With no selection, every aim is drawn at full strength; with one, only the aim whose
            // id matches it keeps alpha 1.
            if (selection != null && selection.id != range.id) {
                alpha = 0.25F;
            }

            // Each aim has two anchors: origin, its landing point, and center, the middle of the
            // key box it belongs to.
            Box box = data.boxFor(range);
            Point landing = range.landing;
            float x0 = (float) landing.x;
            float y0 = (float) landing.y;
            long origin = (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y0) & 0xffffffffL;

            float cx = (float) box.getCenterX();
            float cy = (float) box.getCenterY();
            long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;

            // Each recent landing is a dot of radius 2·scale at 45% of the group's alpha.
            Iterator samples = range.recent.iterator();
            while (samples.hasNext()) {
                Point sample = (Point) samples.next();

                long dotColor = Color.copy(0.45F * alpha, accentColor);
                float px = (float) sample.x;
                float py = (float) sample.y;
                DrawScope.drawCircle$default(drawScope, dotColor, 2.0F * scale, (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL, null, 120);
            }

            // The spread ellipse is centred on the landing, with fill alpha 0.12, stroke alpha 0.9
            // and no extra radius scaling.
            drawArcStroke(drawScope, range, origin, accentColor, alpha, (selection != null && selection.id == range.id) ? (scale * 2.0F) : (1.25F * scale), 0.12F, 0.9F, 1.0F);

            long fillColor = Color.copy(0.9F * alpha, accentColor);
            float lineWidth = scale * 1.5F;
            // A line from the key centre to the landing shows how far and in which direction this
            // aim sits from the key's middle.
            DrawScope.drawLine$default(drawScope, fillColor, center, origin, lineWidth, null, 480);

            long ringColor = Color.copy(alpha, style.textSecondary);
            // Two thin lines through the key centre form a cross; each runs from the centre minus
            // a fixed packed offset to the centre plus it, 1 unit wide.
            DrawScope.drawLine$default(drawScope, ringColor, Offset.minus(center, 4629700416936869888L), Offset.plus(center, 4629700416936869888L), 1.0F, null, 496);
            DrawScope.drawLine$default(drawScope, ringColor, Offset.minus(center, 1077936128L), Offset.plus(center, 1077936128L), 1.0F, null, 496);

            // The landing marker is a background-coloured disc lineWidth larger than the accent
            // disc painted on top of it, so the marker stands apart from the line. At scale 2, the
            // accent disc has radius 6 and its backing 9.
            float outer = 3.0F * scale;
            DrawScope.drawCircle$default(drawScope, Color.copy(alpha, getBackgroundColor(style)), outer + lineWidth, origin, null, 120);
            DrawScope.drawCircle$default(drawScope, Color.copy(alpha, accentColor), outer, origin, null, 120);
        }
    }

    /**
     * Draws an ellipse for the symmetric 2x2 matrix [[c0, c1], [c1, c2]] read from range.spread, which
     * needs at least 3 entries. The semi-axes are the square roots of the eigenvalues mid ± root,
     * scaled by MemoryStats.SPREAD_SCALE and radiusScale. The major axis lies at half of atan2(2·c1, c0 - c2).
     * Example: 4, 0 and 1 give semi-axes 2 and 1 at angle 0.
     */
    public static final void drawArcStroke(DrawScope drawScope, TextRange range, long origin, long color, float alpha,
            float strokeWidth, float fillAlpha, float strokeAlpha, float radiusScale) {
        List coefficients = range.spread;
        coefficients.getClass();
        double c0 = ((Number) coefficients.get(0)).doubleValue();
        double c1 = ((Number) coefficients.get(1)).doubleValue();
        double c2 = ((Number) coefficients.get(2)).doubleValue();

        double mid = (c0 + c2) / 2.0;
        double diff = c0 - c2;
        double halfDiff = diff / 2.0;
        // TapBoard.read builds the spread as sx², 0 and sy², so c1 is 0. With sx 1 and sy 2, mid
        // is 2.5 and root 1.5, giving semi-axes 2 and 1, and atan2(0, -3)/2 = π/2 turns the major
        // axis upright.
        double root = Math.sqrt(c1 * c1 + halfDiff * halfDiff);
        double semiMajor = Math.sqrt(mid + root);
        // The max with 0 keeps the minor axis at zero, not NaN, when rounding makes mid - root
        // slightly negative.
        double semiMinor = Math.sqrt(Math.max(mid - root, 0.0));
        double angle = Math.atan2(c1 * 2.0, diff) / 2.0;

        double scaleFactor = MemoryStats.SPREAD_SCALE;
        float rx = (float) (semiMajor * scaleFactor) * radiusScale;
        float ry = (float) (semiMinor * scaleFactor) * radiusScale;
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float originY = Float.intBitsToFloat((int) (origin & 0xffffffffL));

        // Translating to the origin and then rotating lets both ovals be drawn centred at (0, 0),
        // from (-rx, -ry) with size 2rx by 2ry. The finally blocks restore the canvas and size,
        // then translate back, even if drawing throws, so later drawing is not shifted or rotated.
        drawScope.getDrawContext().transform.translate(originX, originY);
        try {
            float rotation = (float) angle;
            DrawContext context = drawScope.getDrawContext();
            long savedSize = context.getSize();
            context.getCanvas().save();
            try {
                // The angle is in radians and the transform takes degrees, so it is multiplied by
                // 180/π. The pivot 0L packs (0, 0), the translated origin.
                context.transform.rotate(rotation * 57.29578F, 0L);

                long fillColor = Color.copy(fillAlpha * alpha, color);
                float negRx = -rx;
                float negRy = -ry;
                long negRxBits = Float.floatToRawIntBits(negRx);
                int negRyBits = Float.floatToRawIntBits(negRy);
                float twoRx = 2.0F * rx;
                int twoRxBits = Float.floatToRawIntBits(twoRx);
                float twoRy = 2.0F * ry;
                // The faint filled oval is painted first and the outline over it, both with the
                // same bounds.
                DrawScope.drawOval$default(drawScope, fillColor, negRxBits << 32 | negRyBits & 0xffffffffL,
                        (long) twoRxBits << 32 | Float.floatToRawIntBits(twoRy) & 0xffffffffL, null, 120);
                DrawScope.drawOval$default(drawScope, Color.copy(strokeAlpha * alpha, color),
                        (long) Float.floatToRawIntBits(negRx) << 32 | Float.floatToRawIntBits(negRy) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(twoRx) << 32 | Float.floatToRawIntBits(twoRy) & 0xffffffffL,
                        new Stroke(strokeWidth, 0.0F, 0, 0, 30), 104);
            } finally {
                context.getCanvas().restore();
                context.size = savedSize;
            }
        } finally {
            drawScope.getDrawContext().transform.translate(-originX, -originY);
        }
    }

    /**
     * Switches on point.face. "symbol" draws point.label as a vector icon 20·scale in size. "text" and
     * "smallText" draw point.label at 16·scale and 13·scale. Any other type falls back to the
     * placeholder, and every hash match is confirmed with equals.
     */
    public static final void drawLabelByType(DrawScope drawScope, TextMeasurer labelCache, Box point, ThemeColors style, float scale) {
        // "text" and "smallText" both fall through to the shared drawTextAt at the end, where the
        // size is picked by checking again for "text". So "smallText" gets 13·scale and "text"
        // gets 16·scale.
        String type = point.face;
        int hashCode = type.hashCode();
        if (hashCode != -1623231788) {
            if (hashCode == -887523944) {
                if (type.equals("symbol")) {
                    Canvas canvasRef = drawScope.getDrawContext().getCanvas();
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG. The icon is drawn straight onto the
                    // platform Canvas behind the draw scope, centred on the box and coloured with
                    // the theme's primary text colour.
                    Paint paint = new Paint(1);
                    paint.setColor(Color.toArgb(style.textPrimary));
                    Map icons = EmptyMap.icons;
                    EmptyMap.drawIcon(Canvases.toNativeCanvas(canvasRef), point.label, (float) point.getCenterX(), (float) point.getCenterY(), 20.0F * scale, paint);
                    return;
                }
                drawPlaceholder(drawScope, labelCache, point, style, scale);
                return;
            }
            if (hashCode != 3556653 || !type.equals("text")) {
                drawPlaceholder(drawScope, labelCache, point, style, scale);
                return;
            }
        } else if (!type.equals("smallText")) {
            drawPlaceholder(drawScope, labelCache, point, style, scale);
            return;
        }
        drawTextAt(drawScope, labelCache, point.label,
                new TextStyle(style.textPrimary, TextUnits.sp((Intrinsics.areEqual(type, "text") ? 16 : 13) * scale),
                        null, null, 0L, null, 0, 0L, null, null, 16777212),
                point.getCenterX(), point.getCenterY());
    }
}
