/*
 * Bundles five configuration values: a file-system factory, a fetcher and a decoder coroutine
 * context, a size resolver and an extras map. A shared DEFAULT instance is built once in the
 * static initializer. equals compares only these five stored fields. hashCode and toString also
 * fold in fixed constants for three cache policies, three factories, a scale and a precision.
 * Those constants are the same for every instance, so they never make two instances differ.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
public final class Defaults3 {

    /**
     * Built once in the static initializer from library and enum constants, with both coroutine
     * contexts set to the same IO dispatcher.
     */
    public static final Defaults3 DEFAULT;

    public final FileSystemFactory fileSystem;

    public final CoroutineContext fetcherContext;

    public final CoroutineContext decoderContext;

    public final SizeResolver sizeResolver;

    public final ExtrasMap extras;

    /**
     * Stores the five values as given, with no null checks. hashCode later calls hashCode on each
     * of them, and on extras.map, so a null one throws NullPointerException only when the object
     * is hashed.
     */
    public Defaults3(FileSystemFactory fileSystem, CoroutineContext fetcherContext,
                     CoroutineContext decoderContext, SizeResolver sizeResolver, ExtrasMap extras) {
        this.fileSystem = fileSystem;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.sizeResolver = sizeResolver;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true at once; otherwise the other object must be a Defaults3 whose five
        // stored fields all match by Intrinsics.areEqual, which treats two nulls as equal.
        if (this != o) {
            if (o instanceof Defaults3) {
                Defaults3 defaults = (Defaults3) o;
                if (Intrinsics.areEqual(fileSystem, defaults.fileSystem) && Intrinsics.areEqual(fetcherContext, defaults.fetcherContext) && Intrinsics.areEqual(decoderContext, defaults.decoderContext) && Intrinsics.areEqual(sizeResolver, defaults.sizeResolver) && Intrinsics.areEqual(extras, defaults.extras)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 961 = 31 * 31: the slot between fileSystem and fetcherContext adds no term
        int result = this.fileSystem.hashCode() * 961;
        result = (result + this.fetcherContext.hashCode()) * 31;
        result = (result + this.decoderContext.hashCode()) * 31;
        // The constants below add the same amount for every instance, so they shape the hash
        // without separating instances; their order follows the order toString prints them in.
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        result = (result + cachePolicy.hashCode()) * 31;
        result = (result + cachePolicy.hashCode()) * 31;
        result = (result + cachePolicy.hashCode()) * 31;
        MultiLambda factory = MultiLambda.NULL_RESULT;
        result = (result + factory.hashCode()) * 31;
        result = (result + factory.hashCode()) * 31;
        result = (result + factory.hashCode()) * 31;
        result = (result + this.sizeResolver.hashCode()) * 31;
        result = (result + FitMode.FIT.hashCode()) * 31;
        result = (result + PrecisionMode.EXACT.hashCode()) * 31;
        // extras contributes its map's hash as the last term, added without a further multiply by
        // 31.
        return this.extras.map.hashCode() + result;
    }

    @Override
    public final String toString() {
        MultiLambda factory = MultiLambda.NULL_RESULT;
        // interceptorCoroutineContext is always EmptyCoroutineContext.INSTANCE and takes no part in
        // equals or hashCode.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + EmptyCoroutineContext.INSTANCE + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + CachePolicy.ENABLED + ", diskCachePolicy=" + CachePolicy.ENABLED + ", networkCachePolicy=" + CachePolicy.ENABLED + ", placeholderFactory=" + factory + ", errorFactory=" + factory + ", fallbackFactory=" + factory + ", sizeResolver=" + this.sizeResolver + ", scale=" + FitMode.FIT + ", precision=" + PrecisionMode.EXACT + ", extras=" + this.extras + ')';
    }

    static {
        FileSystemFactory fileSystemType = FileSystemFactory.DEFAULT;
        Dispatchers sourceProvider = Dispatchers.INSTANCE;
        // The same dispatcher object is passed for both contexts, so DEFAULT.fetcherContext and
        // DEFAULT.decoderContext are one reference.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        DEFAULT = new Defaults3(fileSystemType, dispatcher, dispatcher, SizeResolver.ORIGINAL, ExtrasMap.EMPTY);
    }
}
