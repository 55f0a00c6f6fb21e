package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The try-it area's transitionSpec (kind 13): the crossfade between its button and its field.
 * The stand-in AnimatedContent jumps between states and never asks for a transition.
 */
public final class ToggleCallback implements Function1 {
    public final byte kind;

    public ToggleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        throw new UnsupportedOperationException("AnimatedContent transitions are not played here");
    }
}
