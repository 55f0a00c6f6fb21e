/*
 * Creates one shared ComposableLambdaImpl around Spring.f with a fixed key when the class loads.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class SpringConfigs {
    public static final ComposableLambdaImpl springSpec;

    static {
        Spring spring = Spring.f;
        int key = -91331245;
        springSpec = new ComposableLambdaImpl(key, false, spring);
    }
}
