package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method, such as IikbService::render or InputHost::appearance; kind
 * picks the method.
 */
public final class MethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
            case 9:
            case 10:
                ((IikbService) this.receiver).render();
                return Unit.INSTANCE;
            case 8:
                ((IikbService) this.receiver).showDictation();
                return Unit.INSTANCE;
            case 11:
            case 12:
                // InputHost::appearance, the "more" view's Theme and Stop Animation tiles: the app's appearance page.
                ((IikbService) this.receiver).openMainActivity("appearance");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodRef kind " + this.kind);
        }
    }
}
