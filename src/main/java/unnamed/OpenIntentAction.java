package unnamed;

import android.content.Context;
import android.content.Intent;
import com.fenrerio.iikb.keyboard.IikbService;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A panel action, picked by kind: 23 is the GIF panel's clock button, which turns the recent GIFs
 * on or off and shows the GIFs for the search again; 26 opens an intent (the personal dictionary
 * of the settings) from a context.
 */
public final class OpenIntentAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public OpenIntentAction(Suggestions suggestions, InputHost inputHost, byte kind) {
        this.first = suggestions;
        this.second = inputHost;
        this.kind = kind;
    }

    public OpenIntentAction(Context context, Intent intent, byte kind) {
        this.first = context;
        this.second = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23: {
                Suggestions suggestions = (Suggestions) first;
                suggestions.visibleState.setValue(!(Boolean) suggestions.visibleState.getValue());
                suggestions.run(Objects.toString(suggestions.query.getValue(), ""), ((IikbService) second).packageName);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Context) first).startActivity((Intent) second);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("unknown action kind " + kind);
        }
    }
}
