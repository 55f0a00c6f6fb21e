package unnamed;

public final class TapBoardScreenSerializer implements eq0 {
    public static final TapBoardScreenSerializer INSTANCE;
    private static final qf2 descriptor;

    static {
        TapBoardScreenSerializer serializer = new TapBoardScreenSerializer();
        INSTANCE = serializer;
        // The order of these elements fixes indices 0 to 2 as used by a(), b() and d(). The false
        // flag marks each element as not optional.
        q02 serialDescriptor = new q02("com.example.iikb.app.stats.TapBoard.Screen", serializer, 3);
        serialDescriptor.l("signature", false);
        serialDescriptor.l("title", false);
        serialDescriptor.l("taps", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final a51[] a() {
        // Element serializers in descriptor order: two string serializers, then d11.a for taps.
        a51[] serializers = new a51[3];
        ym2 stringSerializer = ym2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = d11.a;
        return serializers;
    }

    @Override
    public final Object b(j60 decoder) {
        qf2 serialDescriptor = descriptor;
        r00 input = decoder.z(serialDescriptor);
        String signature = null;
        String title = null;
        // Records which indices were read as bits 1, 2 and 4; it is passed unchanged to the
        // TapBoardScreen constructor.
        int seen = 0;
        boolean reading = true;
        int taps = 0;
        while (reading) {
            // Fields may arrive in any order, and -1 ends the loop. Any other index goes to b52.b
            // and returns null.
            int index = input.h(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            b52.b(index);
                            return null;
                        }
                        taps = input.v(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        title = input.m(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    signature = input.m(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // p must run after the loop and before the object is built, so the input is finished
        // first.
        input.p(serialDescriptor);
        return new TapBoardScreen(seen, taps, signature, title);
    }

    @Override
    public final qf2 c() {
        return descriptor;
    }

    @Override
    public final void d(tm2 encoder, Object value) {
        TapBoardScreen screen = (TapBoardScreen) value;
        qf2 serialDescriptor = descriptor;
        // All three fields are written unconditionally in index order, then v ends the structure.
        tm2 output = encoder.a(serialDescriptor);
        output.u(serialDescriptor, 0, screen.signature);
        output.u(serialDescriptor, 1, screen.title);
        output.m(2, screen.taps, serialDescriptor);
        output.v(serialDescriptor);
    }
}
