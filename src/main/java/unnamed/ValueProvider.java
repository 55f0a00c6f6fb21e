package unnamed;

/**
 * Zero-argument callback; PhotoItemContent passes its click action to a21.J as this type.
 */
public interface ValueProvider extends mp0 {
    Object provide();
}
