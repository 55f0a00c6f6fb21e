package unnamed;

public final class InteractionNode extends Modifier.Node implements PointerInputHandler, LayoutAwareNode {
    public final boolean enabled;
    public final EventEmitter interactionSource;
    public final float radius;
    public final ColorProvider color;
    public PressInteraction pressInteraction;

    public InteractionNode(EventEmitter interactionSource, boolean enabled, ColorProvider color) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        // The radius is always NaN. No constructor argument sets it.
        this.radius = Float.NaN;
        this.color = color;
    }

    @Override
    public final void onAttach() {
        // Attach and detach both launch the same InteractionRefresh with kind 0.
        ProgressionsKt.launchInteractions(this, new InteractionRefresh(this, (byte) 0));
    }

    @Override
    public final void onDetach() {
        ProgressionsKt.launchInteractions(this, new InteractionRefresh(this, (byte) 0));
    }
}
