package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The JDK's Unsafe, through which the copied library classes read and write their volatile fields by offset. */
public final class Unsafe2 {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Unsafe2() {
    }
}
