/*
 * Creates an ElementMarker for a serial descriptor and wires it to a function reference to this
 * object's readIfAbsent. The constructor leaves absentFlag false.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class IfAbsentReader {
    public boolean absentFlag;
    public final ElementMarker readIfAbsentRef;

    public IfAbsentReader(SerialDescriptor descriptor) {
        // Throws NullPointerException on a null descriptor.
        descriptor.getClass();
        this.readIfAbsentRef = new ElementMarker(descriptor, new FunctionRef(2, this, IfAbsentReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 3));
    }
}
