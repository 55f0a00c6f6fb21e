package unnamed;

/** Stand-in for the remembered holder that CloseCallback releases when it leaves the composition. */
public interface EffectHolder {
    void release();
}
