/*
 * kotlinx.serialization serializer for Share, with two required elements: key, an int at index 0,
 * and share, a double at index 1. The descriptor is built once in the static initializer, after
 * INSTANCE, which it refers to. serialize writes both elements in index order. deserialize reads
 * elements in any order until the end, records which were seen in a bitmask, and passes that mask
 * to Share's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShareSerializer implements GeneratedSerializer {
  public static final ShareSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    ShareSerializer shareSerializer = new ShareSerializer();
    INSTANCE = shareSerializer;
    // The element count of 2 has to match the addElement calls and the indexes that are used
    // below.
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.stats.TapBoard.Share", shareSerializer, 2);
    // false marks the element as not optional.
    generatedDescriptor.addElement("key", false);
    generatedDescriptor.addElement("share", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order follows the element indexes: int for key, double for share.
    return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
    double share = 0.0;
    int reading = 1;
    // Bit 1 is set for key and bit 2 for share, e.g. input with only key gives 1, and the missing
    // share stays 0.0.
    int seenMask = 0;
    int key = 0;
    while (reading != 0) {
      int index = structure.decodeElementIndex(serialDescriptor);
      // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
      if (index == -1) {
        reading = 0;
      } else if (index == 0) {
        key = structure.decodeIntElement(serialDescriptor, 0);
        seenMask |= 1;
      } else if (index == 1) {
        share = structure.decodeDoubleElement(serialDescriptor, 1);
        seenMask |= 2;
      } else {
        SerializationErrors.throwUnknownField(index);
        return null;
      }
    }
    // endStructure runs only after every element has been read, matching beginStructure.
    structure.endStructure(serialDescriptor);
    return new Share(share, seenMask, key);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    Share value = (Share) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
    structure.encodeIntElement(serialDescriptor, 0, value.key);
    structure.encodeDoubleElement(serialDescriptor, 1, value.share);
    structure.endStructure(serialDescriptor);
  }
}
