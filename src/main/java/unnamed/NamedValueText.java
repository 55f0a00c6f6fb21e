package unnamed;

import kotlin.jvm.functions.Function1;

/** A token's text, for joining a transcript's tokens. */
public final class NamedValueText implements Function1 {
    @Override
    public final Object invoke(Object token) {
        return ((NamedValue) token).value;
    }
}
