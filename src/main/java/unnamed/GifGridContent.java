package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.fenrerio.iikb.keyboard.IikbService;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The GIF grid's items: one tile per GIF shown, cellSize dp high and as wide as the GIF's
 * proportions make it, the GIF loaded by the shared image client over the panel's surface colour.
 * A tap sends the GIF for the query it was found with (IikbServiceEntryAction); a hold (DragHandler)
 * drags it into the field as Android does: the tile shows pressed while the keyboard fetches and
 * exports it (IikbService.dragGif), then the panel's view starts a global drag of its content Uri,
 * which the receiving app may read, with the GIF's first frame as the shadow, held where the tile was.
 */
public final class GifGridContent implements Function1 {
    public final Shown shown;
    public final float cellSize;
    public final int rows;
    public final ColorScheme colors;
    public final String query;
    public final InputHost host;
    public final ImageClient images;

    public GifGridContent(Shown shown, float cellSize, int rows, ColorScheme colors, String query, InputHost host, ImageClient images) {
        this.shown = shown;
        this.cellSize = cellSize;
        this.rows = rows;
        this.colors = colors;
        this.query = query;
        this.host = host;
        this.images = images;
    }

    @Override
    public final Object invoke(Object scope) {
        List gifs = this.shown.gifs;
        ((ListScope) scope).addItems(gifs.size(), index -> ((GifItem) gifs.get((Integer) index)).slug, null, (Function4) (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            GifItem gif = (GifItem) gifs.get((Integer) index);
            Media media = gif.media;
            float width = media.height > 0 ? this.cellSize * media.width / media.height : this.cellSize;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            View view = (View) composer.consume(CompositionLocals.LocalView);
            Object held = composer.rememberedValue();
            if (held == Composer.Companion.getEmpty()) {
                held = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(held);
            }
            MutableState dragState = (MutableState) held;
            // Remembered, so that the hold's own state change does not restart the gesture it is in.
            boolean dragChanged = composer.changed(gif) | composer.changed(this.query) | composer.changed(width);
            Object drag = composer.rememberedValue();
            if (dragChanged || drag == Composer.Companion.getEmpty()) {
                float density = context.getResources().getDisplayMetrics().density;
                long size = Size.of(width * density, this.cellSize * density);
                Function1 onDrag = offset -> {
                    ((IikbService) this.host).dragGif(gif, this.query, (Function2) (clip, file) -> {
                        dragState.setValue(Boolean.FALSE);
                        IikbService service = (IikbService) this.host;
                        if (clip == null) {
                            service.showNotice("Couldn't copy that GIF.");
                        } else if (Intrinsics.areEqual(service.suggestions.resultState.getValue(), gif)) {
                            service.suggestions.resultState.setValue(null);
                            view.startDragAndDrop((ClipData) clip, new Shadow((File) file, size, ((Offset) offset).packedValue), null,
                                    View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                drag = new DragHandler(onDrag, dragState, true, this.host);
                composer.updateRememberedValue(drag);
            }
            Modifier imageModifier = PointerInputModifiers.pointerInput(SizeModifiers.FILL_MAX_SIZE, gif, (PointerInputEventHandler) drag);
            Function2 image = (imageComposer, imageChanged) -> {
                AsyncImageKt.AsyncImage(new ImageLoaderData(context, media.url), gif.label, this.images, imageModifier,
                        ContentScaleHolder.INSTANCE, (Composer) imageComposer, 0);
                return Unit.INSTANCE;
            };
            long pressed = Color.copy(0.12F, this.colors.text);
            PressableTile.PressableTile(SizeModifiers.rectSize(EmptyModifier.INSTANCE, width, this.cellSize), 6.0F,
                    new IikbServiceEntryAction(this.host, gif, this.query, (byte) 0), null,
                    (Boolean) dragState.getValue() ? pressed : this.colors.surface, pressed, image, composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * A dragged GIF's shadow: its first frame, decoded from its file, at its tile's size (px, packed)
     * and held at the point (packed) where the tile was held.
     */
    static final class Shadow extends View.DragShadowBuilder {
        final Bitmap frame;
        final long size;
        final long at;

        Shadow(File file, long size, long at) {
            this.frame = file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
            this.size = size;
            this.at = at;
        }

        @Override
        public void onProvideShadowMetrics(Point outSize, Point outTouch) {
            int width = Math.max(1, Math.round(Size.getWidth(size)));
            int height = Math.max(1, Math.round(Size.getHeight(size)));
            outSize.set(width, height);
            outTouch.set(Math.min(width, Math.max(0, Math.round(Size.getWidth(at)))), Math.min(height, Math.max(0, Math.round(Size.getHeight(at)))));
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            if (frame != null) {
                canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            }
        }
    }
}
