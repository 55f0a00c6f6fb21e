package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A layout block, by kind. Kind 0, the chat's link text: the text measured as given, then as wide
 * as its longest line (from the layout textLayout gives), so that a wrapped bubble holds no blank
 * room beside its lines.
 */
public final class CustomDrawLambda implements Function3 {
    public final Function0 textLayout;
    public final byte kind;

    public CustomDrawLambda(Function0 textLayout, byte kind) {
        this.textLayout = textLayout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        switch (kind) {
            case 0: {
                MeasureScope scope = (MeasureScope) scopeArg;
                Placeable placeable = ((Measurable) measurableArg).measure((Long) constraintsArg);
                TextLayoutResult layout = (TextLayoutResult) textLayout.invoke();
                int width = placeable.width;
                if (layout != null && layout.layout.getLineCount() > 1) {
                    float widest = 0f;
                    for (int line = 0; line < layout.layout.getLineCount(); line++) {
                        widest = Math.max(widest, layout.getLineRight(line) - layout.getLineLeft(line));
                    }
                    width = Math.min(width, (int) Math.ceil(widest));
                }
                return scope.layout(width, placeable.height, Collections.emptyMap(), placement -> {
                    ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            default:
                throw new IllegalStateException("CustomDrawLambda kind " + kind);
        }
    }
}
