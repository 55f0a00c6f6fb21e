package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks the voice models again for the chosen one: a missing or failed download starts over. */
public final class ModelRetryLambda implements Function0 {
    public final ModelManager manager;

    public ModelRetryLambda(ModelManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        manager.loadModel(null);
        return Unit.INSTANCE;
    }
}
