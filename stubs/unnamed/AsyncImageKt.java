package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Coil's AsyncImage(model, contentDescription, imageLoader, modifier, contentScale):
 * the request is loaded by the image loader off the main thread once remembered (again when its data changes), then its bitmap is drawn in the
 * layout the modifier makes, covering it (ContentScaleHolder, Crop) or fitted inside it (any
 * other scale). Nothing is drawn before the image loads or when it fails. No semantics.
 */
public final class AsyncImageKt {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AsyncImage");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncImageKt() {
    }

    public static void AsyncImage(ImageLoaderData model, String contentDescription, ImageClient imageLoader, Modifier modifier, Object contentScale,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1423470658);
        boolean invalid = composer.changed(model.data) | composer.changed(imageLoader);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new Load(model, imageLoader);
            composer.updateRememberedValue(remembered);
        }
        Bitmap bitmap = (Bitmap) ((Load) remembered).loaded.getValue();
        boolean crop = contentScale == ContentScaleHolder.INSTANCE;
        Canvases.canvas(modifier, (Function1) scope -> {
            if (bitmap != null) {
                draw(((ContentDrawScope) scope).getDrawContext().canvas, bitmap, ((ContentDrawScope) scope).getSize(), crop);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * A request's load, started once the composition that remembers it is applied (as Coil starts it from
     * onRemembered): the state it is written to was made in that composition's snapshot, which a write from
     * the pool thread must not race.
     */
    private static final class Load implements RememberObserver {
        final MutableState loaded = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        final ImageLoaderData model;
        final ImageClient imageLoader;

        Load(ImageLoaderData model, ImageClient imageLoader) {
            this.model = model;
            this.imageLoader = imageLoader;
        }

        @Override
        public void onRemembered() {
            LOADER.execute(() -> loaded.setValue(imageLoader.execute(model)));
        }

        @Override
        public void onForgotten() {
        }

        @Override
        public void onAbandoned() {
        }
    }

    private static void draw(Canvas canvas, Bitmap bitmap, long size, boolean crop) {
        float width = Size.getWidth(size), height = Size.getHeight(size);
        float scale = crop ? Math.max(width / bitmap.getWidth(), height / bitmap.getHeight())
                : Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float drawnWidth = bitmap.getWidth() * scale, drawnHeight = bitmap.getHeight() * scale;
        RectF target = new RectF((width - drawnWidth) / 2f, (height - drawnHeight) / 2f, (width + drawnWidth) / 2f, (height + drawnHeight) / 2f);
        int save = canvas.save();
        canvas.clipRect(0f, 0f, width, height);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), target, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restoreToCount(save);
    }
}
