package unnamed;

/** Stand-in for the type of Defaults2's shared EMPTY instance, which shows no member of it. */
public final class n60 {
}
