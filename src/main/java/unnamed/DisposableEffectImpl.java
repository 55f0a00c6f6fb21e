package unnamed;

public final class DisposableEffectImpl implements s52 {
    public final EffectOwner owner;
    public final cs0 handle;

    public DisposableEffectImpl(EffectOwner owner) {
        this.owner = owner;
        this.handle = owner.createHandle();
    }

    @Override
    public final void a() {
    }

    /**
     * d and g release the same handle created in the constructor. a does nothing.
     */
    @Override
    public final void d() {
        owner.release(handle);
    }

    @Override
    public final void g() {
        owner.release(handle);
    }
}
