package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A deferred computation over one object; kind picks which. */
public final class Callback implements Function0 {
    public final Object target;
    public final byte kind;

    public Callback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // DailyTotals.cachedSummary: every day's typed and said totals added up.
                DailyTotals totals = (DailyTotals) target;
                return new Day(totals.getCumulativeSummary(StatsSource.TYPED, null), totals.getCumulativeSummary(StatsSource.SAID, null));
            }
            case 11:
                // The chat's link text: its layout as last measured, null before the first.
                return ((TextLayoutResult[]) target)[0];
            case 23:
                // The GIF grid's "scrolled to its end" (or holding too few GIFs to scroll), which asks for the next page.
                return !((GridScrollState) target).getCanScrollForward();
            case 26:
                // The hold on the bar's writing-style pill (IikbService.drawLabel): the open app's own
                // style undone, so that it writes in the style of All Apps again.
                ((IikbService) target).setFontName(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Callback kind " + kind);
        }
    }
}
