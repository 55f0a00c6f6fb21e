package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The group alignment of a SpacedArrangement, (free space, layout direction) -> offset of
 * the group: kind 2 keeps the group at the start (Alignment.Start / Alignment.Top).
 */
public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        switch (kind) {
            case 2:
                return 0;
            default:
                throw new IllegalArgumentException("unknown spacing alignment " + kind);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacingAlignment && ((SpacingAlignment) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
