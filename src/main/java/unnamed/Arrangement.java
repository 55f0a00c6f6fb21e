/*
 * Contract for child placement: arrange writes each child's position into outPositions from the
 * total size and child sizes, and spacing defaults to zero.
 */
package unnamed;

public interface Arrangement {
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(Density drawingScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
