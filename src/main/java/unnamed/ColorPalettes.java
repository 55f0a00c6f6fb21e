package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalettes {
    public static final Palette rosePalette = new Palette(Color.of(4294916156L), Color.of(4294918725L), Color.of(4294927207L), Color.of(4294929262L));
    public static final Palette coralPalette = new Palette(Color.of(4294937896L), Color.of(4294939184L), Color.of(4294946136L), Color.of(4294946911L));
    public static final Palette goldPalette = new Palette(Color.of(4294953984L), Color.of(4294956544L), Color.of(4293900288L), Color.of(4293771776L));
    public static final Palette mintPalette = new Palette(Color.of(4281648985L), Color.of(4281389400L), Color.of(4284669313L), Color.of(4284409216L));
    public static final Palette indigoPalette;
    public static final Palette tealPalette;
    public static final Palette bluePalette;
    public static final Palette cyanPalette;
    public static final Palette limePalette;
    public static final Palette yellowPalette;
    public static final Palette orangePalette;
    public static final Palette greyPalette;
    public static final Palette pinkPalette;
    public static final List palettes;

    /**
     * Builds two colour stops from targetColor. A palette match decides the second colour and the
     * stop positions. With no match, a blend is used instead.
     */
    public static Brush buildGradient(long targetColor) {
        Float seventy = Float.valueOf(0.7f);
        Float zero = Float.valueOf(0.0f);
        Iterator iterator = palettes.iterator();
        Color match;
        // look for a palette whose first or second color equals the opaque target color
        do {
            boolean hasNext = iterator.hasNext();
            // match is reset on every pass, so running out of palettes leaves it null.
            match = null;
            if (!hasNext) {
                break;
            }
            Palette palette = (Palette) iterator.next();
            long opaque = Color.copy(1.0f, targetColor);
            // An equal light colour maps to its highlight, an equal dark colour to its. The first palette in
            // list order wins.
            if (opaque == palette.light) {
                match = new Color(palette.lightHighlight);
            } else if (opaque == palette.dark) {
                match = new Color(palette.darkHighlight);
            }
        } while (match == null);
        if (match != null) {
            long matchedColor = match.value;
            // Applies the alpha of the target to the matched colour, the same way 1.0f was applied
            // to build the opaque lookup key.
            long highlight = Color.copy(Color.getAlpha(targetColor), matchedColor);
            // When the matched colour's luminance exceeds the target's, the matched colour starts at 0 and
            // the target sits at 0.7. Otherwise the target starts at 0.35 and the matched colour
            // ends at 1.0.
            if (Color.luminance(highlight) > Color.luminance(targetColor)) {
                Pair[] colorStopArray = new Pair[2];
                colorStopArray[0] = new Pair(zero, new Color(highlight));
                colorStopArray[1] = new Pair(seventy, new Color(targetColor));
                return Brush.verticalGradient(colorStopArray);
            }
            Pair[] targetFirstStops = new Pair[2];
            targetFirstStops[0] = new Pair(Float.valueOf(0.35f), new Color(targetColor));
            targetFirstStops[1] = new Pair(Float.valueOf(1.0f), new Color(highlight));
            return Brush.verticalGradient(targetFirstStops);
        }
        // With no palette match, the start colour comes from Color.lerp at 0.18. It uses the same 0
        // and 0.7 stops as the first matched case.
        long blended = Color.lerp(targetColor, Color.copy(Color.getAlpha(targetColor), Color.White), 0.18f);
        Pair[] blendedStops = new Pair[2];
        blendedStops[0] = new Pair(zero, new Color(blended));
        blendedStops[1] = new Pair(seventy, new Color(targetColor));
        return Brush.verticalGradient(blendedStops);
    }

    static {
        Palette[] paletteArray = new Palette[14];
        // This palette has no field of its own but still takes part in matching at index 4.
        Palette fieldlessPalette = new Palette(Color.of(4278241459L), Color.of(4278246083L), Color.of(4281851853L), Color.of(4281724121L));
        indigoPalette = new Palette(Color.of(4278240208L), Color.of(4278244064L), Color.of(4281850854L), Color.of(4281722610L));
        tealPalette = new Palette(Color.of(4278239464L), Color.of(4282176510L), Color.of(4281850106L), Color.of(4284867839L));
        bluePalette = new Palette(Color.of(4278225151L), Color.of(4278227455L), Color.of(4281248255L), Color.of(4281184511L));
        cyanPalette = new Palette(Color.of(4284569077L), Color.of(4285365503L), Color.of(4287135231L), Color.of(4288062207L));
        limePalette = new Palette(Color.of(4291506400L), Color.of(4292556018L), Color.of(4293418492L), Color.of(4294336511L));
        yellowPalette = new Palette(Color.of(4294913365L), Color.of(4294915935L), Color.of(4294924927L), Color.of(4294926983L));
        orangePalette = new Palette(Color.of(4289494878L), Color.of(4290218598L), Color.of(4291470473L), Color.of(4291996814L));
        // Both lookup colours are equal, and so are both results. Either branch therefore yields
        // the same gradient.
        greyPalette = new Palette(Color.of(4287532691L), Color.of(4287532691L), Color.of(4289769652L), Color.of(4289769652L));
        pinkPalette = new Palette(Color.of(4293617716L), Color.of(4292434214L), Color.of(4294939239L), Color.of(4294082385L));
        int index = 0;
        paletteArray[index] = rosePalette;
        index = 1;
        paletteArray[index] = coralPalette;
        index = 2;
        paletteArray[index] = goldPalette;
        index = 3;
        paletteArray[index] = mintPalette;
        index = 4;
        paletteArray[index] = fieldlessPalette;
        index = 5;
        paletteArray[index] = indigoPalette;
        index = 6;
        paletteArray[index] = tealPalette;
        index = 7;
        paletteArray[index] = bluePalette;
        index = 8;
        paletteArray[index] = cyanPalette;
        index = 9;
        paletteArray[index] = limePalette;
        index = 10;
        paletteArray[index] = yellowPalette;
        index = 11;
        paletteArray[index] = orangePalette;
        index = 12;
        paletteArray[index] = greyPalette;
        index = 13;
        paletteArray[index] = pinkPalette;
        // List order matters: buildGradient stops at the first palette whose colour matches.
        palettes = CollectionsKt.listOf(paletteArray);
    }

    /** The keyboard's "more" view tiles that open the appearance settings: Theme and Stop Animation. */
    public static final Palette THEME = pinkPalette;
    public static final Palette STOP = greyPalette;
}
