/*
 * invoke throws for every kind, so reading one of these locals with no provider fails with a
 * message that names it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Defaults of TextPainting's composition locals (kinds 27, 28, 29): each must be provided. */
public final class TaggedLambda implements Function0 {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                throw new IllegalStateException("CompositionLocal leadingPainter not present");
            case 28:
                throw new IllegalStateException("CompositionLocal trailingPainter not present");
            case 29:
                throw new IllegalStateException("CompositionLocal centerPainter not present");
            // Any kind other than 27, 28 and 29 also throws, reporting the kind it was given.
            default:
                throw new IllegalStateException("TaggedLambda kind " + kind);
        }
    }
}
