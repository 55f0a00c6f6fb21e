/*
 * Implements one Function1 whose invoke picks one of many unrelated bodies by the kind byte fixed
 * at construction. Each body casts payload, extra and the argument to the types it expects. Most
 * bodies draw runs or paths into a DrawContext, set graphics layer properties, or push values into
 * Compose state and return Unit; case 20 returns a float instead. Instances also build further
 * instances: kind 19 creates two kind-18 callbacks for its menu entries. A kind with no case, such
 * as 10 or 22 to 24, throws IllegalStateException, so a new kind needs both a constructor call and
 * a matching case.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.MotionEvent;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The library bodies that were merged into TaskLambda (text runs drawing, the text selection menu,
 * text links, sheet scaling, the saveable registry, pointer interop, the Recomposer's shutdown and
 * other Compose internals), chosen by kind like TaskLambda's own.
 */
public final class LibraryTaskLambda implements Function1 {
    /**
     * payload and extra are typed only by the case that reads them; pairing a kind with the wrong
     * objects fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object extra;
    public final Object payload;
    public final byte kind;

    /**
     * Fixes kind 27, so invoke reads payload as the Measure and extra as the StatsHolder.
     */
    public LibraryTaskLambda(Host host, Measure measure, StatsHolder statsHolder) {
        this.kind = 27;
        this.payload = measure;
        this.extra = statsHolder;
    }

    @Override
    public final Object invoke(Object input) {
        // The input's type also depends on the kind: an Integer index, a Map, a DrawContext, a
        // MotionEvent, a Float and others.
        switch (kind) {
            case 0: {
                SliceSource source = (SliceSource) payload;
                SliceWriter writer = (SliceWriter) extra;
                Integer index = (Integer) input;
                BlockIndex index2 = (BlockIndex) source.index;
                int count = index2.count;
                // limit comes from the block index for this position, and the slice from 0 to
                // limit of the source is written at that index into the writer's own buffer.
                int limit = index2.limit(index.intValue());
                return writer.write(index.intValue(), source.slice(0, limit), 0, limit, writer.buffer);
            }
            case 1: {
                Holder holder = (Holder) payload;
                Object event = extra;
                DisposeScope scope = (DisposeScope) input;
                // The event is registered before the Subscription of kind 4 is built from the same
                // holder and event.
                holder.registry.register(event);
                return new Subscription(holder, event, (byte) 4);
            }
            case 2: {
                SaveableStateRegistry owner = (SaveableStateRegistry) payload;
                Map entries = (Map) input;
                // Each call wraps the restored map in a new Holder, together with the owning
                // registry and the options held in extra.
                return new Holder(owner, entries, (ResourceOptions) extra);
            }
            case 3: {
                List segments = (List) payload;
                SizeMeasurer measurer = (SizeMeasurer) extra;
                DrawContext drawContext = (DrawContext) input;
                // collect may return null, and then nothing is drawn. Each pair holds a Run and an
                // optional offset provider; a missing provider draws at packed offset 0L.
                ArrayList spans = RangeChecks.collect(segments, measurer.factory);
                if (spans != null) {
                    int style = spans.size();
                    for (int i = 0; i < style; ++i) {
                        Pair styleOption = (Pair) spans.get(i);
                        Run run = (Run) styleOption.getFirst();
                        Function0 provider = (Function0) styleOption.getSecond();
                        DrawContext.drawLayout(drawContext, run, provider != null ? ((Floats) provider.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModalSheetState modalSheetState = (ModalSheetState) payload;
                ColorState colorState = (ColorState) extra;
                GraphicsLayerScope translationState = (GraphicsLayerScope) input;
                float offset = modalSheetState.anchoredDraggableState.offset.getFloatValue();
                // The low 32 bits of the packed size hold the height as float bits; for example, a
                // low word holding the bits of 200f gives a height of 200.
                float height = Float.intBitsToFloat((int) (translationState.getSize() & 0xFFFFFFFFL));
                // Scaling is skipped when the offset or the height is NaN, or when the height is
                // zero, since the ratio below divides by the height.
                if (!Float.isNaN(offset)) {
                    if (!Float.isNaN(height)) {
                        if (height != 0.0f) {
                            float fraction = ((Number) colorState.value()).floatValue();
                            translationState.setPivotX(ml1.startOffset(translationState, fraction));
                            translationState.setPivotY(ml1.endOffset(translationState, fraction));
                            // Packs 0.5 with (offset + height) / height. For example, an offset of
                            // 50 and a height of 200 give 1.25, and an offset of -200 gives 0.
                            translationState.setScale(MiscUtils.packFloats(0.5f, (offset + height) / height));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String placeholder = (String) payload;
                Function0 textStateProvider = (Function0) extra;
                ChangeEvent changeEvent = (ChangeEvent) input;
                PropertyRef[] tokens = ColorDefaults.tokens;

                PropertyKey bottomColor = PropertyKeys.floatKey;
                PropertyRef bottomColorValue = ColorDefaults.tokens[11];

                Float bottomColorValue2 = 1.0f;
                // getClass() here only forces a null check on the key.
                bottomColor.getClass();
                // The float property is set to 1.0 before the placeholder is applied; the action
                // key is then bound to a callback that reads textStateProvider.
                changeEvent.set(bottomColor, bottomColorValue2);
                ColorDefaults.apply(changeEvent, placeholder);
                ValueCallback callback = new ValueCallback(textStateProvider, (byte) 0);
                changeEvent.set(ActionKeys.onAction, new Binding(null, callback));
                return Unit.INSTANCE;
            }
            case 6: {
                Collector collector = (Collector) payload;
                Sink provider = (Sink) extra;
                // Appends one entry pairing the raw input with the sink held in extra.
                collector.entries.add(new Entry(input, provider));
                return Unit.INSTANCE;
            }
            case 7: {
                DrawState drawState = (DrawState) payload;
                Run entity = (Run) extra;
                DrawContext drawContext = (DrawContext) input;
                // Cases 7 and 8 share this shape: size and offset pass through toPx, and the
                // rounded flag chooses drawRounded or drawRect for the run.
                boolean rounded = drawState.rounded;
                float size = drawState.size;
                if (rounded) {
                    DrawContext.drawRounded(drawContext.toPx(size), drawContext.toPx(drawState.offset), drawContext, entity);
                } else {
                    DrawContext.drawRect(drawContext.toPx(size), drawContext.toPx(drawState.offset), drawContext, entity);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ShapeState shapeState = (ShapeState) payload;
                Run run = (Run) extra;
                DrawContext drawContext = (DrawContext) input;
                boolean rounded = shapeState.rounded;
                float size = shapeState.size;
                if (rounded) {
                    DrawContext.drawRounded(drawContext.toPx(size), drawContext.toPx(shapeState.offset), drawContext, run);
                } else {
                    DrawContext.drawRect(drawContext.toPx(size), drawContext.toPx(shapeState.offset), drawContext, run);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                vx colorScheme = (vx) payload;
                BrushFactory shapeFactory = (BrushFactory) extra;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                long color = ColorMath.surface(colorScheme);
                float alpha = Color.getAlpha(ColorMath.surface(colorScheme));
                // The faded end color is the surface color with its alpha scaled by frac. That
                // gives 0, fully transparent, when noShade is set, and otherwise 40%; for example,
                // alpha 1.0 becomes 0.4.
                float frac = colorScheme.noShade ? 0.0f : 0.4f;
                // Four stops make a symmetric gradient: faded at 0 and 1, with the full surface
                // color from fraction up to 1 minus fraction.
                Pair[] stops = new Pair[4];
                long fadedColor = Color.copy(alpha * frac, color);
                stops[0] = new Pair(0.0f, new Color(fadedColor));
                stops[1] = new Pair(ColorMath.fraction(drawScope), new Color(ColorMath.surface(colorScheme)));
                stops[2] = new Pair(1.0f - ColorMath.fraction(drawScope), new Color(ColorMath.surface(colorScheme)));
                stops[3] = new Pair(1.0f, new Color(fadedColor));
                GradientFill gradient = Gradients.linear(stops);
                // The stroke width is twice toPx(0.5).
                DrawHelpers.drawBar(drawScope, shapeFactory.create(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope),
                        gradient, 0.0f, new Stroke(drawScope.toPx(0.5f) * 2.0f, 0.0f, 0, 0, 30), 52);
                return Unit.INSTANCE;
            }
            case 11: {
                Group group = (Group) payload;
                HandlerRef handlerRef = (HandlerRef) extra;
                MotionEvent event = (MotionEvent) input;
                // Action mask 0 is MotionEvent.ACTION_DOWN. Only the down event's Boolean result
                // sets the group's dispatch state; later events call the handler and ignore its
                // result.
                if (event.getActionMasked() == 0) {
                    EventHandler handler = (EventHandler) handlerRef.get();
                    group.dispatchState = ((Boolean) handler.invoke(event)).booleanValue() ? DispatchResult.Dispatching : DispatchResult.NotDispatching;
                } else {
                    ((EventHandler) handlerRef.get()).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Reporter errorHandler = (Reporter) payload;
                Callback callback = (Callback) extra;
                Object result = input;
                // report runs on every call; callback is optional and receives the same result
                // afterwards.
                errorHandler.report(result);
                if (callback != null) {
                    callback.accept(result);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Scope scope = (Scope) payload;
                Throwable cause = (Throwable) extra;
                Throwable error = (Throwable) input;
                // The failure and the ShutDown state are both written while holding scope.lock.
                synchronized (scope.lock) {
                    // When both a cause and an error exist, a non-cancellation error is attached
                    // to the cause as suppressed, and a CancellationException is dropped. With no
                    // cause, failure ends up null whatever the error is.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }

                    Throwable failure = cause;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    // failure is stored before ShutDown is published to the state flow.
                    scope.failure = failure;
                    MutableStateFlow channel = scope.channel;
                    channel.getClass();
                    channel.setValue(shutDown);
                    return Unit.INSTANCE;
                }
            }
            case 14: {
                ComposeHolder holder = (ComposeHolder) payload;
                j53 frame = (j53) input;
                ContentOwner owner = (ContentOwner) extra;
                // Each call builds new Content from the owner and the frame and replaces the state
                // value, so readers of that state see the new content.
                Content content = new Content(owner, frame);

                holder.state.setValue(content);
                return Unit.INSTANCE;
            }
            case 15: {
                AnimationParams params = (AnimationParams) payload;
                ScrollLogic relation = (ScrollLogic) extra;
                AnimationEvent event = (AnimationEvent) input;
                // reverse flips the sign. The offset goes through Offset.copy with 0 and flag 1
                // when the orientation is Horizontal, and flag 2 otherwise, before it is
                // multiplied by the direction.
                float direction = event.reverse ? -1.0f : 1.0f;
                long offset = event.offset;
                long vel = Offset.times(direction, relation.orientation == Orientation.Horizontal ? Offset.copy(offset, 0.0f, 1) : Offset.copy(offset, 0.0f, 2));
                params.apply(vel, 1);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) payload;
                ContentItem item = (ContentItem) extra;
                nd text = (nd) input;
                // CoroutineStart.UNDISPATCHED runs the task on the calling thread until its first
                // suspension, so the work starts before invoke returns.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Task(item, text, null, (byte) 25));
                return Unit.INSTANCE;
            }
            case 17: {
                Registry registry = (Registry) payload;
                Function1 function1 = (Function1) extra;
                Listener listener = (Listener) input;
                // The listener is registered before function1 receives it.
                registry.register(listener);
                function1.invoke(listener);
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 provider = (Function0) payload;
                ed2 predicate = (ed2) extra;
                hs2 target = (hs2) input;
                // provider runs on every call. The target is closed unless a predicate exists and
                // returns false; case 25 follows the same rule with a Cancelable.
                provider.invoke();
                boolean shouldClose = true;
                if (predicate != null) {
                    shouldClose = ((Boolean) predicate.evaluate()).booleanValue();
                }
                if (shouldClose) {
                    target.close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Registry registry = (Registry) payload;
                Context context = (Context) extra;
                MenuItems menuItems = (MenuItems) input;
                // prepare is called both before and after the entries are added.
                menuItems.prepare();
                MenuList items = menuItems.items;
                boolean canCopy = registry.canCopy();
                ed2 copyAction = new ed2(registry, (byte) 7);
                Resources resources = context.getResources();
                // The copy callback has a null predicate, so choosing Copy always closes the
                // target after the copy action.
                LibraryTaskLambda copyCallback = new LibraryTaskLambda(copyAction, null, (byte) 18);
                // The Copy entry is added only when the registry reports that copying is allowed.
                if (canCopy) {
                    Object copyKey = ListUtils.copyKey;
                    String copyLabel = resources.getString(android.R.string.copy);
                    items.add(new MenuEntry(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyCallback));
                }

                // true when every non-empty token is already selected in full
                boolean allSelected = true;
                // A token is fully selected when its listener's start and end offsets lie as far
                // apart as its text is long. For example, text of length 3 with offsets 2 and 5
                // passes. Tokens with empty text are skipped, and a missing listener fails the
                // check.
                TokenList tokens = registry.tokens;
                ArrayList selection = tokens.find(registry.selection());
                // An empty selection leaves allSelected true, so Select all is not offered.
                if (!selection.isEmpty()) {
                    int size = selection.size();
                    for (int i = 0; i < size; i++) {
                        Token token = (Token) selection.get(i);
                        nd tokenText = token.text();
                        if (tokenText.text.length() != 0) {
                            Listener listener = (Listener) tokens.snapshot().lookup(token.key);
                            if (listener == null || Math.abs(listener.start.offset - listener.end.offset) != tokenText.text.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }

                ed2 selectAllCondition = new ed2(registry, (byte) 8);
                ed2 selectAllAction = new ed2(registry, (byte) 9);
                Resources resources2 = context.getResources();
                // After the select-all action runs, the menu closes only when selectAllCondition
                // evaluates to true.
                LibraryTaskLambda callback = new LibraryTaskLambda(selectAllAction, selectAllCondition, (byte) 18);
                if (!allSelected) {
                    Object selectAllKey = ListUtils.selectAllKey;
                    String selectAllLabel = resources2.getString(android.R.string.selectAll);
                    items.add(new MenuEntry(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, callback));
                }

                menuItems.prepare();
                return Unit.INSTANCE;
            }
            case 20: {
                Pair bounds = (Pair) payload;
                qw1 slider = (qw1) extra;
                float delta = (Float) input;
                // Subtracts delta from the slider value, clamps the result to the bounds and
                // returns the negated amount actually applied. For example, value 10, bounds 0 to
                // 20 and delta 15 clamp to 0, which gives consumed 10 and a return of -10.
                float clamped = RangesKt.coerceIn(slider.value() - delta, ((Number) bounds.getFirst()).floatValue(), ((Number) bounds.getSecond()).floatValue());
                float consumed = slider.value() - clamped;
                slider.setValue(clamped);
                return -consumed;
            }
            case 21: {
                Run run = (Run) payload;
                Options options = (Options) extra;
                DrawContext drawContext = (DrawContext) input;
                // Draws the run, passing options.flag through unchanged.
                DrawContext.drawRun(drawContext, run, options.flag);
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 provider = (Function0) payload;
                Cancelable cancelable = (Cancelable) extra;
                hs2 target = (hs2) input;
                provider.invoke();
                boolean shouldClose = true;
                if (cancelable != null) {
                    shouldClose = ((Boolean) cancelable.get()).booleanValue();
                }
                if (shouldClose) target.close();
                return Unit.INSTANCE;
            }
            case 26: {
                Host host = (Host) payload;
                Measure measure = (Measure) extra;
                GraphicsLayerScope target = (GraphicsLayerScope) input;
                nd key = host.key;
                MutableState state = host.state;
                Item item = (Item) state.getValue();
                k8 path;
                // A path is produced only when the host key equals the current item's key id, a
                // current item exists, and findRange returns a range; in every other branch path
                // stays null and nothing is drawn.
                if (key.equals(item != null ? item.key.id : null)) {
                    Item current = (Item) state.getValue();
                    if (current != null) {
                        wm1 layout = current.layout;
                        Measure range = Host.findRange(measure, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.path(start, end);
                            Rect startBounds = current.bounds(start);
                            int last = end - 1;
                            Rect endBounds = current.bounds(last);
                            // When the range starts and ends on the same line, left is the smaller
                            // of the two characters' left edges; otherwise it is 0.
                            float left = layout.lineOf(start) == layout.lineOf(last) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                            float top = startBounds.top;
                            // packs (-left, -top) into one long
                            long position = ((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                            // The path's matrix is created once and reset on later calls, then set
                            // to the negated translation; for example, left 12 and top 40 shift
                            // the path by -12 and -40.
                            Matrix matrix = path.matrix;
                            if (matrix == null) {
                                path.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = path.matrix;
                            translation.getClass();
                            translation.setTranslate(Float.intBitsToFloat((int) (position >> 32)),
                                    Float.intBitsToFloat((int) (position & 0xffffffffL)));
                            Path androidPath = path.path;
                            Matrix transform = path.matrix;
                            transform.getClass();
                            // The Android path is transformed in place, so the stored path keeps
                            // the shifted coordinates.
                            androidPath.transform(transform);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }

                if (path != null) {
                    // Draws the path through a kind-1 PathHandle and enables the layer only when a
                    // path was built.
                    PathHandle handle = new PathHandle(path, (byte) 1);
                    target.drawPath(handle);
                    target.setEnabled(true);
                }

                return Unit.INSTANCE;
            }
            case 27: {
                Measure measure = (Measure) payload;
                WordStats wordStats = ((StatsHolder) extra).stats;
                Results results = (Results) input;
                StyleCache observedKeys = (StyleCache) measure.holder;

                ku2 current = observedKeys.current();
                SpanStyleRange span1 = current != null ? current.first : null;
                SpanStyleRange span2 = null;
                // Bits 1, 2 and 4 of the flags select the second, third and fourth span of the
                // current key set. Each selected span, or null, is merged onto the running span
                // that starts from the first one. When the running span is null, the next span is
                // taken as it is.
                if ((wordStats.flags() & 1) != 0) {
                    ku2 first = observedKeys.current();
                    if (first != null) {
                        span2 = first.second;
                    }
                }
                if (span1 != null) {
                    span2 = span1.merge(span2);
                }

                SpanStyleRange span3 = null;
                if ((wordStats.flags() & 2) != 0) {
                    ku2 observed = observedKeys.current();
                    if (observed != null) {
                        span3 = observed.third;
                    }
                }
                if (span2 != null) {
                    span3 = span2.merge(span3);
                }

                SpanStyleRange span4 = null;
                if ((wordStats.flags() & 4) != 0) {
                    ku2 keys = observedKeys.current();
                    if (keys != null) {
                        span4 = keys.fourth;
                    }
                }
                Object merged = span3 != null ? span3.merge(span4) : span4;

                g52 styleRequest = new g52();
                // The merged style and the measure go into a kind-25 TextActionLambda; the
                // builder's result replaces results.handle.
                results.handle = results.builder.build(new TextActionLambda(styleRequest, measure, merged, (byte) 25));
                return Unit.INSTANCE;
            }
            case 28: {
                ArrayList fixedRuns = (ArrayList) payload;
                ArrayList providedRuns = (ArrayList) extra;
                DrawContext drawContext = (DrawContext) input;
                // Fixed runs carry their packed offsets directly and are drawn first. Provided
                // runs follow, computing each offset from the provider on every draw; a null
                // provider means 0L.
                if (fixedRuns != null) {
                    int size = fixedRuns.size();

                    for (int i = 0; i < size; ++i) {
                        Pair option = (Pair) fixedRuns.get(i);
                        DrawContext.drawLayout(drawContext, (Run) option.getFirst(), ((Floats) option.getSecond()).value);
                    }
                }

                if (providedRuns != null) {
                    int size = providedRuns.size();

                    for (int i = 0; i < size; ++i) {
                        Pair option = (Pair) providedRuns.get(i);
                        Run run = (Run) option.getFirst();
                        Function0 provider = (Function0) option.getSecond();
                        DrawContext.drawLayout(drawContext, run, provider != null ? ((Floats) provider.invoke()).value : 0L);
                    }
                }

                return Unit.INSTANCE;
            }
            default:
                // Kinds with no case, 10 and 22 to 24 among them, end here.
                throw new IllegalStateException("LibraryTaskLambda kind " + kind);
        }
    }

    /**
     * Stores any kind with its two objects; invoke does all the casting, so nothing is checked
     * here.
     */
    public LibraryTaskLambda(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
