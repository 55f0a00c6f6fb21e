package unnamed;

/**
 * A saved transcript shown as a badge in the bar's stack left of the mic (its text is its length),
 * with its animated place: x is its centre, enter lifts it in, front shows its text.
 */
public final class BadgeStyle {
    public String text = "";
    public boolean placed;
    public final AnimatedFloat x = new AnimatedFloat(0.0f);
    public final AnimatedFloat width = new AnimatedFloat(0.0f);
    public final AnimatedFloat height = new AnimatedFloat(0.0f);
    public final AnimatedFloat alpha = new AnimatedFloat(0.0f);
    public final AnimatedFloat tint = new AnimatedFloat(0.0f);
    public final AnimatedFloat front = new AnimatedFloat(0.0f);
    public final AnimatedFloat enter = new AnimatedFloat(0.0f);
}
