/*
 * Static setup sets DefaultPadding to 0. Its padding check compares four zeros against zero, so
 * that exception is never raised.
 */
package unnamed;

public abstract class PaddingConstants {
    public static final int DefaultPadding;

    static {
        DefaultPadding = 0;
        Color.of(4284900966L);
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
        }
    }
}
