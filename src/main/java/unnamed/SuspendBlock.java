package unnamed;


import kotlin.coroutines.jvm.internal.SuspendLambda;
public interface SuspendBlock {

    /**
     * The single abstract method makes this usable as a lambda target.
     */
    Object invoke(PlaceableSource placeableSource, SuspendLambda suspendLambda);
}
