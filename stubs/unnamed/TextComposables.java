package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material's Text(String): the text in the given colour, size, weight and
 * spacing over style, drawn by a TextElement; a colour given nowhere is black, a size 14 sp.
 * The last int is the Kotlin default mask in Text's own parameter numbering (1 modifier,
 * 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow,
 * 12 softWrap, 13 maxLines, 14 minLines, 16 style); overflow 2 is Ellipsis. Text(AnnotatedText)
 * takes inlineContent before style (15 inlineContent, 17 style); its inline slots are not composed
 * (each shows as 1 em of blank).
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilyKey fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, boolean trailingFlag, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1336971374);
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (defaults & (1 << 16)) != 0 ? null : style, composer, defaults);
        composer.endReplaceGroup();
    }

    public static void Text(AnnotatedText text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilyKey fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, TextStyle style, boolean trailingFlag, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-422393234);
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (defaults & (1 << 17)) != 0 ? null : style, composer, defaults);
        composer.endReplaceGroup();
    }

    /** Text(AnnotatedText) in the form its restart lambda (TextLambda) calls it; onTextLayout is not called. */
    public static void Text(AnnotatedText text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilyKey fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, style, false, composer, changed, 0, defaults);
    }

    private static void text(CharSequence text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilyKey fontFamily, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int defaults) {
        Modifier base = (defaults & (1 << 1)) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        TextStyle given = new TextStyle((defaults & (1 << 2)) != 0 ? Color.Unspecified : color,
                (defaults & (1 << 3)) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (defaults & (1 << 5)) != 0 ? null : fontWeight,
                (defaults & (1 << 6)) != 0 ? null : fontFamily, null,
                (defaults & (1 << 7)) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (defaults & (1 << 9)) != 0 ? null : textAlign,
                (defaults & (1 << 10)) != 0 ? TextUnits.UNSPECIFIED : lineHeight);
        TextStyle merged = (style == null ? TextStyle.DEFAULT : style).merge(given);
        boolean ellipsis = (defaults & (1 << 11)) == 0 && overflow == 2;
        boolean wrap = (defaults & (1 << 12)) != 0 || softWrap;
        int lines = (defaults & (1 << 13)) != 0 ? Integer.MAX_VALUE : maxLines;
        int least = (defaults & (1 << 14)) != 0 ? 1 : minLines;
        BoxLayout.emptyBox(base.then(new TextElement(text, merged, ellipsis, wrap, lines, least)), composer, 0);
    }
}
