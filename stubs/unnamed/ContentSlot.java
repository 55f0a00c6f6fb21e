package unnamed;

/** Stand-in for the content-slot type that ComposableFunction implements; it shows no member of it. */
public interface ContentSlot {
}
