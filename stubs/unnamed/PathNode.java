package unnamed;

/**
 * Stand-in for Compose UI's PathNode: one SVG path command (its letter, lower case for
 * relative) with its arguments.
 */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float[] args) {
        this.command = command;
        this.args = args;
    }

    /** The first commit's commands (MoveToCommand, RelativeArcTo) pass 3: neither a curve nor a quad. */
    public PathNode(int defaults) {
        // The int is ignored and the stub keeps no isCurve or isQuad, which the public PathNode
        // exposes as properties, so a node made this way has command 0 and null args.
        this((char) 0, null);
    }

    /** The node of one command: the first commit's MoveToCommand for an absolute moveto, RelativeArcTo for a relative arc. */
    static PathNode of(char command, float[] args) {
        if (command == 'M') {
            return new MoveToCommand(args[0], args[1]);
        }
        if (command == 'a') {
            return new RelativeArcTo(args[0], args[1], args[2], args[3] != 0f, args[4] != 0f, args[5], args[6]);
        }
        return new PathNode(command, args);
    }

    /** Appends nodes to path, the way an SVG renderer draws path data. */
    public static void toPath(java.util.List nodes, android.graphics.Path path) {
        float cx = 0f, cy = 0f, startX = 0f, startY = 0f, ctrlX = 0f, ctrlY = 0f;
        char previous = 'M';
        for (Object o : nodes) {
            PathNode node = (PathNode) o;
            char c = node.command;
            float[] a = node.args;
            if (node instanceof MoveToCommand) {
                c = 'M';
                a = new float[] {((MoveToCommand) node).targetX, ((MoveToCommand) node).targetY};
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo arc = (RelativeArcTo) node;
                c = 'a';
                a = new float[] {arc.horizontalEllipseRadius, arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf ? 1f : 0f,
                        arc.isPositiveArc ? 1f : 0f, arc.arcStartDx, arc.arcStartDy};
            }
            boolean rel = Character.isLowerCase(c);
            float ox = rel ? cx : 0f, oy = rel ? cy : 0f;
            switch (Character.toUpperCase(c)) {
                case 'M':
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    startX = cx;
                    startY = cy;
                    path.moveTo(cx, cy);
                    break;
                case 'L':
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    path.lineTo(cx, cy);
                    break;
                case 'H':
                    cx = a[0] + ox;
                    path.lineTo(cx, cy);
                    break;
                case 'V':
                    cy = a[0] + oy;
                    path.lineTo(cx, cy);
                    break;
                case 'C':
                    path.cubicTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy, a[4] + ox, a[5] + oy);
                    ctrlX = a[2] + ox;
                    ctrlY = a[3] + oy;
                    cx = a[4] + ox;
                    cy = a[5] + oy;
                    break;
                case 'S': {
                    boolean smooth = "CcSs".indexOf(previous) >= 0;
                    float x1 = smooth ? 2 * cx - ctrlX : cx, y1 = smooth ? 2 * cy - ctrlY : cy;
                    path.cubicTo(x1, y1, a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy);
                    ctrlX = a[0] + ox;
                    ctrlY = a[1] + oy;
                    cx = a[2] + ox;
                    cy = a[3] + oy;
                    break;
                }
                case 'Q':
                    path.quadTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy);
                    ctrlX = a[0] + ox;
                    ctrlY = a[1] + oy;
                    cx = a[2] + ox;
                    cy = a[3] + oy;
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(previous) >= 0;
                    ctrlX = smooth ? 2 * cx - ctrlX : cx;
                    ctrlY = smooth ? 2 * cy - ctrlY : cy;
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    path.quadTo(ctrlX, ctrlY, cx, cy);
                    break;
                }
                case 'A': {
                    float x = a[5] + ox, y = a[6] + oy;
                    arc(path, cx, cy, x, y, a[0], a[1], a[2], a[3] != 0f, a[4] != 0f);
                    cx = x;
                    cy = y;
                    break;
                }
                case 'Z':
                    path.close();
                    cx = startX;
                    cy = startY;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command " + c);
            }
            previous = c;
        }
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1) as cubic curves. */
    private static void arc(android.graphics.Path path, float x0, float y0, float x1, float y1, float rx, float ry,
            float rotation, boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double x0p = cos * dx + sin * dy, y0p = -sin * dx + cos * dy;
        double arx = Math.abs(rx), ary = Math.abs(ry);
        double lambda = (x0p * x0p) / (arx * arx) + (y0p * y0p) / (ary * ary);
        if (lambda > 1) {
            arx *= Math.sqrt(lambda);
            ary *= Math.sqrt(lambda);
        }
        double num = arx * arx * ary * ary - arx * arx * y0p * y0p - ary * ary * x0p * x0p;
        double den = arx * arx * y0p * y0p + ary * ary * x0p * x0p;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * arx * y0p / ary, cyp = -coef * ary * x0p / arx;
        double centerX = cos * cxp - sin * cyp + (x0 + x1) / 2.0, centerY = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double theta1 = Math.atan2((y0p - cyp) / ary, (x0p - cxp) / arx);
        double theta2 = Math.atan2((-y0p - cyp) / ary, (-x0p - cxp) / arx);
        double delta = theta2 - theta1;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9);
        double step = delta / segments;
        double t = 4.0 / 3.0 * Math.tan(step / 4);
        double theta = theta1;
        for (int i = 0; i < segments; i++) {
            double c1 = Math.cos(theta), s1 = Math.sin(theta);
            double c2 = Math.cos(theta + step), s2 = Math.sin(theta + step);
            double e1x = -arx * s1, e1y = ary * c1, e2x = -arx * s2, e2y = ary * c2;
            double p1x = arx * c1 + t * e1x, p1y = ary * s1 + t * e1y;
            double p2x = arx * c2 - t * e2x, p2y = ary * s2 - t * e2y;
            double p3x = arx * c2, p3y = ary * s2;
            path.cubicTo((float) (centerX + cos * p1x - sin * p1y), (float) (centerY + sin * p1x + cos * p1y),
                    (float) (centerX + cos * p2x - sin * p2y), (float) (centerY + sin * p2x + cos * p2y),
                    (float) (centerX + cos * p3x - sin * p3y), (float) (centerY + sin * p3x + cos * p3y));
            theta += step;
        }
    }
}
