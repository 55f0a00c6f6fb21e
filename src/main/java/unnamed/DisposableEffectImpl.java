/*
 * Ties a handle from the EffectOwner to the Compose remember lifecycle: the handle is created once
 * at construction and released back to the same owner when the effect is forgotten or abandoned,
 * while remembering does nothing.
 */
package unnamed;


import androidx.compose.runtime.RememberObserver;
public final class DisposableEffectImpl implements RememberObserver {
    public final EffectOwner owner;
    public final GraphicsLayer handle;

    public DisposableEffectImpl(EffectOwner owner) {
        this.owner = owner;
        this.handle = owner.createHandle();
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        owner.release(handle);
    }

    @Override
    public final void onAbandoned() {
        owner.release(handle);
    }
}
