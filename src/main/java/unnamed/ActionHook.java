package unnamed;

import android.net.Uri;

import com.fenrerio.iikb.keyboard.IikbService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Service callbacks. Kind 0: commits the image at a content URI to the field (true when the field took
 * it); kind 1: shows a notice ("" clears it).
 */
public final class ActionHook implements Function1 {
    public final IikbService service;
    public final byte kind;

    public ActionHook(IikbService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) value;
                String type = service.getContentResolver().getType(uri);
                return service.commitImage(uri, type != null ? type : "image/gif");
            }
            case 1:
                service.showNotice((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionHook kind " + kind);
        }
    }
}
