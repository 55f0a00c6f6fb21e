/*
 * A single Function1 whose behavior is picked by the byte kind given at construction, with payload
 * holding the object that branch works on. invoke casts payload and argument to the types its
 * branch needs. Depending on kind it returns a provider's value, opens a URI, turns a link tag
 * into a size and icon URL pair, formats a memory-stats entry, draws a drawable, clamps a scroll
 * delta, or rewrites a key=value string. A payload of the wrong type fails with ClassCastException
 * inside invoke, not at construction.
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

public final class MultiLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 3, 4, 8, 10, 11 and 14 takes the default
     * branch, which needs a Map payload and a String argument.
     */
    public final byte kind;
    public final Object payload;

    @Override
    public final Object invoke(Object t) {
        byte kind = this.kind;
        // Fallback size for case 8, used when the tag has no usable numeric sizes value and rel
        // does not mention apple.
        int iconSize = 32;
        // Stays null unless case 8 builds a pair; the default branch reuses it for the matched map
        // entry.
        Object result = null;
        final Object f = this.payload;
        switch (kind) {
            case 3: {
                final Function0 provider = (Function0) f;
                // The getClass call makes a null argument throw NullPointerException before the
                // provider runs; otherwise the argument is ignored.
                t.getClass();
                return provider.invoke();
            }
            case 4: {
                final Context subGraph = (Context) f;
                final String host = (String) t;
                host.getClass();
                // The argument is parsed as a URI and handed to whatever activity handles a view
                // intent for it; failures from startActivity are not caught here.
                subGraph.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(host)));
                return Unit.INSTANCE;
            }
            case 8: {
                // Turns a <link> tag into a (size, icon URL) pair, or null if it is not a usable icon.
                final URL baseUrl = (URL) f;
                final MatchResult match = (MatchResult) t;
                match.getClass();
                String tag = match.getValue();
                tag.getClass();
                // Flag 66 is Pattern.CASE_INSENSITIVE plus Pattern.UNICODE_CASE, so REL= also
                // matches; group 1 is the quoted attribute text.
                Pattern pattern = Pattern.compile("rel\\s*=\\s*[\"']([^\"']*)[\"']", 66);
                pattern.getClass();
                Matcher matcher = pattern.matcher(tag);
                matcher.getClass();
                // A null match means the tag has no rel attribute, so relType becomes empty and
                // the icon test below rejects the tag.
                MatchResult relMatch = RegexMatches.findNext(matcher, 0, tag);
                String relType;
                String relValue;
                if (relMatch != null && (relValue = (String) ((List) relMatch.getGroupValues()).get(1)) != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale, which makes
                    // the plain contains checks below case-blind.
                    relType = relValue.toLowerCase(Locale.ROOT);
                    relType.getClass();
                } else {
                    relType = "";
                }
                // For example rel="Shortcut Icon" passes, while rel="mask-icon" and
                // rel="stylesheet" yield null.
                if (StringsKt.contains(relType, "icon", false) && !StringsKt.contains(relType, "mask", false)) {
                    Pattern hrefPattern = Pattern.compile("href\\s*=\\s*[\"']([^\"']*)[\"']", 66);
                    hrefPattern.getClass();
                    Matcher hrefMatcher = hrefPattern.matcher(tag);
                    hrefMatcher.getClass();
                    MatchResult hrefMatch = RegexMatches.findNext(hrefMatcher, 0, tag);
                    if (hrefMatch != null) {
                        String hrefValue = (String) ((List) hrefMatch.getGroupValues()).get(1);
                        if (hrefValue != null) {
                            // An href copied from HTML may carry "&amp;", which is decoded here
                            // before the URL is resolved.
                            String href = StringsKt.replace(hrefValue, "&amp;", "&", false);
                            String lowerHref = href.toLowerCase(Locale.ROOT);
                            lowerHref.getClass();
                            // The check runs on the lowercased copy, so ".SVG" hrefs are skipped
                            // too and produce null.
                            if (!StringsKt.endsWith(lowerHref, ".svg", false)) {
                                Object found;
                                try {
                                    // Resolving against baseUrl turns a relative href such as
                                    // "/favicon.ico" into an absolute URL; a malformed href is
                                    // caught, stored as a Result failure and mapped to null next.
                                    found = new URL(baseUrl, href);
                                } catch (Throwable th) {
                                    found = ResultKt.createFailure(th);
                                }
                                URL iconUrl = (URL) (found instanceof Result.Failure ? null : found);
                                if (iconUrl != null) {
                                    // Only leading digits are captured: sizes="192x192" gives 192,
                                    // while sizes="any" does not match and leaves the fallback;
                                    // digits too long for an int make toIntOrNull return null with
                                    // the same effect.
                                    Pattern sizesPattern = Pattern.compile("sizes\\s*=\\s*[\"'](\\d+)", 66);
                                    sizesPattern.getClass();
                                    Matcher sizesMatcher = sizesPattern.matcher(tag);
                                    sizesMatcher.getClass();
                                    MatchResult sizesMatch = RegexMatches.findNext(sizesMatcher, 0, tag);
                                    String keyGroup;
                                    Integer intVal;
                                    if (sizesMatch != null && (keyGroup = (String) ((List) sizesMatch.getGroupValues()).get(1)) != null
                                            && (intVal = StringsKt.toIntOrNull(keyGroup)) != null) {
                                        iconSize = intVal;
                                    } else if (StringsKt.contains(relType, "apple", false)) {
                                        iconSize = 180;
                                    }
                                    Integer size = iconSize;
                                    result = new Pair(size, iconUrl);
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 10: {
                final MemoryStats memoryStats = (MemoryStats) f;
                Map.Entry entry = (Map.Entry) t;
                entry.getClass();
                // The entry key indexes memoryStats.boxes and the result is that box's name, a
                // space, then the entry value, so key 2 with value "12 MB" gives box 2's name
                // followed by " 12 MB".
                return ((Box) memoryStats.boxes.get(((Number) entry.getKey()).intValue())).name + " " + entry.getValue();
            }
            case 11: {
                final Drawable drawable = (Drawable) f;
                final DrawScope scope = (DrawScope) t;
                Canvas canvas = scope.getDrawContext().getCanvas();
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)));
                // Bounds are reset on every call before drawing, so the drawable always fills the
                // current scope size on the platform canvas.
                drawable.draw(Canvases.toNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 14: {
                // Clamps the scroll delta so that the offset stays within [0, max].
                final TextFieldScrollerPosition clampState = (TextFieldScrollerPosition) f;
                // Example: offset 90, maximum 100 and delta 20 sum to 110, so the delta is cut to
                // 10 and the offset ends at 100; offset 90 with delta -120 is cut to -90, ending
                // at 0.
                float newOffset = (Float) t;
                MutableFloatState offsetState = clampState.offset;
                float scrollBy = offsetState.getFloatValue() + newOffset;
                MutableFloatState maxState = clampState.maximum;
                if (scrollBy > maxState.getFloatValue()) {
                    newOffset = maxState.getFloatValue() - offsetState.getFloatValue();
                } else if (scrollBy < 0.0F) {
                    newOffset = -offsetState.getFloatValue();
                }
                offsetState.setFloatValue(offsetState.getFloatValue() + newOffset);
                // Returns the delta actually applied, which is smaller in magnitude than requested
                // whenever clamping happened.
                return newOffset;
            }
            default: {
                // Replaces a "key=..." pair with the stored value for the first key it starts with.
                final Map contextData = (Map) f;
                String effectiveUrl = (String) t;
                effectiveUrl.getClass();
                // Map iteration order decides which key wins when several match; the "=" suffix
                // keeps key "token" from matching "tokens=1".
                for (Object nextVal : contextData.entrySet()) {
                    if (StringsKt.startsWith(effectiveUrl, ((Map.Entry) nextVal).getKey() + "=", false)) {
                        result = nextVal;
                        break;
                    }
                }
                Map.Entry matchingKey = (Map.Entry) result;
                if (matchingKey != null) {
                    Object key = matchingKey.getKey();
                    Object value = matchingKey.getValue();
                    // For example, with entry token to "xyz", input "token=old" becomes
                    // "token=xyz"; input matching no key is returned unchanged.
                    effectiveUrl = key + "=" + value;
                }
                return effectiveUrl;
            }
        }
    }

    public MultiLambda2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
