package unnamed;

/** Stand-in for the base class that ComposableFunction extends; ComposableFunction shows no member of it. */
public abstract class MathOpsKt {
}
