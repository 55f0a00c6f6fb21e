/*
 * Base serializer for primitive boolean arrays that avoids boxing. Encoding writes each element
 * directly through encodeBooleanElement, and decoding goes through ListSerializer's readArray
 * using a BooleanBuilder as the growing buffer. The boxed per-element paths, iterator and
 * addToList, always throw.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class BooleanArraySerializer extends ListSerializer {
    public final BooleanArrayDescriptor descriptor;

    public BooleanArraySerializer(KSerializer eSerializer) {
        eSerializer.getClass();
        super(eSerializer);
        // The array descriptor wraps the element serializer's descriptor, so its element kind
        // follows that serializer.
        this.descriptor = new BooleanArrayDescriptor(eSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return readArray(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The size is taken before the structure opens, so writeContents writes exactly that many
        // elements, indexed 0 to size-1.
        int sizeOf = sizeOf(obj);
        BooleanArrayDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        writeContents(beginStructure, obj, sizeOf);
        beginStructure.endStructure(serialDescriptor);
    }

    public BooleanBuilder createBuilder() {
        // Each builder starts with room for 10 values and an empty position.
        boolean[] zArr = new boolean[10];
        BooleanBuilder booleanBuilder = new BooleanBuilder();
        booleanBuilder.buffer = zArr;
        booleanBuilder.position = 0;
        return booleanBuilder;
    }

    @Override
    public final Object empty() {
        return createBuilder();
    }

    @Override
    public final int builderSize(Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        booleanBuilder.getClass();
        return booleanBuilder.size();
    }

    @Override
    public final Iterator iterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    public void writeContents(CompositeEncoder compositeEncoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        compositeEncoder.getClass();
        zArr.getClass();
        // The loop index doubles as the element index, so element i is written at descriptor
        // position i.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, i2, zArr[i2]);
        }
    }

    @Override
    public final Object toResult(Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        booleanBuilder.getClass();
        return booleanBuilder.build();
    }

    @Override
    public final void addToList(int i, Object obj, Object obj2) {
        ((BooleanBuilder) obj).getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }
}
