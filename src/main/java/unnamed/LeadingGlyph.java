package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The leading glyph of a clip chip: for a link clip, its site's icon (the largest icon the site's
 * page names in a link tag, else its /favicon.ico, as a rounded tile from BitmapLoader), with the
 * link mark until the icon has loaded or when there is none; a document mark for other clips.
 */
public final class LeadingGlyph {
    /** The icon address found for each link, so a row coming back does not fetch the page again. */
    private static final ConcurrentHashMap<String, String> iconUrls = new ConcurrentHashMap<>();

    private LeadingGlyph() {
    }

    /** tint is the mark's colour; bit 1 of defaults leaves it to the theme's secondary text colour. */
    public static final void show(String link, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1950143410);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(link) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 1)) {
            long markTint = (defaults & 2) != 0 ? ThemeLocal.currentTheme(composer).textSecondary : tint;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Slot value 4 marks a changed link: the icon is looked up again.
            boolean invalid = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState icon = (MutableState) remembered;
            if (link != null) {
                composer.startReplaceGroup(-1950143411);
                // The load runs off the main thread and is cancelled when the row leaves.
                EffectsKt.LaunchedEffect(link, (Function2) (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2) (ioScope, ioContinuation) -> {
                            icon.setValue(loadIcon(context, link));
                            return Unit.INSTANCE;
                        }, (kotlin.coroutines.Continuation) continuation), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1950143412);
                composer.endReplaceGroup();
            }
            Bitmap bitmap = (Bitmap) icon.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(-1950143413);
                Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), (Function1) drawScope -> {
                    long size = ((DrawScope) drawScope).getSize();
                    ((DrawScope) drawScope).getDrawContext().canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            new RectF(0.0F, 0.0F, Size.getWidth(size), Size.getHeight(size)), new Paint(Paint.FILTER_BITMAP_FLAG));
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1950143414);
                TextPainting.drawTextLabel(link != null ? "link" : "doc", markTint, 18.0F, SizeModifiers.width(EmptyModifier.INSTANCE, 18.0F), 0.0F, composer, 0x186, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                show(link, tint, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Blocking: finds the site's icon address and loads it through BitmapLoader; null when there is none. */
    public static final Bitmap loadIcon(Context context, String link) {
        String iconUrl = iconUrls.get(link);
        if (iconUrl == null) {
            URL found = findIcon(link);
            if (found == null) {
                return null;
            }
            iconUrl = found.toString();
            iconUrls.put(link, iconUrl);
        }
        String key = iconUrl;
        try {
            return (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> BitmapLoader.INSTANCE.loadBitmap(context, key, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * The largest icon named by a link tag of the site's page; the site's /favicon.ico when the page
     * names none but the server answered; null when the server could not be reached.
     */
    public static final URL findIcon(String link) {
        URL page;
        try {
            // The page at the root of the copied link's own scheme, host and port; a bare "www." link is https.
            page = new URL(new URL(link.contains("://") ? link : "https://" + link), "/");
        } catch (java.net.MalformedURLException e) {
            return null;
        }
        FetchState state = new FetchState();
        byte[] html = BitmapLoader.downloadBytes(state, page);
        URL best = null;
        int bestSize = -1;
        if (html != null) {
            Function1 toIcon = new MultiLambda2(page, (byte) 8);
            Iterator matches = new Regex("<link\\b[^>]*>", RegexOption.IGNORE_CASE).findAll(new String(html, StandardCharsets.UTF_8), 0).iterator();
            while (matches.hasNext()) {
                Pair icon = (Pair) toIcon.invoke((MatchResult) matches.next());
                if (icon != null && (Integer) icon.getFirst() > bestSize) {
                    bestSize = (Integer) icon.getFirst();
                    best = (URL) icon.getSecond();
                }
            }
        }
        if (best == null && state.reachedServer) {
            try {
                best = new URL(page, "/favicon.ico");
            } catch (java.net.MalformedURLException e) {
                return null;
            }
        }
        return best;
    }
}
