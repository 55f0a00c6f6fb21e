package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ContentLambda2 implements Function2 {
    public final byte variant;
    public final ClipRow clipRow;

    /**
     * Both variant values run the same body. ClipItemContent for clipRow is emitted when
     * shouldSkip returns true; otherwise the replaceable group is skipped. The variant byte picks
     * a branch but changes no behaviour.
     */
    public ContentLambda2(ClipRow clipRow, byte b) {
        this.variant = b;
        this.clipRow = clipRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        ClipRow clipRow = this.clipRow;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldSkip = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldSkip) {
                    ClipboardComposables.ClipItemContent(clipRow, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean shouldSkip2 = composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1);
                Unit unit2 = Unit.INSTANCE;
                if (shouldSkip2) {
                    ClipboardComposables.ClipItemContent(clipRow, composer2, 0);
                    return unit2;
                }
                composer2.skipToGroupEnd();
                return unit2;
        }
    }
}
