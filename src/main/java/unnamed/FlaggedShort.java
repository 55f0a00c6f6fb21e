/*
 * Pairs an enabled flag with a level cast to short; DEFAULT is level 0, disabled.
 */
package unnamed;

public final class FlaggedShort {
    public static final FlaggedShort DEFAULT = new FlaggedShort(0, false);

    public final boolean enabled;
    public final short level;

    public FlaggedShort(int level, boolean enabled) {
        this.enabled = enabled;
        this.level = (short) level;
    }
}
