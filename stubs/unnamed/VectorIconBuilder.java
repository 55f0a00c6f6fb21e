package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's ImageVector.Builder: paths added into the current group, groups
 * opened by addGroup and closed by clearGroup, then build. The int arguments are Kotlin
 * default masks (a defaulted tint is Unspecified).
 */
public final class VectorIconBuilder {
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    private final StyleSpec root = ImageVector.group(null, null);
    private final List<StyleSpec> stack = new ArrayList<>();

    public VectorIconBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? Color.Unspecified : tintColor;
        stack.add(root);
    }

    private StyleSpec current() {
        return stack.get(stack.size() - 1);
    }

    public static void addPath(VectorIconBuilder builder, List pathData, Brush fill, float fillAlpha, Brush stroke, float strokeWidth, int mask) {
        builder.current().entries.add(new ImageVector.VectorPath(pathData, fill, fillAlpha, stroke, strokeWidth));
    }

    public static void addGroup(VectorIconBuilder builder, String name, List clipPathData, int mask) {
        StyleSpec group = ImageVector.group(name, clipPathData);
        builder.current().entries.add(group);
        builder.stack.add(group);
    }

    /** Closes the group addGroup opened last. */
    public void clearGroup() {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }

    public ImageVector build() {
        return new ImageVector(defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, root);
    }
}
