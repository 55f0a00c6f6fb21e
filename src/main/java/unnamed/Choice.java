/*
 * Immutable option holding an index, a label and an enabled flag; a null label throws from
 * label.getClass() during construction.
 */
package unnamed;

public final class Choice {
    public final int index;
    public final String label;
    public final boolean enabled;

    public Choice(int i, String label, boolean enabled) {
            label.getClass();
            this.index = i;
            this.label = label;
            this.enabled = enabled;
        }
}
