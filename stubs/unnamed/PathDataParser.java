package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's PathParser: reads SVG path data into PathNodes (nodes). A command
 * letter followed by more argument groups than it takes repeats (a moveto repeats as lineto).
 */
public final class PathDataParser {
    public final byte kind;
    public ArrayList nodes;

    public PathDataParser(byte kind) {
        this.kind = kind;
    }

    private static int argCount(char command) {
        switch (Character.toUpperCase(command)) {
            case 'Z':
                return 0;
            case 'H':
            case 'V':
                return 1;
            case 'M':
            case 'L':
            case 'T':
                return 2;
            case 'S':
            case 'Q':
                return 4;
            case 'C':
                return 6;
            case 'A':
                return 7;
            default:
                throw new IllegalArgumentException("Unknown path command " + command);
        }
    }

    public PathDataParser parse(String pathData) {
        ArrayList result = new ArrayList();
        int i = 0, n = pathData.length();
        char command = 0;
        while (i < n) {
            char c = pathData.charAt(i);
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                command = c;
                i++;
                if (argCount(c) == 0) {
                    result.add(new PathNode(c, new float[0]));
                }
                continue;
            }
            if (c == ' ' || c == ',' || c == '\n' || c == '\t' || c == '\r') {
                i++;
                continue;
            }
            if (command == 0) {
                throw new IllegalArgumentException("Path data must start with a command: " + pathData);
            }
            int count = argCount(command);
            float[] args = new float[count];
            for (int k = 0; k < count; k++) {
                while (i < n && (pathData.charAt(i) == ' ' || pathData.charAt(i) == ',')) {
                    i++;
                }
                boolean flag = Character.toUpperCase(command) == 'A' && (k == 3 || k == 4);
                int end = flag ? i + 1 : numberEnd(pathData, i);
                args[k] = Float.parseFloat(pathData.substring(i, end));
                i = end;
            }
            // Only an absolute moveto and a relative arc get their own node class here, and every
            // other command stays a plain PathNode with its letter and args; Compose's parser
            // gives each command its own PathNode subclass, such as PathNode.LineTo or
            // PathNode.RelativeCurveTo.
            result.add(PathNode.of(command, args));
            if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
        }
        this.nodes = result;
        return this;
    }

    /** End of the number at start: a sign only first or after an exponent, one decimal point. */
    private static int numberEnd(String s, int start) {
        int i = start;
        boolean dot = false, exp = false;
        while (i < s.length()) {
            char c = s.charAt(i);
            if ((c == '-' || c == '+') && i != start && s.charAt(i - 1) != 'e' && s.charAt(i - 1) != 'E') {
                break;
            }
            if (c == '.') {
                if (dot || exp) {
                    break;
                }
                dot = true;
            } else if (c == 'e' || c == 'E') {
                exp = true;
            } else if (!(Character.isDigit(c) || c == '-' || c == '+')) {
                break;
            }
            i++;
        }
        if (i == start) {
            throw new NumberFormatException("No number at " + start + " in " + s);
        }
        return i;
    }
}
