package unnamed;

import android.content.Context;
import kotlin.Lazy;

/**
 * Stand-in for Coil's RealImageLoader.Options, what ImageLoader.Builder.build() hands the loader:
 * the application context, the request defaults (Defaults3), the lazily made memory cache, disk cache and call
 * factory, and the component registry. The stand-in's ImageClient uses the context.
 */
public final class ImageLoaderOptions {
    public final Context context;
    public final Object defaults;
    public final Lazy memoryCache;
    public final Lazy diskCache;
    public final Lazy callFactory;
    public final ComponentRegistry components;

    public ImageLoaderOptions(Context context, Object defaults, Lazy memoryCache, Lazy diskCache, Lazy callFactory, ComponentRegistry components) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.components = components;
    }
}
