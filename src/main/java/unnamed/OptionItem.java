package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The settings categories, each a detail screen (SettingsScreens.SettingsDetailScreen finds one by
 * its lower-case name): its title, its symbol and a line of what it holds. The first six are the
 * home screen's tiles (StatsScreenKt.CategoryList); Privacy, About and Changelog its list below them.
 */
public enum OptionItem {
    GENERAL("General", "gearshape.fill", "Turning iikb on and trying it out."),
    WRITING("Writing", "character.book.closed.fill", "Your text replacements."),
    VOICE("Voice", "mic.fill", "Dictation and how it ends."),
    APPEARANCE("Appearance", "paintpalette.fill", "Theme and character preview."),
    TYPING("Typing", "character.cursor.ibeam", "Prediction, correction and punctuation."),
    FEEDBACK("Sound and Haptics", "hand.tap.fill", "The key click and the taps you feel."),
    PRIVACY("Privacy", "hand.raised.fill", "What leaves this phone, and clearing what iikb keeps."),
    ABOUT("About", "info", "The version, the source and feedback."),
    CHANGELOG("Changelog", "clock.arrow.circlepath", "What changed, day by day.");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String title;
    public final String icon;
    public final String summary;
    /** The colour of its symbol. */
    public final Palette tint = tintOf(ordinal());

    OptionItem(String title, String icon, String summary) {
        this.title = title;
        this.icon = icon;
        this.summary = summary;
    }

    private static Palette tintOf(int ordinal) {
        switch (ordinal) {
            case 0:
                return ColorPalettes.bluePalette;
            case 1:
                return ColorPalettes.indigoPalette;
            case 2:
                return ColorPalettes.coralPalette;
            case 3:
                return ColorPalettes.tealPalette;
            case 4:
                return ColorPalettes.goldPalette;
            case 5:
                return ColorPalettes.mintPalette;
            default:
                return ColorPalettes.greyPalette;
        }
    }
}
