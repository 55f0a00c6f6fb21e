package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The keyboard chat's composables, which the chat column (MessageContentLambda variant 0) and its
 * rows (ChartItemContent variant 2) call: the messages and the line under them, the bubbles, the
 * photos of a message, the photos to send and the bar over a tapped photo. They read the panels'
 * colours and the service from KeyboardTheme's locals; each restarts through the lambda the first
 * commit names for it.
 */
public final class ChatUiKt {
    /** The text of the bubbles: 16 sp on 21 sp lines. */
    public static final TextStyle defaultStyle = new TextStyle(Color.Unspecified, TextUnits.sp(16), null, null, null, TextUnits.UNSPECIFIED, null,
            TextUnits.sp(21));

    /** The image loader the photos of messages load through; none given, the panels' own (GifPickerUi.buildClient). */
    public static final ProvidableCompositionLocal messageGroup = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ChatUiKt() {
    }

    /** A line in the middle of the chat, such as what went wrong or that no chat is open. */
    public static void captionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1529380581);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        LayoutKt.Layout((Function2) (c, flags) -> {
            text((Composer) c, text, Paddings.paddingAll(EmptyModifier.INSTANCE, 16.0F), colors.secondaryText, TextSizes.SUBTITLE, null, 0,
                    new TextAlignment(3));
            return Unit.INSTANCE;
        }, SizeModifiers.FILL_MAX_SIZE, BoxLayout.measurePolicy(Layouts.CENTER, false), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((Function2) (c, flags) -> {
            captionText(text, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        });
    }

    /**
     * The chat's messages, newest at the bottom, with notice (what went wrong, or null) under them;
     * a tap on a photo hands it to onAction. The rows are ComposeSectionRenderer kind 0's list.
     */
    public static void messageList(List messages, String notice, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1529380582);
        ListScrollState listState = LazyDslKt.rememberLazyListState(composer);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        List items = MessageItem.of(messages);
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.FILL_MAX_SIZE, null,
                new ComposeSectionRenderer(items, listState, notice, colors, onAction, (byte) 0), composer, 0, 2);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentLambda4(messages, notice, onAction, changed, (byte) 5));
    }

    /**
     * The bar over a tapped photo of the chat, at the bottom of the messages: Copy puts the photo on
     * the clipboard (SwitchLambda kind 23, under cacheDir/chats), Done closes the bar.
     */
    public static void actionBar(ActionBarState state, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1529380583);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        IikbService service = (IikbService) composer.consume(KeyboardTheme.LocalHost);
        Modifier bar = Paddings.paddingSymmetric(ModifierOps.background(ModifierOps.clip(Paddings.paddingAll(
                Layouts.BOX_SCOPE.align(SizeModifiers.FILL_WIDTH, Layouts.BOTTOM_CENTER), 8.0F), RoundedShapes.rounded(14.0F)), colors.background,
                EdgeOutline.RectangleShape), 14.0F, 10.0F);
        LayoutKt.Layout((Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            text(inner, "Photo", new LayoutWeight(1.0F, true), colors.text, TextSizes.SUBTITLE, null, 1, null);
            text(inner, "Copy", ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                copy(service, state.photo);
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, 6), colors.accent, TextSizes.SUBTITLE, FontWeight.SEMI_BOLD, 1, null);
            text(inner, "Done", ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, onDismiss, 6), colors.accent, TextSizes.SUBTITLE,
                    null, 1, null);
            return Unit.INSTANCE;
        }, bar, RowLayout.rowMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0),
                composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ComposeLambda3(state, onDismiss, (byte) 7));
    }

    /** Reads the photo's bytes off the main thread, then puts them on the clipboard as the service's copy of a chat photo. */
    private static void copy(IikbService service, Object photo) {
        String name = photo instanceof File ? ((File) photo).getName() : Uri.parse(photo.toString()).getLastPathSegment();
        String extension = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Thread thread = new Thread(() -> {
            byte[] bytes;
            try (InputStream in = photo instanceof File ? new java.io.FileInputStream((File) photo) : new URL(photo.toString()).openStream()) {
                bytes = in.readAllBytes();
            } catch (java.io.IOException unreadable) {
                bytes = null;
            }
            byte[] read = bytes;
            new Handler(Looper.getMainLooper()).post(() -> new SwitchLambda(service, mime, (byte) 23).invoke(read));
        }, "ChatPhotoCopy");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The line the keys type into (placeholder while empty; a tap brings the keys, ServiceTask kind
     * 2), width wide, with the photos to send above it and beside it Send (ServiceTask kind 0) once
     * there is something to send, else Photos, the recent photos in place of the keys (Keys while
     * they show). A compact or disabled chat shows the line only.
     */
    public static void messageInput(TextLine line, String placeholder, boolean enabled, boolean compact, float width, InputStyle style,
            Composer composer, int changed) {
        composer.startRestartGroup(-1529380584);
        ColorScheme colors = style.colors;
        IikbService service = (IikbService) composer.consume(KeyboardTheme.LocalHost);
        PhotoPicker photos = service.photos;
        List attached = photos.loadedItems();
        String typed = line != null ? line.text : "";
        LayoutKt.Layout((Function2) (c, flags) -> {
            Composer column = (Composer) c;
            column.startReplaceGroup(attached.isEmpty() || !enabled || compact ? -1529380590 : -1529380591);
            if (!attached.isEmpty() && enabled && !compact) attachmentStrip(attached, 56.0F, column, 0);
            column.endReplaceGroup();
            LayoutKt.Layout((Function2) (r, rowFlags) -> {
                Composer row = (Composer) r;
                Modifier field = Paddings.paddingSymmetric(ModifierOps.background(ModifierOps.clip(SizeModifiers.width(EmptyModifier.INSTANCE, width),
                        RoundedShapes.rounded(style.radius)), fill(colors), EdgeOutline.RectangleShape), 12.0F, 9.0F);
                if (enabled) field = ModifierOps.clickable(field, true, null, new ServiceTask(service, (byte) 2), 6);
                text(row, typed.isEmpty() ? placeholder : typed, field, typed.isEmpty() ? colors.secondaryText : colors.text, TextSizes.SUBTITLE,
                        null, 4, null);
                row.startReplaceGroup(enabled && !compact ? -1529380592 : -1529380593);
                if (enabled && !compact) {
                    boolean sendable = !typed.trim().isEmpty() || !attached.isEmpty();
                    boolean carousel = service.keysHidden;
                    Function0 action = sendable ? new ServiceTask(service, (byte) 0) : carousel ? new ServiceTask(service, (byte) 2) : () -> {
                        photos.open();
                        service.barShown = true;
                        service.keysHidden = true;
                        service.render();
                        return Unit.INSTANCE;
                    };
                    text(row, sendable ? "Send" : carousel ? "Keys" : "Photos", ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, action, 6),
                            colors.accent, TextSizes.CAPTION, FontWeight.SEMI_BOLD, 1, new TextAlignment(3));
                }
                row.endReplaceGroup();
                return Unit.INSTANCE;
            }, SizeModifiers.FILL_WIDTH, RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER,
                    column, 0), column, 0);
            return Unit.INSTANCE;
        }, SizeModifiers.FILL_WIDTH, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START,
                composer, 0), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((Function2) (c, flags) -> {
            messageInput(line, placeholder, enabled, compact, width, style, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        });
    }

    /** The photos the next message carries, size dp each, each with its remove badge (PhotoItemContent). */
    public static void attachmentStrip(List photos, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1529380585);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        IikbService service = (IikbService) composer.consume(KeyboardTheme.LocalHost);
        PhotoItemContent tile = new PhotoItemContent(photos, size, colors, service.photos, service);
        LayoutKt.Layout((Function2) (c, flags) -> {
            Composer row = (Composer) c;
            for (int i = 0; i < photos.size(); i++) {
                row.startMovableGroup(-1529380594, ((Item) photos.get(i)).fileName);
                tile.invoke(LazyItemScope.INSTANCE, i, row, 0);
                row.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, ScrollModifiers.horizontalScroll(SizeModifiers.FILL_WIDTH, ScrollModifiers.rememberScrollState(composer), true),
                RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 0), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ItemListContent(photos, size, changed));
    }

    /** The mark beside a message the extension has not taken yet. */
    public static void errorIcon(int changed, Composer composer) {
        composer.startRestartGroup(-1529380586);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        TextPainting.drawTextLabel("xmark.circle.fill", colors.badge, 16.0F, null, 2.0F, composer, 0, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((Function2) (c, flags) -> {
            errorIcon(changed | 1, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    /**
     * A message's text in its bubble, at most maxWidth wide, narrowed to its longest line; a tap on a
     * link opens its menu (Open Link, Copy Link) over the panels (ButtonContent).
     */
    public static void textBubble(TextItem item, BubbleFlags flags, float maxWidth, Composer composer, int changed) {
        composer.startRestartGroup(-1529380587);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        Function1 showMenu = (Function1) composer.consume(KeyboardTheme.LocalAction);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {new TextLayoutResult[1], SnapshotStateKt.mutableStateOf(Rect.Zero, SnapshotStateKt.structuralEqualityPolicy()),
                    new UriOpener(context)};
            composer.updateRememberedValue(remembered);
        }
        Object[] held = (Object[]) remembered;
        AnnotatedText text = TextParser.parse(item.text, new SpanStyleRange(flags.mine ? colors.accentText : colors.accent, TextUnits.UNSPECIFIED,
                null, null, null, null, null, TextUnits.UNSPECIFIED, null, null, null, 0L, null, null, 0x3FFE)).text;
        ButtonContent content = new ButtonContent(flags.mine, new ToggleColors(colors.accentText, colors.text), (TextLayoutResult[]) held[0],
                text, showMenu, (UriOpener) held[2], (MutableState) held[1]);
        LayoutKt.Layout((Function2) (c, f) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, bubble(flags, maxWidth, colors), BoxLayout.measurePolicy(Layouts.TOP_START, false), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new PaintLambda(item, flags, maxWidth, changed, (byte) 1));
    }

    /** A document a message links, by its name in a bubble; a tap opens it (ActionHandler kind 2). */
    public static void documentItem(DocumentItem item, BubbleFlags flags, float maxWidth, Composer composer, int changed) {
        composer.startRestartGroup(-1529380588);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        InputHost host = (InputHost) composer.consume(KeyboardTheme.LocalHost);
        long color = flags.mine ? colors.accentText : colors.text;
        Modifier open = ModifierOps.clickable(bubble(flags, maxWidth, colors), true, null, () -> {
            new ActionHandler(1, host, InputHost.class, "openUrl", "openUrl(Ljava/lang/String;)V", 0, (byte) 2).invoke(item.address);
            return Unit.INSTANCE;
        }, 6);
        LayoutKt.Layout((Function2) (c, f) -> {
            Composer row = (Composer) c;
            TextPainting.drawTextLabel("doc", color, 16.0F, null, 2.0F, row, 0, 8);
            text(row, item.name, null, color, TextSizes.SUBTITLE, null, 1, null);
            return Unit.INSTANCE;
        }, open, RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new PaintLambda(item, flags, maxWidth, changed, (byte) 0));
    }

    /** A bubble's box: at most maxWidth, rounded less where it joins a neighbour of its side, in the accent for the user's. */
    private static Modifier bubble(BubbleFlags flags, float maxWidth, ColorScheme colors) {
        RoundedShape shape = RoundedShapes.rounded(flags.sameAsNext || flags.samePrev ? 12.0F : 18.0F);
        return Paddings.paddingSymmetric(ModifierOps.background(ModifierOps.clip(SizeModifiers.widthIn(EmptyModifier.INSTANCE, 0.0F, maxWidth, 1),
                shape), flags.mine ? colors.accent : fill(colors), EdgeOutline.RectangleShape), 12.0F, 8.0F);
    }

    /** The fill of the chat's boxes that are not the user's (the other side's bubbles, the line, the chats' cards): the text colour, faint. */
    static long fill(ColorScheme colors) {
        return Color.copy(0.07F, colors.text);
    }

    /**
     * A message's photos, two a row within width (one alone up to 220 dp), each on a placeholder
     * until it loads (loadMoreButton); a tap hands the photo to onItemClick, which shows the chat's
     * action bar for it.
     */
    public static void messageGroup(AttachmentItem group, boolean sameAsNext, boolean samePrev, float width, Function1 onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1529380589);
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        ImageClient given = (ImageClient) composer.consume(messageGroup);
        ImageClient loader = given != null ? given : GifPickerUi.buildClient(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        List photos = group.photos;
        float tile = photos.size() == 1 ? Math.min(width, 220.0F) : (width - 4.0F) / 2.0F;
        float radius = sameAsNext || samePrev ? 10.0F : 16.0F;
        SpacedArrangement gap = new SpacedArrangement(4.0F, new SpacingAlignment((byte) 2));
        FlowLayout.FlowRow(SizeModifiers.widthIn(EmptyModifier.INSTANCE, 0.0F, width, 1), gap, gap, null, 2, 0, (kotlin.jvm.functions.Function3) (scope, c, f) -> {
            Composer flow = (Composer) c;
            for (Object photo : photos) {
                flow.startMovableGroup(-1529380595, photo);
                Modifier place = ModifierOps.clickable(ModifierOps.clip(SizeModifiers.size(EmptyModifier.INSTANCE, tile), RoundedShapes.rounded(radius)),
                        true, null, () -> {
                            onItemClick.invoke(new ActionBarState(photo));
                            return Unit.INSTANCE;
                        }, 6);
                LayoutKt.Layout((Function2) (b, g) -> {
                    Composer box = (Composer) b;
                    loadMoreButton(tile, tile, radius, new SolidBrush(fill(colors)), box, 0);
                    Object request = box.rememberedValue();
                    if (request == Composer.Companion.getEmpty()) {
                        ImageRequestBuilder builder = new ImageRequestBuilder(context);
                        builder.data = photo;
                        request = builder.build();
                        box.updateRememberedValue(request);
                    }
                    AsyncImageKt.AsyncImage((ImageLoaderData) request, "Photo", loader, SizeModifiers.FILL_MAX_SIZE, ContentScaleHolder.INSTANCE, box,
                            12582960);
                    return Unit.INSTANCE;
                }, place, BoxLayout.measurePolicy(Layouts.TOP_START, false), flow, 0);
                flow.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ChartDrawerAdapter(group, sameAsNext, samePrev, width, onItemClick, changed));
    }

    /** A rounded box width by height filled with brush: where a photo shows while it loads. */
    public static void loadMoreButton(float width, float height, float radius, Brush brush, Composer composer, int changed) {
        composer.startRestartGroup(-1529380596);
        BoxLayout.emptyBox(ModifierOps.backgroundBrush(ModifierOps.clip(SizeModifiers.rectSize(EmptyModifier.INSTANCE, width, height),
                RoundedShapes.rounded(radius)), brush), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ShaderDrawStep(width, height, radius, brush, changed));
    }

    /** Text in color and size, weight when given, maxLines (with an ellipsis) when above 0, aligned when given. */
    private static void text(Composer composer, String text, Modifier modifier, long color, long size, FontWeight weight, int maxLines,
            TextAlignment align) {
        int defaults = 0x3FFFE & ~((1 << 1) | (1 << 2) | (1 << 3));
        if (weight != null) defaults &= ~(1 << 5);
        if (align != null) defaults &= ~(1 << 9);
        if (maxLines > 0) defaults &= ~((1 << 11) | (1 << 13));
        TextComposables.Text(text, modifier != null ? modifier : EmptyModifier.INSTANCE, color, size, weight, null, 0L, align, 0L, 2, true,
                maxLines, 1, null, false, composer, 0, 0, defaults);
    }
}
