package unnamed;

import java.util.Set;

public abstract class SupportedTypes {
  public static final Set supportedTypes = ArrayUtils.toSet(new TypeDescriptor[]{UnsignedIntDescriptors.descriptor, UnsignedLongDescriptors.descriptor, UnsignedByteDescriptors.descriptor, UnsignedShortDescriptors.descriptor});

  /**
   * Returns true only for inline descriptors that are one of the four unsigned-number descriptors
   * in the set.
   */
  public static final boolean isSupported(TypeDescriptor serialDescriptor) {
    return serialDescriptor.isInline() && supportedTypes.contains(serialDescriptor);
  }
}
