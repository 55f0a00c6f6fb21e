package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Turns a model download's byte count into a Downloading status for the model. kind 0 is the only one called. */
public final class ModelDownloadCallback implements Function1 {
    public final ModelManager manager;
    public final ModelSource model;
    public final ModelLoader loader;

    public ModelDownloadCallback(ModelManager manager, ModelSource model, ModelLoader loader, byte kind) {
        this.manager = manager;
        this.model = model;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object bytes) {
        double fraction = loader.sizeBytes > 0L ? ((Number) bytes).doubleValue() / loader.sizeBytes : 0.0;
        manager.postStatus(model, new DownloadingStatus(Math.min(1.0, fraction)));
        return Unit.INSTANCE;
    }
}
