package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalettes {
    public static final Palette rosePalette = new Palette(ColorKt.e(4294916156L), ColorKt.e(4294918725L), ColorKt.e(4294927207L), ColorKt.e(4294929262L));
    public static final Palette coralPalette = new Palette(ColorKt.e(4294937896L), ColorKt.e(4294939184L), ColorKt.e(4294946136L), ColorKt.e(4294946911L));
    public static final Palette goldPalette = new Palette(ColorKt.e(4294953984L), ColorKt.e(4294956544L), ColorKt.e(4293900288L), ColorKt.e(4293771776L));
    public static final Palette mintPalette = new Palette(ColorKt.e(4281648985L), ColorKt.e(4281389400L), ColorKt.e(4284669313L), ColorKt.e(4284409216L));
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
    public static ze1 buildGradient(long targetColor) {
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
            long opaque = Color.b(1.0f, targetColor);
            // An equal first colour maps to c, an equal second colour to d. The first palette in
            // list order wins.
            if (d03.a(opaque, palette.a)) {
                match = new Color(palette.c);
            } else if (d03.a(opaque, palette.b)) {
                match = new Color(palette.d);
            }
        } while (match == null);
        if (match != null) {
            long l2 = match.a;
            // Applies Color.c of the target to the matched colour, the same way 1.0f was applied
            // to build the opaque lookup key.
            long l3 = Color.b(Color.c(targetColor), l2);
            // When the matched colour's K exceeds the target's, the matched colour starts at 0 and
            // the target sits at 0.7. Otherwise the target starts at 0.35 and the matched colour
            // ends at 1.0.
            if (ColorKt.K(l3) > ColorKt.K(targetColor)) {
                Pair[] colorStopArray = new Pair[2];
                colorStopArray[0] = new Pair(zero, new Color(l3));
                colorStopArray[1] = new Pair(seventy, new Color(targetColor));
                return zw1.Y(colorStopArray);
            }
            Pair[] colorStopArray2 = new Pair[2];
            colorStopArray2[0] = new Pair(Float.valueOf(0.35f), new Color(targetColor));
            colorStopArray2[1] = new Pair(Float.valueOf(1.0f), new Color(l3));
            return zw1.Y(colorStopArray2);
        }
        // With no palette match, the start colour comes from ColorKt.H at 0.18. It uses the same 0
        // and 0.7 stops as the first matched case.
        long l4 = ColorKt.H(targetColor, Color.b(Color.c(targetColor), Color.c), 0.18f);
        Pair[] colorStopArray3 = new Pair[2];
        colorStopArray3[0] = new Pair(zero, new Color(l4));
        colorStopArray3[1] = new Pair(seventy, new Color(targetColor));
        return zw1.Y(colorStopArray3);
    }

    static {
        Palette[] paletteArray = new Palette[14];
        // This palette has no field of its own but still takes part in matching at index 4.
        Palette palette2 = new Palette(ColorKt.e(4278241459L), ColorKt.e(4278246083L), ColorKt.e(4281851853L), ColorKt.e(4281724121L));
        indigoPalette = new Palette(ColorKt.e(4278240208L), ColorKt.e(4278244064L), ColorKt.e(4281850854L), ColorKt.e(4281722610L));
        tealPalette = new Palette(ColorKt.e(4278239464L), ColorKt.e(4282176510L), ColorKt.e(4281850106L), ColorKt.e(4284867839L));
        bluePalette = new Palette(ColorKt.e(4278225151L), ColorKt.e(4278227455L), ColorKt.e(4281248255L), ColorKt.e(4281184511L));
        cyanPalette = new Palette(ColorKt.e(4284569077L), ColorKt.e(4285365503L), ColorKt.e(4287135231L), ColorKt.e(4288062207L));
        limePalette = new Palette(ColorKt.e(4291506400L), ColorKt.e(4292556018L), ColorKt.e(4293418492L), ColorKt.e(4294336511L));
        yellowPalette = new Palette(ColorKt.e(4294913365L), ColorKt.e(4294915935L), ColorKt.e(4294924927L), ColorKt.e(4294926983L));
        orangePalette = new Palette(ColorKt.e(4289494878L), ColorKt.e(4290218598L), ColorKt.e(4291470473L), ColorKt.e(4291996814L));
        // Both lookup colours are equal, and so are both results. Either branch therefore yields
        // the same gradient.
        greyPalette = new Palette(ColorKt.e(4287532691L), ColorKt.e(4287532691L), ColorKt.e(4289769652L), ColorKt.e(4289769652L));
        pinkPalette = new Palette(ColorKt.e(4293617716L), ColorKt.e(4292434214L), ColorKt.e(4294939239L), ColorKt.e(4294082385L));
        int index = 0;
        paletteArray[index] = rosePalette;
        index = 1;
        paletteArray[index] = coralPalette;
        index = 2;
        paletteArray[index] = goldPalette;
        index = 3;
        paletteArray[index] = mintPalette;
        index = 4;
        paletteArray[index] = palette2;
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
}
