/*
 * Immutable holder of an android.graphics.Path with a PathMode and a float length; it has no
 * behavior of its own.
 */
package unnamed;

import android.graphics.Path;

public final class PathSegment {
  public final Path path;
  public final PathMode transform;
  public final float length;

  public PathSegment(Path path, PathMode pathMode, float f) {
    this.path = path;
    this.transform = pathMode;
    this.length = f;
  }
}
