/*
 * Implements a one-argument function that reads its single payload as a different type for each
 * kind byte. The kinds filter key events, set a semantics value, collect a supplied float, and
 * configure graphics layers and shadows. Others record snapshot reads into a single slot or a set,
 * record guarded reads into per-scope buckets, and forward a request to a callback. The rest
 * traverse text context menu nodes, attach a handler to variants that lack one, and set custom
 * actions. Kinds 3, 4, 8, 10, 11 and 14, and any other value, throw. The marker constructor always
 * builds kind 13, and the other constructor takes any kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The bodies that were merged into MultiLambda2 and are not the app's own: Compose UI internals
 * (semantics setters, graphics-layer and shadow blocks, snapshot-flow and snapshot-observer read
 * tracking, text context menu traversal) and kinds 0, 2, 12 and 15, whose types nothing in the tree
 * defines; none of these kinds is constructed by the app. Chosen by kind like MultiLambda2's own.
 */
public final class LibraryMultiLambda2 implements Function1 {
    /**
     * Fixed at construction; it decides how invoke casts both payload and argument.
     */
    public final byte kind;
    public final Object payload;

    /**
     * Fixes kind 13, whose branch calls the MultiLambda2 payload with text context menu data.
     */
    public LibraryMultiLambda2(MultiLambda2 payload, DefaultConstructorMarker tag) {
        kind = 13;
        this.payload = payload;
    }

    /**
     * Most kinds return Unit. Kind 2 returns true, kind 13 returns TRUE or null, and kind 15
     * returns a Wrapper.
     */
    @Override
    public final Object invoke(Object t) {
        byte kind = this.kind;
        int iconSize = 32;
        Object result = null;
        final Object f = this.payload;
        switch (kind) {
            case 0: {
                final KeyFilter clear = (KeyFilter) f;
                final Event1 emitter = (Event1) t;
                // The event is consumed only when the filter accepts its key; either way the
                // result is Unit.
                if (clear.accepts(emitter.key)) {
                    emitter.consume();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Listener ensuredEvents = (Listener) f;
                // Copies the listener's current value onto the change event.
                ChangeEvents.setValue((ChangeEvent) t, ensuredEvents.value);
                return Unit.INSTANCE;
            }
            case 2: {
                final Supplier1 shader = (Supplier1) f;
                ((List) t).add((Float) shader.get());
                return true;
            }
            case 5: {
                final TransformData transformData = (TransformData) f;
                final GraphicsLayerScope style = (GraphicsLayerScope) t;
                float elevation = transformData.elevation;
                // Elevation is scaled by the layer's density, so an elevation of 4 at density 2.5
                // becomes a shadow elevation of 10.
                style.setShadowElevation(style.getDensity() * elevation);
                style.setShape(transformData.shape);
                style.setClip(transformData.clip);
                style.setAmbientShadowColor(transformData.ambientColor);
                style.setSpotShadowColor(transformData.spotColor);
                return Unit.INSTANCE;
            }
            case 6: {
                final StyleData portal = (StyleData) f;
                final GraphicsLayerScope root = (GraphicsLayerScope) t;
                // Unlike kind 5, every property is copied onto the layer exactly as stored, with
                // no density scaling.
                root.setScaleX(portal.scaleX);
                root.setScaleY(portal.scaleY);
                root.setAlpha(portal.alpha);
                root.setTranslationX(portal.translationX);
                root.setTranslationY(portal.translationY);
                root.setShadowElevation(portal.shadowElevation);
                root.setRotationX(portal.rotationX);
                root.setRotationY(portal.rotationY);
                root.setRotationZ(portal.rotationZ);
                root.setCameraDistance(portal.cameraDistance);
                root.setTransformOrigin(portal.transformOrigin);
                root.setShape(portal.shape);
                root.setClip(portal.clip);
                root.setRenderEffect(portal.renderEffect);
                root.setAmbientShadowColor(portal.ambientShadowColor);
                root.setSpotShadowColor(portal.spotShadowColor);
                root.setCompositingStrategy(portal.compositingStrategy);
                root.setBlendMode(portal.blendMode);
                root.setColorFilter(portal.colorFilter);
                root.setLayerOption(portal.layerOption);
                return Unit.INSTANCE;
            }
            case 7: {
                final SnapshotState request = (SnapshotState) f;
                ProviderAdapter qualifier2 = request.subscription;
                // getClass throws NullPointerException when no subscription is set, so a missing
                // subscription fails here.
                qualifier2.getClass();
                if (!Intrinsics.areEqual(request.subscription, qualifier2)) {
                    Checks2.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // At most one of the two holders is non-null. Reads A, B and C leave sole = A,
                // then set {A, B} with sole null, then set {A, B, C}.
                WatchedSet watchSet = request.workingWatchSet;
                Object soleWatched = request.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        request.workingSoleWatchedObject = t;
                    } else {
                        // A second watched object: switch from the single slot to a set.
                        WatchedSet emptySet = Empties.EMPTY_SET;
                        WatchedSet elements = new WatchedSet();
                        elements.add(soleWatched);
                        elements.add(t);
                        request.workingWatchSet = elements;
                        request.workingSoleWatchedObject = null;
                    }
                } else {
                    // A non-null sole object alongside a set breaks that rule and is reported
                    // before the read is added.
                    if (soleWatched != null) {
                        Checks2.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(t);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final GuardHolder guard = (GuardHolder) f;
                // Holding guard.lock makes creating the bucket and recording the read one step for
                // every caller that locks the same object.
                synchronized (guard.lock) {
                    SlotHolder slot = guard.slot;
                    slot.getClass();
                    Object bucketKey = slot.currentScope;
                    // The current scope must be non-null, because it becomes the key in scopeMap.
                    bucketKey.getClass();
                    int index2 = slot.currentToken;
                    Bucket bucket = slot.currentBucket;
                    // The bucket is created on the first read in a scope and stored both as the
                    // current bucket and under the scope key, so later reads reuse it.
                    if (bucket == null) {
                        bucket = new Bucket();
                        slot.currentBucket = bucket;
                        slot.scopeMap.set(bucketKey, bucket);
                    }
                    // Records the read object together with the current token in the scope's
                    // bucket.
                    slot.recordRead(t, index2, bucketKey, bucket);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Request uri = (Request) f;
                ((Function1) t).invoke(uri);
                return Unit.INSTANCE;
            }
            case 13: {
                final MultiLambda2 func = (MultiLambda2) f;
                final KeyNode traverseKey = (KeyNode) t;
                // Only TextContextMenuDataNode carries menu data. It is passed to func and TRUE is
                // returned; any other node reports an error and gets null.
                if (traverseKey instanceof TextContextMenuDataNode) {
                    func.invoke(((TextContextMenuDataNode) traverseKey).menuData);
                    result = Boolean.TRUE;
                } else {
                    ErrorLog.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 15: {
                final ValueUpdate registerBean = (ValueUpdate) f;
                Wrapper input = (Wrapper) t;
                Variant variant = (Variant) input.value;
                // A handler is attached only where a variant has none, and a variant that already
                // has a handler is returned unchanged. A NamedVariant returns its copy at once,
                // keeping name and tag.
                if (variant instanceof NamedVariant) {
                    NamedVariant named = (NamedVariant) variant;
                    if (named.handler == null) {
                        String varName = named.name;
                        Tag tag1 = named.tag;
                        return Wrapper.copy(input, new NamedVariant(varName, registerBean, tag1), 0, 14);
                    }
                }
                // A SimpleVariant without a handler is copied with just its name and the new
                // handler. Any other variant falls through and is returned as received.
                if (variant instanceof SimpleVariant) {
                    SimpleVariant simple = (SimpleVariant) variant;
                    if (simple.handler == null) {
                        String varName2 = simple.name;
                        input = Wrapper.copy(input, new SimpleVariant(varName2, registerBean), 0, 14);
                    }
                }
                return input;
            }
            case 16: {
                final Scope2 scope2 = (Scope2) f;
                final ChangeEvent chainEvent = (ChangeEvent) t;
                chainEvent.getClass();
                PropertyRef[] properties = ChangeEvents.PROPERTIES;
                // Custom actions become a one-element list holding the payload scope.
                chainEvent.set(Keys.CUSTOM_ACTIONS, CollectionsKt.listOf(scope2));
                return Unit.INSTANCE;
            }
            default:
                // The message includes the kind, which points to the constructor call that created
                // this function.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * The payload is not checked against the kind here; a mismatch shows up as a
     * ClassCastException when invoke casts it.
     */
    public LibraryMultiLambda2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
