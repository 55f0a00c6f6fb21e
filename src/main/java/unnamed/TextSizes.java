package unnamed;

/**
 * The text sizes of the app's settings widgets (ComposeWidgets), on the iOS scale the kit
 * follows: body 17 sp, subheadline 15 sp (set on a 20 sp line), footnote 13 sp (on an 18 sp line).
 */
public final class TextSizes {
    public static final long BODY = TextUnits.sp(17);
    public static final long SUBTITLE = TextUnits.sp(15);
    public static final long CAPTION = TextUnits.sp(13);

    private TextSizes() {
    }
}
