package unnamed;

/** Stand-in for androidx.core's PathParser.createPathFromPathData: SVG path data as an Android Path. */
public final class PathParser {
    private PathParser() {
    }

    public static android.graphics.Path parse(String pathData) {
        android.graphics.Path path = new android.graphics.Path();
        PathNode.toPath(new PathDataParser((byte) 0).parse(pathData).nodes, path);
        return path;
    }
}
