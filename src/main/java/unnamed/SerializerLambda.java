/*
 * Each call returns a new ArrayListSerializer wrapping the element serializer for the list
 * property that kind names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds the serializers of Frame's list properties: kind 12 caps, 13 chips, 14 emoji, 15 menuKeys
 * and 16 menu.
 */
public final class SerializerLambda implements Function0 {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return new ArrayListSerializer(KeyInfoSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(SuggestionSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // Kind 15, menuKeys, is a list of plain ints.
            case 15:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            // Every kind outside 12 to 15 lands here, so kind 16 gets the MenuItem list.
            default:
                return new ArrayListSerializer(MenuItemSerializer.INSTANCE);
        }
    }
}
