/*
 * Holds a fixed table of named vector icons, each a Glyph made of path segments laid out in a
 * 24-unit design square, and draws them onto an Android Canvas at any size. A static initializer
 * parses every path string once, through parseGlyph and its shapeGlyph and solidGlyph shorthands,
 * or through buildSymbol, which merges an outline, stroked holes, cutouts and an optional swatch
 * into one filled shape with Path boolean operations. drawIconScaled maps a glyph's 24-unit square
 * onto a target box and strokes or fills each segment by its mode. drawIcon and drawIconCentered
 * both call it, and drawIconCentered first measures the ink with computeBounds and sizes it with
 * fitScale. drawGifBadge draws a rounded badge with text knocked out of it. Every drawing call
 * reuses the static scratch paths, matrix, bounds rectangles and text paint, so calls overwrite
 * each other's working state and must not run at the same time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EmptyMap {
        /**
         * Maps icon name to Glyph and is filled once by the static initializer. drawIconScaled and
         * drawIconCentered read it, and a name not present makes them draw nothing.
         */
        public static final Map icons;
        /**
         * Ink box of the last glyph passed to computeBounds, in 24-unit design coordinates.
         * fitScale and drawIconCentered read it afterwards, so it only describes a glyph right
         * after computeBounds has run for it.
         */
        public static final RectF bounds;
        /**
         * Per-segment box that computeBounds fills, widens and merges into bounds.
         */
        public static final RectF tmpBounds;
        /**
         * Rounded badge outline minus the text, reset and rebuilt on each drawGifBadge call.
         */
        public static final Path clipPath;
        /**
         * Outline of the badge letters, scaled and positioned in place before it is subtracted
         * from clipPath.
         */
        public static final Path textPath;
        /**
         * Anti-aliased paint (flag 1 is Paint.ANTI_ALIAS_FLAG) used only to measure and outline
         * badge text. Its typeface, size and letter spacing are set again on every drawGifBadge
         * call.
         */
        public static final Paint textPaint;
        /**
         * Shared transform that both users reset with setScale before adding a translation, so no
         * earlier state carries over.
         */
        public static final Matrix matrix;
        /**
         * Receives each segment's transformed copy in drawIconScaled, so the glyph paths stored in
         * icons stay in design coordinates.
         */
        public static final Path scratchPath;
        /**
         * Output buffer for a segment's stroke outline in the stroke-then-fill case, copied back
         * into scratchPath.
         */
        public static final Path fillPath;

        static {
            // Fifty-five slots, indices 0 to 54, each set exactly once below. The array length has
            // to follow any added or removed entry.
            Pair[] entries = new Pair[55];
            EmptyMap owner = new EmptyMap();
            // Shorthand for the stroked mode most entries use. The float passed after it is the
            // per-segment width factor that drawIconScaled multiplies by its stroke scale.
            PathMode lines = PathMode.LINES;
            // With width factor 1.0, the default stroke scale of 1.75 and a 24-pixel size, these
            // lines draw 1.75 pixels wide.
            entries[0] = new Pair("shift", parseGlyph("M11.9 3.2 1.9 13.2q-.5.85.7.85h4.8v5.2a1.5 1.5 0 0 0 1.5 1.5h6a1.5 1.5 0 0 0 1.5-1.5v-5.2h4.8q1.2 0 .7-.85Z",
                    lines, 1.0F));
            // The filled variant passes the same path string to solidGlyph, so the outline and
            // filled forms share their geometry.
            entries[1] = new Pair("shift.fill", solidGlyph("M11.9 3.2 1.9 13.2q-.5.85.7.85h4.8v5.2a1.5 1.5 0 0 0 1.5 1.5h6a1.5 1.5 0 0 0 1.5-1.5v-5.2h4.8q1.2 0 .7-.85Z"));
            entries[2] = new Pair("capslock", parseGlyph("M11.95 2.1 2.6 10.5q-.5.95.7.95h4.3v4h8.7v-4h4.3q1.2 0 .7-.95Z M8.05 18.9h7.8a.6.6 0 0 1 .6.6v1.85a.6.6 0 0 1-.6.6h-7.8a.6.6 0 0 1-.6-.6V19.5a.6.6 0 0 1 .6-.6Z",
                    lines, 1.0F));
            entries[3] = new Pair("capslock.fill", solidGlyph("M11.95 2.1 2.6 10.5q-.5.95.7.95h4.3v4h8.7v-4h4.3q1.2 0 .7-.95Z M8.05 18.9h7.8a.6.6 0 0 1 .6.6v1.85a.6.6 0 0 1-.6.6h-7.8a.6.6 0 0 1-.6-.6V19.5a.6.6 0 0 1 .6-.6Z"));
            entries[4] = new Pair("delete.left", parseGlyph("M9.8 3.5h9.6a2.5 2.5 0 0 1 2.5 2.5v12.1a2.5 2.5 0 0 1-2.5 2.5H9.8q-.9 0-1.5-.6L1.5 12.05 8.3 4.1q.6-.6 1.5-.6Z M10.1 8.55l6.9 6.9m0-6.9-6.9 6.9",
                    lines, 1.0F));
            entries[5] = new Pair("return.left", parseGlyph("M13.6 3.6h6.1a2 2 0 0 1 2 2v7a2 2 0 0 1-2 2H2.1 M8.1 8.6l-6 6 6 6", lines, 1.0F));
            entries[6] = new Pair("arrow.right", parseGlyph("M3.4 12h17.15m-6.9-6.9 6.9 6.9-6.9 6.9", lines, 1.0F));
            entries[7] = new Pair("arrow.up", parseGlyph("M12 20.9V3.2m-6.95 6.95L12 3.2l6.95 6.95", lines, 1.0F));
            // Combines a stroked ring with a filled part from shapeGlyph, which parses with the
            // even-odd rule.
            entries[8] = new Pair("magnifyingglass", parseGlyph("M17.5 10.1a7.35 7.35 0 1 1-14.7 0a7.35 7.35 0 1 1 14.7 0Z", lines, 1.0F)
                    .plus(shapeGlyph("M15.86 14.14l5.8 5.8a1.215 1.215 0 0 1-1.72 1.72l-5.8-5.8Z")));
            entries[9] = new Pair("checkmark", parseGlyph("M4 12.75l5.75 7.1L19.85 4.05", lines, 1.0F));
            entries[10] = new Pair("chevron.right", parseGlyph("M9.2 4.1l7.95 7.95L9.2 20", lines, 1.0F));
            entries[11] = new Pair("chevron.left", parseGlyph("M14.8 4.1 6.85 12.05 14.8 20", lines, 1.0F));
            entries[12] = new Pair("arrow.right.to.line", parseGlyph("M3.5 12h13m-5-5 5 5-5 5M20.5 5v14", lines, 1.0F));
            // The inner lines use width factor 0.76, so at the default scale they draw 0.76 × 1.75
            // ≈ 1.33 units wide against 1.75 for the rim.
            entries[13] = new Pair("globe", parseGlyph("M21.33 12.1a9.43 9.43 0 1 1-18.86 0a9.43 9.43 0 1 1 18.86 0Z", lines, 1.0F)
                    .plus(parseGlyph("M16.1 12.1a4.2 9.43 0 1 1-8.4 0a4.2 9.43 0 1 1 8.4 0Z M11.9 2.67v18.86M2.47 12.1h18.86 M5.2 5.7q6.7 3.7 13.4 0M5.2 18.5q6.7-3.7 13.4 0",
                    lines, 0.76F)));
            entries[14] = new Pair("face.smiling", parseGlyph("M21.33 12.1a9.43 9.43 0 1 1-18.86 0a9.43 9.43 0 1 1 18.86 0Z M8.6 14.75c.7 1.45 1.7 1.71 3.3 1.71s2.6-.26 3.3-1.71",
                    lines, 1.0F)
                    .plus(shapeGlyph("M7.92 9.8a1 1.38 0 1 0 2 0a1 1.38 0 1 0-2 0Z M13.9 9.8a1 1.38 0 1 0 2 0a1 1.38 0 1 0-2 0Z")));
            entries[15] = new Pair("keyboard.chevron.compact.down", parseGlyph("M4.5 3.5h15a2 2 0 0 1 2 2v8a2 2 0 0 1-2 2h-15a2 2 0 0 1-2-2v-8a2 2 0 0 1 2-2Z M6.5 7.5h1m3 0h1m3 0h1m3 0h0M8 11.5h8 M9 18.5l3 2.5 3-2.5",
                    lines, 1.0F));
            entries[16] = new Pair("arrow.uturn.backward", parseGlyph("M9 14 4 9l5-5 M4 9h10.5a5.5 5.5 0 0 1 0 11H11", lines, 1.0F));
            entries[17] = new Pair("arrow.uturn.forward", parseGlyph("M15 14l5-5-5-5 M20 9H9.5a5.5 5.5 0 0 0 0 11H13", lines, 1.0F));
            entries[18] = new Pair("waveform", shapeGlyph("M2.08 10.2a0.96 0.96 0 0 1 1.93 0v3.76a0.96 0.96 0 0 1-1.93 0Z M5.63 5.92a0.96 0.96 0 0 1 1.93 0v12.31a0.96 0.96 0 0 1-1.93 0Z M9.23 2.11a0.96 0.96 0 0 1 1.93 0v19.93a0.96 0.96 0 0 1-1.93 0Z M12.79 7.33a0.96 0.96 0 0 1 1.93 0v9.54a0.96 0.96 0 0 1-1.93 0Z M16.34 4.36a0.96 0.96 0 0 1 1.93 0v15.45a0.96 0.96 0 0 1-1.93 0Z M19.93 9.27a0.96 0.96 0 0 1 1.93 0v5.68a0.96 0.96 0 0 1-1.93 0Z"));
            entries[19] = new Pair("xmark", parseGlyph("M4.75 4.8l14.35 14.35m0-14.35L4.75 19.15", lines, 1.0F));
            entries[20] = new Pair("stop.fill", solidGlyph("M6.1 4.65h11.7a1.5 1.5 0 0 1 1.5 1.5v11.75a1.5 1.5 0 0 1-1.5 1.5H6.1a1.5 1.5 0 0 1-1.5-1.5V6.15a1.5 1.5 0 0 1 1.5-1.5Z"));
            entries[21] = new Pair("more", shapeGlyph("M5.41 3.36h3.22a2.05 2.05 0 0 1 2.05 2.05v3.22a2.05 2.05 0 0 1 -2.05 2.05h-3.22a2.05 2.05 0 0 1 -2.05 -2.05v-3.22a2.05 2.05 0 0 1 2.05 -2.05Z M15.37 3.36h3.22a2.05 2.05 0 0 1 2.05 2.05v3.22a2.05 2.05 0 0 1 -2.05 2.05h-3.22a2.05 2.05 0 0 1 -2.05 -2.05v-3.22a2.05 2.05 0 0 1 2.05 -2.05Z M5.41 13.32h3.22a2.05 2.05 0 0 1 2.05 2.05v3.22a2.05 2.05 0 0 1 -2.05 2.05h-3.22a2.05 2.05 0 0 1 -2.05 -2.05v-3.22a2.05 2.05 0 0 1 2.05 -2.05Z M15.37 13.32h3.22a2.05 2.05 0 0 1 2.05 2.05v3.22a2.05 2.05 0 0 1 -2.05 2.05h-3.22a2.05 2.05 0 0 1 -2.05 -2.05v-3.22a2.05 2.05 0 0 1 2.05 -2.05Z"));
            entries[22] = new Pair("gearshape", parseGlyph("M9.85 4.44 10.43 1.86 13.47 1.86 14.05 4.44 15.82 5.17 18.05 3.76 20.19 5.9 18.78 8.13 19.51 9.9 22.09 10.48 22.09 13.52 19.51 14.1 18.78 15.87 20.19 18.1 18.05 20.24 15.82 18.83 14.05 19.56 13.47 22.14 10.43 22.14 9.85 19.56 8.08 18.83 5.85 20.24 3.71 18.1 5.12 15.87 4.39 14.1 1.81 13.52 1.81 10.48 4.39 9.9 5.12 8.13 3.71 5.9 5.85 3.76 8.08 5.17Z M15 12a3.05 3.05 0 1 1-6.1 0a3.05 3.05 0 1 1 6.1 0Z",
                    lines, 1.0F));
            entries[23] = new Pair("keyboard", parseGlyph("M1.9 4.7h20.2a1.9 1.9 0 0 1 1.9 1.9v10.85a1.9 1.9 0 0 1-1.9 1.9H1.9A1.9 1.9 0 0 1 0 17.45V6.6a1.9 1.9 0 0 1 1.9-1.9Z",
                    lines, 1.0F)
                    .plus(shapeGlyph("M2.86 7.89h1.83v1.67h-1.83Z M6.12 7.89h1.83v1.67h-1.83Z M9.41 7.89h1.83v1.67h-1.83Z M12.7 7.89h1.83v1.67h-1.83Z M15.96 7.89h1.83v1.67h-1.83Z M19.26 7.89h1.83v1.67h-1.83Z M2.86 11.16h1.83v1.67h-1.83Z M6.12 11.16h1.83v1.67h-1.83Z M9.41 11.16h1.83v1.67h-1.83Z M12.7 11.16h1.83v1.67h-1.83Z M15.96 11.16h1.83v1.67h-1.83Z M19.26 11.16h1.83v1.67h-1.83Z M2.86 14.5h1.83v1.67h-1.83Z M19.26 14.5h1.83v1.67h-1.83Z M6.16 14.4h11.58v1.88h-11.58Z")));
            entries[24] = new Pair("keyboard.onehanded.left", parseGlyph("M1.9 4.7h20.2a1.9 1.9 0 0 1 1.9 1.9v10.85a1.9 1.9 0 0 1-1.9 1.9H1.9A1.9 1.9 0 0 1 0 17.45V6.6a1.9 1.9 0 0 1 1.9-1.9Z",
                    lines, 1.0F)
                    .plus(shapeGlyph("M2.87 7.89h1.36v1.67h-1.36Z M5.11 7.89h1.36v1.67h-1.36Z M7.35 7.89h1.36v1.67h-1.36Z M9.6 7.89h1.36v1.67h-1.36Z M11.82 7.89h1.36v1.67h-1.36Z M14.06 7.89h1.36v1.67h-1.36Z M2.87 11.16h1.36v1.67h-1.36Z M5.11 11.16h1.36v1.67h-1.36Z M7.35 11.16h1.36v1.67h-1.36Z M9.6 11.16h1.36v1.67h-1.36Z M11.82 11.16h1.36v1.67h-1.36Z M14.06 11.16h1.36v1.67h-1.36Z M2.87 14.5h1.36v1.67h-1.36Z M14.06 14.5h1.36v1.67h-1.36Z M5.11 14.4h8.04v1.88h-8.04Z"))
                    .plus(solidGlyph("M17.75 12 20.2 9.55v4.9Z")));
            entries[25] = new Pair("keyboard.onehanded.right", parseGlyph("M1.9 4.7h20.2a1.9 1.9 0 0 1 1.9 1.9v10.85a1.9 1.9 0 0 1-1.9 1.9H1.9A1.9 1.9 0 0 1 0 17.45V6.6a1.9 1.9 0 0 1 1.9-1.9Z",
                    lines, 1.0F)
                    .plus(shapeGlyph("M8.38 7.89h1.36v1.67h-1.36Z M10.62 7.89h1.36v1.67h-1.36Z M12.86 7.89h1.36v1.67h-1.36Z M15.11 7.89h1.36v1.67h-1.36Z M17.33 7.89h1.36v1.67h-1.36Z M19.57 7.89h1.36v1.67h-1.36Z M8.38 11.16h1.36v1.67h-1.36Z M10.62 11.16h1.36v1.67h-1.36Z M12.86 11.16h1.36v1.67h-1.36Z M15.11 11.16h1.36v1.67h-1.36Z M17.33 11.16h1.36v1.67h-1.36Z M19.57 11.16h1.36v1.67h-1.36Z M8.38 14.5h1.36v1.67h-1.36Z M19.57 14.5h1.36v1.67h-1.36Z M10.62 14.4h8.04v1.88h-8.04Z"))
                    .plus(solidGlyph("M6.05 12 3.6 9.55v4.9Z")));
            entries[26] = new Pair("rectangle.split.2x1", parseGlyph("M2.7 3.5h18.55a1.9 1.9 0 0 1 1.9 1.9v13.3a1.9 1.9 0 0 1-1.9 1.9H2.7A1.9 1.9 0 0 1 .8 18.7V5.4a1.9 1.9 0 0 1 1.9-1.9Z M11.92 3.5v17.1",
                    lines, 1.0F));
            entries[27] = new Pair("doc.on.clipboard", parseGlyph("M8.9 5.4H4.6a2.2 2.2 0 0 0-2.2 2.2v14.2a2.2 2.2 0 0 0 2.2 2.2h9.5a2.2 2.2 0 0 0 2.2-2.2v-9Z M8.9 5.4v6.4a1.4 1.4 0 0 0 1.4 1.4h6",
                    lines, 1.0F)
                    .plus(shapeGlyph("M9.2-.9h10.5a2.8 2.8 0 0 1 2.8 2.8v15.1a2.8 2.8 0 0 1-2.8 2.8h-2.3v-7.4L9.6 4.3H6.4V1.9a2.8 2.8 0 0 1 2.8-2.8Z M12.15 1.2h4.7a.75.75 0 0 1 0 1.5h-4.7a.75.75 0 0 1 0-1.5Z")));
            entries[28] = new Pair("list.clipboard", parseGlyph("M5.55 3.95a1.4 1.4 0 0 0-1.4 1.4v16.83a2 2 0 0 0 2 2h11.52a2 2 0 0 0 2-2V5.35a1.4 1.4 0 0 0-1.4-1.4",
                    lines, 1.0F).plus(parseGlyph("M7.5 10.54h8.9M7.5 14.14h8.9M7.5 17.95h4.4", lines, 0.72F))
                    .plus(shapeGlyph("M8.68 2.71h6.54a.75.75 0 0 1 .75.75v1.27a.75.75 0 0 1-.75.75H8.68a.75.75 0 0 1-.75-.75V3.46a.75.75 0 0 1 .75-.75Z M9.65 2.71a2.3 2.3 0 0 1 4.6 0Z M11.07 2.45a.88.88 0 1 0 1.76 0a.88.88 0 1 0-1.76 0Z")));
            // Mask 8 replaces the null cutouts with an empty string, and only that bit makes null
            // usable here. Holes are stroked at 0.85 × 1.75 ≈ 1.49 units. Bits 16 and 32 are
            // clear, so the clipboard swatch is added with a 1.8-unit border gap.
            entries[29] = new Pair("list.clipboard.fill", buildSymbol(owner,
                    "M5.55 3.95h12.8a1.4 1.4 0 0 1 1.4 1.4v16.83a2 2 0 0 1-2 2H6.15a2 2 0 0 1-2-2V5.35a1.4 1.4 0 0 1 1.4-1.4Z",
                    "M7.5 10.54h8.9M7.5 14.14h8.9M7.5 17.95h4.4", 0.85F, null, 8));
            // Mask 56 sets bits 8, 16 and 32, so there are no cutouts and no swatch. Only the two
            // hole lines are cut, stroked at 0.75 × 1.75 ≈ 1.31 units.
            entries[30] = new Pair("text.bubble.fill", buildSymbol(owner,
                    "M4.91 2.35h14.18a3.22 3.22 0 0 1 3.22 3.22v8.95a3.22 3.22 0 0 1-3.22 3.22h-7.92l-4.34 3.91v-3.91H4.91a3.22 3.22 0 0 1-3.22-3.22V5.57a3.22 3.22 0 0 1 3.22-3.22Z",
                    "M6.78 7.83H17.04M6.78 12.26H13.74", 0.75F, null, 56));
            // Mask 52 sets bits 4, 16 and 32. The 0.0 passed for crisp becomes 1.0, so the mouth
            // curve is cut at the full 1.75 width, and the eye cutouts are removed as filled
            // areas.
            entries[31] = new Pair("face.smiling.inverse", buildSymbol(owner, "M21.33 12.1a9.43 9.43 0 1 1-18.86 0a9.43 9.43 0 1 1 18.86 0Z",
                    "M8.6 14.75c.7 1.45 1.7 1.71 3.3 1.71s2.6-.26 3.3-1.71", 0.0F,
                    "M7.92 9.8a1 1.38 0 1 0 2 0a1 1.38 0 1 0-2 0Z M13.9 9.8a1 1.38 0 1 0 2 0a1 1.38 0 1 0-2 0Z", 52));
            entries[32] = new Pair("text.bubble", parseGlyph("M4.91 2.35h14.18a3.22 3.22 0 0 1 3.22 3.22v8.95a3.22 3.22 0 0 1-3.22 3.22h-7.92l-4.34 3.91v-3.91H4.91a3.22 3.22 0 0 1-3.22-3.22V5.57a3.22 3.22 0 0 1 3.22-3.22Z",
                    lines, 0.94F).plus(parseGlyph("M7.04 7.91H16.78M7.04 12.26H13.57", lines, 0.75F)));
            entries[33] = new Pair("bubble.left.and.bubble.right.fill", shapeGlyph("M4.17 2.73H14.34A3.6 3.6 0 0 1 17.94 6.33V6.15H12.09A3.87 3.87 0 0 0 8.22 10.02V17.67H8.31C7.59 18.66 6.51 19.56 5.25 19.92C4.8 20.01 4.44 19.83 4.44 19.47V17.67H4.08A4.05 4.05 0 0 1 .03 13.62V6.78A4.05 4.05 0 0 1 4.17 2.73Z M12.09 7.05H21A2.97 2.97 0 0 1 23.97 10.02V14.88C23.97 16.41 22.44 17.85 20.37 17.85V20.64C20.37 21.09 19.92 21.27 19.56 21L14.97 17.85H12.09A2.97 2.97 0 0 1 9.12 14.88V10.02A2.97 2.97 0 0 1 12.09 7.05Z"));
            entries[34] = new Pair("bubble.left.and.bubble.right", parseGlyph("M4 8h9a2 2 0 0 1 2 2v5.5a2 2 0 0 1-2 2H8l-3.5 3v-3H4a2 2 0 0 1-2-2V10a2 2 0 0 1 2-2Z M9 8V5a2 2 0 0 1 2-2h9a2 2 0 0 1 2 2v5.5a2 2 0 0 1-2 2h-.5v3l-3.5-3H15",
                    lines, 1.0F));
            entries[35] = new Pair("clock", parseGlyph("M21.33 12.1a9.43 9.43 0 1 1-18.86 0a9.43 9.43 0 1 1 18.86 0Z M11.9 5.75v6.65H6.8", lines, 1.0F));
            entries[36] = new Pair("drop.fill", shapeGlyph("M11.97 1.72C13.5 4.5 19.2 9.5 19.2 15.3a7.23 7.23 0 0 1-14.46 0C4.75 9.5 10.45 4.5 11.97 1.72Z"));
            entries[37] = new Pair("rectangle.arrowtriangle.2.inward", parseGlyph("M5.65 6.26h12.55a2.5 2.5 0 0 1 2.5 2.5v6.58a2.5 2.5 0 0 1-2.5 2.5H5.65a2.5 2.5 0 0 1-2.5-2.5V8.76a2.5 2.5 0 0 1 2.5-2.5Z",
                    lines, 1.0F).plus(solidGlyph("M10.1-.15h3.65L11.92 2.9Z M10.1 24.25h3.65L11.92 21.2Z")));
            entries[38] = new Pair("rectangle.fill.on.rectangle.angled.fill", solidGlyph("M7.6 7.1h14.4a2 2 0 0 1 2 2v10.15a2 2 0 0 1-2 2H7.6a2 2 0 0 1-2-2V9.1a2 2 0 0 1 2-2Z M.1 7.9 1.2 15.9q.3 1.8.85 1.8V8.6q0-5.05 5.05-5.05h11.2l-.45-1.95L1.3 4.3Q-.15 4.6.1 6Z"));
            entries[39] = new Pair("paintpalette.fill", shapeGlyph("M-.7 12C-.7 5.4 5.2 1.55 12.5 1.55c7.1 0 12 2.75 12 6.85 0 3-3.6 3.6-5.1 4.7-1.2.9-.2 2.1.4 2.9.8 1 .8 2.3.5 3.1-.8 2.2-3.7 3.5-7.7 3.5C5 22.6-.7 18.7-.7 12Z M10.37 7.75a2.1 2.1 0 1 0-4.2 0a2.1 2.1 0 1 0 4.2 0Z M15.63 6.5a1.75 1.75 0 1 0-3.5 0a1.75 1.75 0 1 0 3.5 0Z M20.28 7.67a1.42 1.42 0 1 0-2.84 0a1.42 1.42 0 1 0 2.84 0Z M5.93 11.85a1.7 1.7 0 1 0-3.4 0a1.7 1.7 0 1 0 3.4 0Z M15.6 15.7a2.9 2.9 0 1 0-5.8 0a2.9 2.9 0 1 0 5.8 0Z"));
            entries[40] = new Pair("trash", parseGlyph("M2.96 5.35H21.04 M8.35 5.35V2.87a1.39 1.39 0 0 1 1.39-1.39h4.52a1.39 1.39 0 0 1 1.39 1.39V5.35 M4.87 5.35l.76 15.26a1.91 1.91 0 0 0 1.91 1.96h8.89a1.91 1.91 0 0 0 1.91-1.96L19.13 5.35",
                    lines, 0.9F).plus(parseGlyph("M8.7 8.43V19.3M12 8.43V19.3M15.22 8.43V19.3", lines, 0.7F)));
            entries[41] = new Pair("photo", parseGlyph("M5 4.5h14a2 2 0 0 1 2 2v11a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-11a2 2 0 0 1 2-2Z M3 16l5-5 4 4 3-3 6 6 M16.5 9a1.5 1.5 0 1 1-3 0a1.5 1.5 0 1 1 3 0Z",
                    lines, 1.0F));
            entries[42] = new Pair("scissors", parseGlyph("M6.9 7.4a2.35 2.35 0 1 1-4.7 0a2.35 2.35 0 1 1 4.7 0Z M6.9 16.6a2.35 2.35 0 1 1-4.7 0a2.35 2.35 0 1 1 4.7 0Z M6.5 8.9 10.6 11.4 M6.5 15.1 22.4 6.9",
                    lines, 1.0F)
                    .plus(shapeGlyph("M10.6 10.3 22.6 16.6q.6.5-.1.7L9.9 13.9Q9.2 13.5 9.6 12.1Q10 10.6 10.6 10.3Z M11.4 12.3a.65.65 0 1 0-1.3 0a.65.65 0 1 0 1.3 0Z")));
            entries[43] = new Pair("square.on.square", parseGlyph("M9.52 6.83h9.91a2.52 2.52 0 0 1 2.52 2.52v10a2.52 2.52 0 0 1-2.52 2.52H9.52A2.52 2.52 0 0 1 7 19.35v-10a2.52 2.52 0 0 1 2.52-2.52Z M17 6.83V4.65a2.52 2.52 0 0 0-2.52-2.52H4.57a2.52 2.52 0 0 0-2.52 2.52v10a2.52 2.52 0 0 0 2.52 2.52H7",
                    lines, 0.92F));
            entries[44] = new Pair("paperclip", parseGlyph("M13.97 6.9 4.73 16.14A2.2 2.2 0 0 0 7.84 19.25L20.91 6.17A4.39 4.39 0 0 0 14.69-.04L1.62 13.03A6.61 6.61 0 0 0 10.97 22.38L20.57 12.78",
                    lines, 1.0F));
            // Mask 54 adds bit 2 to the bits of 52, so the null holes becomes empty and only the
            // filled cutouts are removed from the disc.
            entries[45] = new Pair("exclamationmark.circle.fill", buildSymbol(owner, "M22.63 12a10.63 10.63 0 1 1-21.26 0a10.63 10.63 0 1 1 21.26 0Z", null, 0.0F,
                    "M10.85 5.9h2.3l-.3 8.6h-1.7Z M13.35 17.4a1.35 1.35 0 1 1-2.7 0a1.35 1.35 0 1 1 2.7 0Z", 54));
            entries[46] = new Pair("doc", parseGlyph("M7 2.5h7.2L19 7.3V19.5a2 2 0 0 1-2 2H7a2 2 0 0 1-2-2v-15a2 2 0 0 1 2-2Z M14 2.7V6a1.3 1.3 0 0 0 1.3 1.3h3.5",
                    lines, 1.0F));
            entries[47] = new Pair("doc.on.doc", parseGlyph("M5 5.48h5l6.65 6.65v9.26A2.61 2.61 0 0 1 14.04 24H5a2.61 2.61 0 0 1-2.61-2.61V8.09A2.61 2.61 0 0 1 5 5.48Z M7.35 5.48V2.61A2.61 2.61 0 0 1 9.96 0h5.08l6.57 6.57v9.73A2.61 2.61 0 0 1 19 18.91h-2.35",
                    lines, 0.9F)
                    .plus(parseGlyph("M8.91 5.48v6.26a1.22 1.22 0 0 0 1.22 1.22h6.52 M15 0v5.83a1.22 1.22 0 0 0 1.22 1.22h5.39", lines,
                    0.83F)));
            entries[48] = new Pair("safari", parseGlyph("M21.5 12a9.5 9.5 0 1 1-19 0a9.5 9.5 0 1 1 19 0Z", lines, 1.0F)
                    .plus(shapeGlyph("M16.6 7.4 13.4 13.4 7.4 16.6 10.6 10.6Z M12 13.1a1.1 1.1 0 1 0 0-2.2a1.1 1.1 0 1 0 0 2.2Z")));
            entries[49] = new Pair("pin.fill", shapeGlyph("M6.3.25h11.4q.99 0 .99.95v.3q0 1-1.79 1.8-1.7.7-1.75 1.9L15.05 9c.55 1.2 4.87 1.9 4.87 5.6v.2q0 1.2-1.22 1.2h-6l-.28 7.3q-.42.7-.84 0L11.3 16h-6q-1.22 0-1.22-1.2v-.2c0-3.7 4.32-4.4 4.87-5.6l-.1-3.8q-.05-1.2-1.75-1.9-1.79-.8-1.79-1.8v-.3q0-.95.99-.95Z"));
            entries[50] = new Pair("pin", parseGlyph("M9.73 10.4V4.3L5.95 .85h12.1L14.27 4.3v6.1 M4.62 15.5C4.62 12 8 10.3 12 10.3s7.38 1.7 7.38 5.2Z",
                    lines, 0.85F).plus(shapeGlyph("M11.25 15.9h1.5l-.4 7.5q-.35.7-.7 0Z")));
            entries[51] = new Pair("pin.slash", parseGlyph("M9.73 10.4V4.3L5.95 .85h12.1L14.27 4.3v6.1 M4.62 15.5C4.62 12 8 10.3 12 10.3s7.38 1.7 7.38 5.2Z M3.5 3.5l17 17",
                    lines, 0.85F).plus(shapeGlyph("M11.25 15.9h1.5l-.4 7.5q-.35.7-.7 0Z")));
            entries[52] = new Pair("envelope", parseGlyph("M2.5.85h19a1.65 1.65 0 0 1 1.65 1.65v19a1.65 1.65 0 0 1-1.65 1.65h-19A1.65 1.65 0 0 1 .85 21.5v-19A1.65 1.65 0 0 1 2.5.85Z M2 2.2l7.7 10.9q2.3 3.2 4.6 0L22 2.2 M2 21.8l4.8-8.9 M22 21.8l-4.8-8.9",
                    lines, 0.9F));
            entries[53] = new Pair("phone", parseGlyph("M7.2 3.5h-2a1.8 1.8 0 0 0-1.8 2A15.5 15.5 0 0 0 18.5 20.6a1.8 1.8 0 0 0 2-1.8v-2l-4-1.6-2 2a12 12 0 0 1-6.2-6.2l2-2Z",
                    lines, 1.0F));
            // The only entry in CUT mode, which drawIconScaled strokes with butt caps instead of
            // round ones.
            entries[54] = new Pair("link", parseGlyph("M17.78 13.54l2.52-2.52A5.18 5.18 0 0 0 12.98 3.7L9.67 7.01a5.18 5.18 0 0 0 2.58 8.73 M6.22 10.46 3.7 12.98a5.18 5.18 0 0 0 7.32 7.32l3.31-3.31a5.18 5.18 0 0 0-2.58-8.73",
                    PathMode.CUT, 1.0F));
            // Kotlin's mapOf keeps the pair order and lets a later pair replace an earlier one
            // with the same name.
            icons = MapsKt.mapOf(entries);
            bounds = new RectF();
            tmpBounds = new RectF();
            clipPath = new Path();
            textPath = new Path();
            textPaint = new Paint(1);
            matrix = new Matrix();
            scratchPath = new Path();
            fillPath = new Path();
        }

      // Bits of mask select default arguments: 2 holes, 4 crisp, 8 cutouts, 16 no clipboard swatch, 32 no swatch border.
      public static Glyph buildSymbol(EmptyMap owner, String outline, String holes, float crisp, String cutouts, int mask) {
         // The swatch is not an argument. It stays empty unless bit 16 is clear, in which case it
         // becomes the fixed clip shape below.
         String swatch = "";
         // A clear bit keeps the caller's value. holes and cutouts may be null only when their bit
         // is set, because length() is called on them below.
         if ((mask & 2) != 0) {
            holes = "";
         }

         // Example: face.smiling.inverse passes 0.0 with bit 4 set, so its holes are stroked 1.0 ×
         // 1.75 wide rather than at zero width.
         if ((mask & 4) != 0) {
            crisp = 1.0F;
         }

         if ((mask & 8) != 0) {
            cutouts = "";
         }

         if ((mask & 16) == 0) {
            swatch = "M8.68 2.71h6.54a.75.75 0 0 1 .75.75v1.27a.75.75 0 0 1-.75.75H8.68a.75.75 0 0 1-.75-.75V3.46a.75.75 0 0 1 .75-.75Z M9.65 2.71a2.3 2.3 0 0 1 4.6 0Z";
         }

         // Width factor of the gap cut around the swatch: 0.9 unless bit 32 is set. It only
         // matters when a swatch is drawn.
         float driftOf = (mask & 32) != 0 ? 0.0F : 0.9F;
         // This paint is never drawn with. Its stroke settings only feed getFillPath, which turns
         // a stroked path into the filled outline of that stroke with round caps and joins.
         Paint paint = new Paint(1);
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeCap(Paint.Cap.ROUND);
         paint.setStrokeJoin(Paint.Join.ROUND);
         Path result = new Path();
         Path base = PathParser.parse(outline);
         // The even-odd rule lets nested subpaths of the outline stay open as holes.
         base.setFillType(Path.FillType.EVEN_ODD);
         paint.setStrokeWidth(1.75F);
         // The outline of a 1.75-unit stroke, the width drawIcon gives a factor 1.0 segment, is
         // merged with the interior. That makes the filled symbol as large as its stroked
         // counterpart.
         paint.getFillPath(base, result);
         result.op(base, Path.Op.UNION);
         // Holes are lines, not areas. Their stroke outline at crisp × 1.75 is subtracted, so each
         // line cuts a channel of that width through the fill.
         if (holes.length() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            Path stroked = new Path();
            paint.setStrokeWidth(crisp * 1.75F);
            Path holePath = PathParser.parse(holes);
            holePath.setFillType(Path.FillType.EVEN_ODD);
            paint.getFillPath(holePath, stroked);
            result.op(stroked, Path.Op.DIFFERENCE);
         }

         // Cutouts are areas and are removed as they are, without any stroke.
         if (cutouts.length() > 0) {
            Path cutPath = PathParser.parse(cutouts);
            cutPath.setFillType(Path.FillType.EVEN_ODD);
            result.op(cutPath, Path.Op.DIFFERENCE);
         }

         // The swatch plus a stroked border is subtracted first, then the bare swatch is added
         // back. With driftOf 0.9 the border is 1.8 wide, leaving a 0.9-unit gap around a separate
         // swatch piece.
         if (swatch.length() > 0) {
            Path border = new Path();
            Path swatchPath = PathParser.parse(swatch);
            swatchPath.setFillType(Path.FillType.EVEN_ODD);
            paint.setStrokeWidth(driftOf * 2.0F);
            paint.getFillPath(swatchPath, border);
            border.op(swatchPath, Path.Op.UNION);
            result.op(border, Path.Op.DIFFERENCE);
            Path swatchFill = PathParser.parse(swatch);
            swatchFill.setFillType(Path.FillType.EVEN_ODD);
            result.op(swatchFill, Path.Op.UNION);
         }

         // The result is one SHAPE segment with factor 1.0, so drawIconScaled fills it and
         // computeBounds does not widen it.
         return new Glyph(CollectionsKt.listOf(new PathSegment(result, PathMode.SHAPE, 1.0F)));
      }

      /**
       * Draws the named icon with its 24-unit square scaled to size and centered on (cx, cy), and
       * strokeScale multiplies each segment's width factor. An unknown name draws nothing.
       * Example: size 48 at (100, 100) gives s = 2 and maps the square to 76..124 on both axes. A
       * factor 1.0 segment with strokeScale 1.75 is then stroked 3.5 pixels wide.
       */
      public static void drawIconScaled(Canvas canvas, String name, float cx, float cy, float size, Paint basePaint, float strokeScale) {
         Glyph glyph = (Glyph) icons.get(name);
         if (glyph == null) {
            return;
         }
         // Pixels per design unit.
         float s = size / 24.0F;
         Matrix m = matrix;
         m.setScale(s, s);
         float half = size / 2.0F;
         // The scale is applied first, then the translation, so the translation is in pixels and
         // design point (0, 0) lands at cx - size/2.
         m.postTranslate(cx - half, cy - half);
         // Only style and stroke width are saved and restored at the end. The join and cap set
         // below stay on the caller's paint.
         Paint.Style prevStyle = basePaint.getStyle();
         float prevWidth = basePaint.getStrokeWidth();
         basePaint.setStrokeJoin(Paint.Join.ROUND);
         for (PathSegment it : (List<PathSegment>) glyph.segments) {
            float segW = it.length;
            PathMode mode = it.transform;
            // The width is scaled by s like the geometry, because the path is transformed before
            // drawing rather than the canvas.
            basePaint.setStrokeWidth(segW * strokeScale * s);
            basePaint.setStrokeCap(mode == PathMode.CUT ? Paint.Cap.BUTT : Paint.Cap.ROUND);
            // The transformed copy goes into scratchPath, leaving the stored glyph path in design
            // units for later calls.
            it.path.transform(m, scratchPath);
            // Chosen by the mode's ordinal: 0 and 1 are stroked, 3 is filled, and 2 outlines its
            // stroke and then fills.
            switch (mode.ordinal()) {
            case 0:
            case 1:
               basePaint.setStyle(Paint.Style.STROKE);
               break;
            case 2:
               // Outline the stroke so it can be filled together with the path itself.
               basePaint.setStyle(Paint.Style.STROKE);
               // getFillPath uses the width and cap just set, so the filled area reaches half the
               // stroke width beyond the path on every side.
               basePaint.getFillPath(scratchPath, fillPath);
               fillPath.op(scratchPath, Path.Op.UNION);
               scratchPath.set(fillPath);
            // Case 2 has no break and continues here, so its merged outline is filled rather than
            // stroked a second time.
            case 3:
               basePaint.setStyle(Paint.Style.FILL);
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            // Segments are drawn one by one in list order, each with its own width and style, so
            // later segments paint over earlier ones.
            canvas.drawPath(scratchPath, basePaint);
         }

         basePaint.setStyle(prevStyle);
         basePaint.setStrokeWidth(prevWidth);
      }

      public static void drawIcon(Canvas canvas, String name, float cx, float cy, float size, Paint basePaint) {
         // Stroke scale 1.75 is the same factor computeBounds and buildSymbol assume, so the drawn
         // strokes match the measured ink.
         drawIconScaled(canvas, name, cx, cy, size, basePaint, 1.75F);
      }

      /**
       * Fits the icon's actual ink, not its 24-unit square, into size and centers that ink on (cx,
       * cy). Passing 24 × scale as the size makes scale the pixels-per-unit value inside
       * drawIconScaled, and the center is shifted by (12 − ink center) × scale. Example: ink
       * centered at x = 13 with scale 2 moves the square 2 pixels left, so the ink center lands on
       * cx.
       */
      public static void drawIconCentered(Canvas canvas, String name, float cx, float cy, float size, Paint basePaint) {
         Glyph glyph = (Glyph) icons.get(name);
         if (glyph == null) {
            return;
         }
         // Fills the shared bounds that fitScale and the next lines read, so this call has to come
         // first.
         computeBounds(glyph);
         float scale = fitScale(size);
         RectF box = bounds;
         drawIconScaled(canvas, name, (12.0F - box.centerX()) * scale + cx, (12.0F - box.centerY()) * scale + cy, 24.0F * scale, basePaint, 1.75F);
      }

      /**
       * Draws a rounded rectangle in the caller's paint with the letters GIF cut out, 0.76 × size
       * wide. Example: size 24 gives s ≈ 0.991, a badge of about 18.24 by 14.27 pixels, a corner
       * radius of about 3.57 and letters about 7.93 pixels tall.
       */
      public static void drawGifBadge(Canvas canvas, float cx, float cy, float size, Paint paint, Typeface badgeTypeface) {
         float s = size * 0.76F / 18.4F;
         float hw = 9.2F * s;
         float hh = 7.2F * s;
         RectF badge = new RectF(cx - hw, cy - hh, hw + cx, hh + cy);
         float targetGlyphH = 8.0F * s;
         // Weight 700, not italic, derived from the caller's typeface.
         Typeface bold = Typeface.create(badgeTypeface, 700, false);
         Paint tp = textPaint;
         tp.setTypeface(bold);
         // Text is laid out at size 100, so widths divided by 100 are in ems and keep enough
         // precision before the outline is scaled down.
         tp.setTextSize(100.0F);
         // Spacing is zeroed first, so the next measureText returns the word's natural width.
         tp.setLetterSpacing(0.0F);
         // How far the letter height exceeds 6 pixels, clamped at zero. Each pixel over narrows
         // the target width by 0.0213 em.
         float excessHeight = targetGlyphH - 6.0F;
         if (excessHeight < 0.0F) {
            excessHeight = 0.0F;
         }

         // Letter spacing, in ems per character, that aims to bring the word's total width to
         // 1.796 − 0.0213 × excess em, with the difference split over the three letters. Example:
         // an excess of 1.93 gives a target of about 1.755 em, or 175.5 units at size 100.
         float extraSpacing = (1.796F - excessHeight * 0.0213F - tp.measureText("GIF") / 100.0F) / 3.0F;
         tp.setLetterSpacing(extraSpacing);
         // Measured again with the new spacing and halved, so the word is centered horizontally on
         // x = 0 before scaling.
         float startX = -tp.measureText("GIF") / 2.0F;
         // The baseline sits at y = 35 in the 100-unit text space. After the scale below it lies
         // 0.35 × targetGlyphH below cy.
         tp.getTextPath("GIF", 0, 3, startX, 35.0F, textPath);
         // Maps text size 100 onto targetGlyphH, then moves the origin to (cx, cy). textPath is
         // transformed in place.
         float scale = targetGlyphH / 100.0F;
         Matrix m = matrix;
         m.setScale(scale, scale);
         m.postTranslate(cx, cy);
         textPath.transform(m);
         clipPath.reset();
         float radius = s * 3.6F;
         clipPath.addRoundRect(badge, radius, radius, Path.Direction.CW);
         // Subtracting the text leaves the letters as openings, so whatever is behind the badge
         // shows through them.
         clipPath.op(textPath, Path.Op.DIFFERENCE);
         canvas.drawPath(clipPath, paint);
      }

      /**
       * Returns pixels per design unit that fit the current bounds into viewport, as the smallest
       * of three limits: 0.8 × viewport over the geometric mean of width and height, 0.8 ×
       * viewport over the height, and the full viewport over the width. Example with viewport 24:
       * square 20-unit ink gives min(0.96, 0.96, 1.2) = 0.96, while ink 20 wide and 10 tall gives
       * min(1.358, 1.92, 1.2) = 1.2.
       */
      public static float fitScale(float viewport) {
         float fitBox = 0.8F * viewport;
         float w = bounds.width();
         float fitWeighted = fitBox / (float) Math.sqrt(bounds.height() * w);
         float fitTall = fitBox / bounds.height();
         float fitWide = viewport / bounds.width();
         return Math.min(fitWeighted, Math.min(fitTall, fitWide));
      }

      /**
       * Parses one path string into a single-segment Glyph carrying the given mode and width
       * factor. Only SHAPE paths are switched to the even-odd rule, so nested subpaths in a filled
       * shape leave holes.
       */
      public static Glyph parseGlyph(String source, PathMode transform, float length) {
         Path path = PathParser.parse(source);
         if (transform == PathMode.SHAPE) {
            path.setFillType(Path.FillType.EVEN_ODD);
         }

         return new Glyph(CollectionsKt.listOf(new PathSegment(path, transform, length)));
      }

      /**
       * Sets bounds to the union of all segment boxes in design units. Every mode except SHAPE is
       * widened by half the default stroke, length × 1.75 / 2 per side, so factor 1.0 adds 0.875
       * units. RectF.union sets an empty rectangle to the first non-empty box, so the emptied
       * start does not pull the origin in.
       */
      public static void computeBounds(Glyph glyph) {
         bounds.setEmpty();
         for (PathSegment s : (List<PathSegment>) glyph.segments) {
            s.path.computeBounds(tmpBounds, true);
            if (s.transform != PathMode.SHAPE) {
               // A negative inset grows the rectangle outward.
               float halfStroke = s.length * -1.75F / 2.0F;
               tmpBounds.inset(halfStroke, halfStroke);
            }

            bounds.union(tmpBounds);
         }
      }

      /**
       * Shorthand for a filled SHAPE segment with the even-odd rule, which computeBounds does not
       * widen.
       */
      public static Glyph shapeGlyph(String source) {
         return parseGlyph(source, PathMode.SHAPE, 1.0F);
      }

      /**
       * Shorthand for a SOLID segment with factor 1.0. It keeps the parser's fill type, and
       * computeBounds widens it like a stroked segment.
       */
      public static Glyph solidGlyph(String source) {
         return parseGlyph(source, PathMode.SOLID, 1.0F);
      }
   }
