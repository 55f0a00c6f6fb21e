package unnamed;

import kotlin.jvm.functions.Function0;

/** The sheet's current motion as its AnchoredDraggableState asks for it (kind 25). */
public final class Reference implements Function0 {
    public final ModalSheetState sheet;
    public final byte kind;

    public Reference(ModalSheetState sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return sheet.currentAnimation;
    }
}
