package unnamed;

public final class ShareSerializer implements ClassSerializer {
  public static final ShareSerializer INSTANCE;
  private static final TypeDescriptor descriptor;

  static {
    ShareSerializer shareSerializer = new ShareSerializer();
    INSTANCE = shareSerializer;
    // Element indices are 0 for key and 1 for share, matching the order in childSerializers.
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.example.app.stats.TapBoard.Share", shareSerializer, 2);
    generatedDescriptor.addElement("key", false);
    generatedDescriptor.addElement("share", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final ValueSerializer[] childSerializers() {
    return new ValueSerializer[]{IntValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    TypeDescriptor serialDescriptor = descriptor;
    StructureDecoder structure = decoder.beginStructure(serialDescriptor);
    double share = 0.0;
    int reading = 1;
    // Bit 1 records that key was read and bit 2 that share was read. The mask is passed to Share
    // with the values.
    int seenMask = 0;
    int key = 0;
    while (reading != 0) {
      int index = structure.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        reading = 0;
      } else if (index == 0) {
        key = structure.decodeInt(serialDescriptor, 0);
        seenMask |= 1;
      } else if (index == 1) {
        share = structure.decodeDouble(serialDescriptor, 1);
        seenMask |= 2;
      } else {
        // An unknown index returns null without calling endStructure.
        SerializationErrors.unknownField(index);
        return null;
      }
    }
    structure.endStructure(serialDescriptor);
    return new Share(share, seenMask, key);
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    Share value = (Share) obj;
    TypeDescriptor serialDescriptor = descriptor;
    ValueEncoder structure = encoder.beginStructure(serialDescriptor);
    // Note the argument order: encodeInt takes the index first, while encodeDouble takes the
    // descriptor first.
    structure.encodeInt(0, value.key, serialDescriptor);
    structure.encodeDouble(serialDescriptor, 1, value.share);
    structure.endStructure(serialDescriptor);
  }
}
