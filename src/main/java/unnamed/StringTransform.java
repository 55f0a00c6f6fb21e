package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** joinToString's item transform; kind 26 writes one app's writing style as "app:style". */
public final class StringTransform implements Function1 {
    public final byte kind;

    public StringTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        return entry.getKey() + ":" + entry.getValue();
    }
}
