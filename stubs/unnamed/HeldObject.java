package unnamed;

/** Stand-in for the value type that ResettableHolder holds, which shows no member of it. */
public interface HeldObject {
}
