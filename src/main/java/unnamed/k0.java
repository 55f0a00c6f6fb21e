/*
 * Abstract KSerializer base with no members; subclasses implement every serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

    public abstract class k0 implements KSerializer {
}
