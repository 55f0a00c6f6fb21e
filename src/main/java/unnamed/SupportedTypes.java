package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.ArraysKt;

public abstract class SupportedTypes {
  public static final Set supportedTypes = ArraysKt.toSet(new SerialDescriptor[]{UnsignedIntDescriptors.descriptor, UnsignedLongDescriptors.descriptor, UnsignedByteDescriptors.descriptor, UnsignedShortDescriptors.descriptor});

  /**
   * Returns true only for inline descriptors that are one of the four unsigned-number descriptors
   * in the set.
   */
  public static final boolean isSupported(SerialDescriptor serialDescriptor) {
    return serialDescriptor.isInline() && supportedTypes.contains(serialDescriptor);
  }
}
