package unnamed;

public final class ContentComposable implements TwoArgLambda {

    public final ContentState state;
    public final Hint hint;
    public final MutableValue colors;
    public final OutlineShape shape;
    public final AnimationSpecFactory borderStroke;
    public final long timeMs;
    public final float alpha;
    public final ComposableWrapper modifier;

    public ContentComposable(ContentState state, Hint hint, MutableValue colors, OutlineShape shape, AnimationSpecFactory borderStroke, long timeMs, float alpha, ComposableWrapper modifier) {
        this.state = state;
        this.hint = hint;
        this.colors = colors;
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.timeMs = timeMs;
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public Object call(Object o, Object o2) {
        ComposerHandle composer = (ComposerHandle) o;
        int value = ((Number) o2).intValue();
        // Runs only when the composer allows it for these bits; otherwise the group is skipped and
        // its earlier output kept.
        if (!composer.shouldRun(value & 1, (value & 3) != 2)) {
            composer.skipGroup();
        } else {
            // All captured values are passed to render unchanged, along with the composer.
            ContentUi.render(this.state, this.hint, this.colors, this.shape, this.borderStroke, this.timeMs, this.alpha, this.modifier, composer, 0x180);
        }

        return UnitValue.INSTANCE;
    }
}
