package unnamed;

/** Stand-in for Compose UI's HitTestResult, the nodes a hit test collects; NodeFilter shows no member of it. */
public class HitTestResult {
}
