/*
 * Modifier element that carries a DrawMode and a ProviderValue. create builds a BorderGlowNode
 * from both, and update copies them into an existing node as shaderState and borderProvider and
 * then calls invalidateDraw on that node.
 */
package unnamed;

public final class BackgroundElement extends ModifierNodeElement {
    public final DrawMode color;
    public final ProviderValue shape;

    public BackgroundElement(DrawMode color, ProviderValue shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        return new BorderGlowNode(this.color, this.shape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackgroundElement) {
                BackgroundElement element = (BackgroundElement) other;
                if (this.color != element.color) {
                    return false;
                }
                if (this.shape.equals(element.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Modifier.Node link) {
        BorderGlowNode node = (BorderGlowNode) link;
        node.getClass();
        node.shaderState = this.color;
        node.borderProvider = this.shape;
        ProgressionsKt.invalidateDraw(node);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two hashes; e.g. a color hash of 2 and a shape
        // hash of 5 give 2 * 31 + 5 = 67.
        int hash = this.color.hashCode() * 31;
        return this.shape.hashCode() + hash;
    }
}
