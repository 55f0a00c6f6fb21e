package unnamed;

/** Stand-in for the base that ResettableHolder extends: something that can be reset. */
public abstract class ResettableBase {
    public abstract void reset();
}
