/*
 * Suspend lambda with two kinds that share one MutableState. Kind 0 reads the MemoryStats in that
 * state and rasterizes it into a heatmap ImageBitmap, or returns null. It sums one Gaussian per
 * weighted range on a grid with two cells per unit, scales the sums against a high percentile, and
 * maps each cell through GradientPalette. Kind 1 clears the state to null. invoke builds a fresh
 * copy through create and runs invokeSuspend on it directly.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class HeatmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * Passed unchanged to GradientPalette.interpolateColor for every painted cell.
     */
    public final boolean firstRun;
    public final MutableState stateHolder;

    public HeatmapRenderer(MutableState mutableState, boolean firstRun, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.stateHolder = mutableState;
        this.firstRun = firstRun;
    }

    /**
     * Kind 0 returns whatever invokeSuspend produces, an ImageBitmap or null; every other kind
     * runs the reset and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                return ((HeatmapRenderer) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                HeatmapRenderer rebuildTask = (HeatmapRenderer) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
                rebuildTask.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Copies the state, firstRun and kind into a new instance bound to the continuation; the scope
     * argument is ignored. Any kind other than 0 becomes 1.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte kind = this.kind;
        boolean firstRun = this.firstRun;
        MutableState mutableState = this.stateHolder;
        switch (kind) {
            case 0:
                return new HeatmapRenderer(mutableState, firstRun, continuation, (byte) 0);
            default:
                HeatmapRenderer rebuildTask = new HeatmapRenderer(mutableState, firstRun, continuation, (byte) 1);
                return rebuildTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // With no stats in the state the result is null.
                MemoryStats memoryStats = (MemoryStats) this.stateHolder.getValue();
                if (memoryStats != null) {
                    List lightStops = GradientPalette.lightStops;
                    // The grid has two cells per unit and is truncated; for example, a width of
                    // 10.3 gives 20 columns (20.6 truncated).
                    int width = (int) (memoryStats.width * 2.0d);
                    int height = (int) (memoryStats.height * 2.0d);
                    // A zero or negative dimension returns null before any array or bitmap is
                    // allocated.
                    if (width > 0 && height > 0) {
                        int cellCount = width * height;
                        double[] density = new double[cellCount];
                        // Sum a 2D Gaussian per point on a grid of half units.
                        for (TextRange point : (List<TextRange>) memoryStats.ranges) {
                            int weight = point.weight;
                            Point center = point.landing;
                            // Ranges with zero or negative weight add nothing.
                            if (weight > 0) {
                                // The three spread values are read as the entries of a symmetric
                                // 2x2 covariance matrix: the x variance, the covariance and the y
                                // variance.
                                List params = point.spread;
                                double varX = ((Number) params.get(0)).doubleValue();
                                double covXY = ((Number) params.get(1)).doubleValue();
                                double varY = ((Number) params.get(2)).doubleValue();
                                double det = varX * varY - covXY * covXY;
                                // A determinant of zero or less skips the range, since the sqrt
                                // and the division by det below need it positive.
                                if (!(det <= 0.0d)) {
                                    // This normalizing factor makes the Gaussian integrate to
                                    // weight: with weight 1, both variances 1 and no covariance,
                                    // det is 1 and the amplitude is 1/(2π), about 0.159.
                                    double amplitude = point.weight / ((Math.sqrt(det) * 2.0d) * Math.PI);
                                    // The box that is visited reaches four standard deviations
                                    // from the center along each axis.
                                    double radiusX = Math.sqrt(varX) * 4;
                                    double radiusY = Math.sqrt(varY) * 4;
                                    Object sharedRange = IntRange.Companion.getEMPTY();
                                    double centerX = center.x;
                                    double centerY = center.y;
                                    // Unit coordinates become cell indices by doubling and
                                    // truncating, clamped to the grid. With centerX 3 and radiusX
                                    // 4, the first column is max(0, -2) = 0 and the last is
                                    // min(width - 1, 14).
                                    int firstColumn = Math.max(0, (int) ((centerX - radiusX) * 2.0d));
                                    int lastColumnBound = Math.min(width - 1, (int) ((radiusX + centerX) * 2.0d));
                                    IntProgression columns = new IntRange(firstColumn, lastColumnBound);
                                    int row = Math.max(0, (int) ((centerY - radiusY) * 2.0d));
                                    int lastRowBound = Math.min(height - 1, (int) ((centerY + radiusY) * 2.0d));
                                    // When the box lies wholly outside the grid, row ends up above
                                    // lastRow and the range adds nothing.
                                    int lastRow = new IntRange(row, lastRowBound).getLast();
                                    if (row <= lastRow) {
                                        while (true) {
                                            // Cell centers sit at (index + 0.5) / 2 in unit
                                            // coordinates, so row 0 is measured at y = 0.25.
                                            double dy = ((row + 0.5d) / 2.0d) - centerY;
                                            int column = columns.getFirst();
                                            int lastColumn = columns.getLast();
                                            if (column <= lastColumn) {
                                                while (true) {
                                                    double dx = ((column + 0.5d) / 2.0d) - centerX;
                                                    // This is the squared Mahalanobis distance, using
                                                    // the inverse covariance; with unit variances and no
                                                    // covariance it reduces to dx² + dy².
                                                    double distance = (varX * dy * dy + (varY * dx * dx - 2.0d * covXY * dx * dy)) / det;
                                                    // Only cells inside the four-sigma ellipse are
                                                    // written; corners of the box outside it are
                                                    // skipped.
                                                    if (distance < 16.0d) {
                                                        int cell = (row * width) + column;
                                                        // At distance 0 the cell gains the full amplitude,
                                                        // and at distance 2 it gains amplitude·e⁻¹.
                                                        density[cell] = density[cell] + (amplitude * Math.exp(-distance / 2.0d));
                                                    }
                                                    // The loops test for the last index before
                                                    // incrementing, so both bounds are inclusive.
                                                    if (column == lastColumn) {
                                                        break;
                                                    }
                                                    column++;
                                                }
                                            }
                                            if (row == lastRow) {
                                                break;
                                            }
                                            row++;
                                        }
                                    }
                                }
                            }
                        }
                        // Only positive cells feed the percentile, so empty cells do not pull the
                        // threshold toward zero.
                        ArrayList positiveValues = new ArrayList();
                        for (int i = 0; i < cellCount; i++) {
                            double value = density[i];
                            if (value > 0.0d) {
                                positiveValues.add(Double.valueOf(value));
                            }
                        }
                        // Percentile example: with 1001 positive values, the threshold is the
                        // sorted value at index (int) (0.995 * 1000) = 995.
                        List sortedCopy = CollectionsKt.sorted(positiveValues);
                        // With no positive cell the result is null.
                        if (!sortedCopy.isEmpty()) {
                            // Values are scaled against the 99.5th percentile.
                            double threshold = ((Number) sortedCopy.get((int) (0.995d * (sortedCopy.size() - 1)))).doubleValue();
                            int[] pixels = new int[cellCount];
                            for (int i = 0; i < cellCount; i++) {
                                double value = density[i];
                                // Cells with no density keep pixel 0, which is fully transparent.
                                if (!(value <= 0.0d)) {
                                    // Cells above the threshold saturate at 1, and the square root
                                    // then lifts weak cells; a ratio of 0.25 maps to 0.5 on the
                                    // palette.
                                    double ratio = Math.min(value / threshold, 1.0d);
                                    boolean firstRun = this.firstRun;
                                    // The four returned channels are used as red, green, blue and
                                    // alpha (indices 0 to 3), each later scaled by 255.
                                    double[] rgba = GradientPalette.interpolateColor(Math.sqrt(ratio), firstRun);
                                    ArrayList channels = new ArrayList(4);
                                    for (int channel = 0; channel < 4; channel++) {
                                        channels.add(Double.valueOf(rgba[channel]));
                                    }
                                    // Packs the channels as alpha, red, green, blue for ARGB_8888;
                                    // for example, channels (1, 0, 0, 1) give 0xFFFF0000.
                                    pixels[i] = (((int) (((Number) channels.get(3)).doubleValue() * 255.0d) << 24) | ((int) (((Number) channels.get(0)).doubleValue() * 255.0d) << 16) | ((int) (((Number) channels.get(1)).doubleValue() * 255.0d) << 8) | (int) (((Number) channels.get(2)).doubleValue() * 255.0d));
                                }
                            }
                            // The pixels are row-major with index row * width + column, which
                            // matches the density indexing above.
                            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                            return new ImageBitmap(bitmap);
                        }
                    }
                }
                return null;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Kind 1 writes null only when the state holds a value, so an already empty state
                // is not written again.
                Object value = this.stateHolder.getValue();
                if (value != null) {
                    this.stateHolder.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
