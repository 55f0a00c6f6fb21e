package unnamed;

/** The colours of a text that is one of two kinds (a bubble of the user's or of the other side): selectedColor and defaultColor. */
public final class ToggleColors {
    public final long selectedColor;
    public final long defaultColor;

    public ToggleColors(long selectedColor, long defaultColor) {
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }
}
