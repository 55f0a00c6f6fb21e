/*
 * Converts clip rows to and from kotlinx.serialization formats. A static ten-element descriptor
 * fixes each field's name, index and whether input may omit it. childSerializers lists the element
 * serializers in that same index order. deserialize accepts elements in whatever order the format
 * reports their indices, while serialize writes them in index order. Decoding also records which
 * elements arrived in a bitmask, which is passed to the ClipRow constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClipRowSerializer implements GeneratedSerializer {
   /**
    * Static initializers run in textual order, so INSTANCE is already set when the static block
    * passes it to the descriptor; moving this line below the block would hand the descriptor null.
    */
   public static final ClipRowSerializer INSTANCE = new ClipRowSerializer();

   private static final SerialDescriptor descriptor;

   static {
      // Indices follow addElement order: text 0, kind 1, length 2, age 3, pinned 4, found 5, site
      // 6, name 7, color 8, image 9. The true flag marks the six elements input may leave out, and
      // the other four are required. Adding or reordering an element here needs the same change in
      // childSerializers, both switches, the bit values and serialize.
      PluginGeneratedSerialDescriptor rowDescriptor = new PluginGeneratedSerialDescriptor("com.example.iikb.keyboard.Clips.Row", INSTANCE, 10);
      rowDescriptor.addElement("text", false);
      rowDescriptor.addElement("kind", false);
      rowDescriptor.addElement("length", true);
      rowDescriptor.addElement("age", false);
      rowDescriptor.addElement("pinned", false);
      rowDescriptor.addElement("found", true);
      rowDescriptor.addElement("site", true);
      rowDescriptor.addElement("name", true);
      rowDescriptor.addElement("color", true);
      rowDescriptor.addElement("image", true);
      descriptor = rowDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array position equals element index. The one string serializer is reused for text, kind
      // and age, and nullable wrappers cover the optional string fields and color.
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer length = BuiltinSerializersKt.getNullable(string);
      KSerializer site = BuiltinSerializersKt.getNullable(string);
      KSerializer name = BuiltinSerializersKt.getNullable(string);
      KSerializer color = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      KSerializer image = BuiltinSerializersKt.getNullable(string);
      return new KSerializer[]{string, string, length, string, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, site, name, color, image};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ClipRowSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Locals start at the values an absent element leaves behind: null for the nullable fields,
      // 0.0 for found and false for pinned.
      double found = 0.0;
      String image = null;
      Integer color = null;
      boolean reading = true;
      String site = null;
      String name = null;
      // bit n is set once element n has been read
      int seen = 0;
      String text = null;
      String kind = null;
      String length = null;
      String age = null;
      boolean pinned = false;

      while (reading) {
         // Returns -1 once the structure has no more elements, which ends the loop.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               text = composite.decodeStringElement(descriptor, 0);
               // Each case sets bit 1 << index. For example, input holding only text, age and
               // pinned leaves seen at 1 + 8 + 16 = 25.
               seen |= 1;
               break;
            case 1:
               kind = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               // The value read so far is passed as the previous value, so a repeated element is
               // decoded again over the earlier one.
               length = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, length);
               seen |= 4;
               break;
            case 3:
               age = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               pinned = composite.decodeBooleanElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               found = composite.decodeDoubleElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               site = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, site);
               seen |= 64;
               break;
            case 7:
               name = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, name);
               seen |= 128;
               break;
            case 8:
               color = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, color);
               seen |= 256;
               break;
            case 9:
               image = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, image);
               seen |= 512;
               break;
            default:
               // Indices outside 0..9 are handed to SerializationErrors.throwUnknownField. No row
               // is built for such input, and the method returns null after that call.
               SerializationErrors.throwUnknownField(index);
               return null;
         }
      }

      // endStructure must come after the loop so the decoder can finish the structure before the
      // row is built.
      composite.endStructure(descriptor);
      // The seen bitmask goes first, together with all ten values, including any still at their
      // start values.
      return new ClipRow(seen, text, kind, length, age, pinned, found, site, name, color, image);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value of any other type fails this cast with a ClassCastException.
      ClipRow row = (ClipRow) value;
      SerialDescriptor descriptor = ClipRowSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String text = row.text;
      String image = row.image;
      Integer color = row.color;
      String name = row.name;
      String site = row.site;
      double found = row.found;
      String length = row.length;
      // Required elements 0, 1, 3 and 4 are written unconditionally, and each optional element is
      // tested separately.
      composite.encodeStringElement(descriptor, 0, text);
      composite.encodeStringElement(descriptor, 1, row.kind);
      // optional elements are written only when they differ from their defaults, unless the format asks for defaults
      if (composite.shouldEncodeElementDefault(descriptor, 2) || length != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, length);
      }

      composite.encodeStringElement(descriptor, 3, row.age);
      composite.encodeBooleanElement(descriptor, 4, row.pinned);
      // Double.compare treats -0.0 and NaN as different from 0.0, so found = -0.0 or NaN is
      // written, while exactly 0.0 is skipped unless the format asks for defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 5) || Double.compare(found, 0.0D) != 0) {
         composite.encodeDoubleElement(descriptor, 5, found);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || site != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, site);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || name != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || color != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, color);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 9) || image != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, image);
      }

      // Closes the structure opened above; every write in between must go through this composite
      // encoder.
      composite.endStructure(descriptor);
   }
}
