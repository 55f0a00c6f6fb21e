/*
 * Platform bridges for edge-effect overscroll and view translation. The edge-effect helpers try
 * the newer EdgeEffect calls and fall back when those calls throw. The translation helpers look up
 * semantics nodes by virtual id in host's semantics map. One sends each node's text out as a
 * translation request; the other feeds translated text back through the node's text-substitution
 * action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ViewCompatHelper {
    public static EdgeEffect createEdgeEffect(Context context) {
        // Any Throwable from the two-argument constructor falls back to the context-only
        // constructor.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static void applyTranslationResponses(final TranslationContext host, LongSparseArray<ViewTranslationResponse> response) {
        for (int i = 0; i < response.size(); i++) {
            // Ids are cast to int for the map lookup, so an id above the int range wraps:
            // 4294967297 becomes 1.
            final long id = response.keyAt(i);
            ViewTranslationResponse resp = response.get(id);
            // A missing response, text value, text, map entry, node, action or callback skips this
            // id without error.
            if (resp != null) {
                TranslationResponseValue value = resp.getValue("android:text");
                if (value != null) {
                    CharSequence translatedText = value.getText();
                    if (translatedText != null) {
                        final ViewNodeEntry entry = (ViewNodeEntry) host.getSemanticsMap().get((int) id);
                        if (entry != null) {
                            SemanticsNode info = entry.node;
                            if (info != null) {
                                AccessibilityAction holder =
                                        (AccessibilityAction) info.config.properties.get(SemanticsActions.SetTextSubstitution);
                                if (holder != null) {
                                    Function1 callback = (Function1) holder.action;
                                    if (callback != null) {
                                        // The callback's Boolean result is not used.
                                        Boolean result = (Boolean) callback.invoke(new AnnotatedText(translatedText.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            // If getDistance throws, a distance of 0 is reported.
            return 0.0f;
        }
    }

    public static void sendTranslationRequests(TranslationContext host, long[] virtualChildIds, Consumer<ViewTranslationRequest> request) {
        for (long virtualId : virtualChildIds) {
            ViewNodeEntry node = (ViewNodeEntry) host.getSemanticsMap().get((int) virtualId);
            if (node != null) {
                SemanticsNode info = node.node;
                if (info != null) {
                    // The request is keyed by the host view's autofill id and the node's own id.
                    ViewTranslationRequest.Builder requestBuilder = new ViewTranslationRequest.Builder(host.view.getAutofillId(), info.id);
                    List texts = (List) info.config.properties.get(SemanticKeys.Text);
                    // Nodes without a Text property send no request.
                    if (texts != null) {
                        // Text entries are joined with line breaks and no length limit, so Hello
                        // and World become two lines.
                        String text = CollectionsKt.joinToString(texts, "\n", "", "", -1, "...", null);
                        requestBuilder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedText(text)));
                        request.accept(requestBuilder.build());
                    }
                }
            }
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // The fallback applies the pull with onPull and reports 0 as the distance consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
