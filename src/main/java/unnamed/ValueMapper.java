/*
 * Declares a plain transform and a combine that also takes a Continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface ValueMapper {
    Object combine(Continuation continuation, Object obj);

    Object transform(Object obj);
}
