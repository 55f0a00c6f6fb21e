package unnamed;

/**
 * Stand-in for Compose UI's PointerEventPass: each pointer event goes Initial (ancestors first),
 * Main (descendants first), then Final (ancestors first) through the hit nodes.
 */
public enum DispatchPass {
    Initial,
    Main,
    Final
}
