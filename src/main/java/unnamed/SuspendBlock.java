/*
 * Declares one suspending operation, showMenu, which takes a PlaceableSource.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface SuspendBlock {

    Object showMenu(PlaceableSource placeableSource, Continuation continuation);
}
