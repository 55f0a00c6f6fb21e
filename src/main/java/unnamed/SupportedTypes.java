/*
 * Holds the descriptors of the kotlinx.serialization unsigned-number serializers for UInt, ULong,
 * UByte and UShort. isSupported is true only for a descriptor that is inline and is found in that
 * set, so any other inline descriptor gives false.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class SupportedTypes {
  public static final Set supportedTypes = ArraysKt.toSet(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});

  public static final boolean isSupported(SerialDescriptor serialDescriptor) {
    return serialDescriptor.isInline() && supportedTypes.contains(serialDescriptor);
  }
}
