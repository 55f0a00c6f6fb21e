package unnamed;

/** Stand-in for Compose UI's PointerIcon: the icon a hovering mouse pointer shows (a marker type, as in Compose). */
public interface PointerIcon {
}
