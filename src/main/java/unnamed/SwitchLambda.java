/*
 * Dispatches one Function1 over many small callbacks. The constructor stores two captured values
 * and a kind code, and each invoke casts those values and the input to the types that kind
 * expects, then runs that kind's body. The bodies cover event sending, modifier chaining, drawing
 * a path over content, link lookup under a tap, splitting URLs out of text, index mapping, focus
 * tracking, clipboard image sharing and density-scoped drawing. Any throwable, checked ones
 * included, passes through rethrow unchanged. An unlisted kind throws IllegalArgumentException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

// Runs one of several lambda bodies, selected by kind, over the two captured values.
public final class SwitchLambda implements Function1 {
	/**
	 * Selects the body in invoke. The handled codes are 0, 3, 8, 11, 12, 14, 15, 19, 22, 23, 25,
	 * 26 and 28.
	 */
	public final byte kind;
	public final Object first;
	public final Object second;

	@Override
	public final Object invoke(Object input) {
		try {
			byte kind = this.kind;
			boolean result = true;
			String text = null;
			switch (kind) {
				case 0: {
					// Sends the captured event whatever throwable arrives as input; case 19 has
					// the same body.
					EventEmitter receiver = (EventEmitter) first;
					AppEvent argument = (AppEvent) second;
					Throwable failure = (Throwable) input;
					receiver.send(argument);
					return Unit.INSTANCE;
				}
				case 3: {
					LayoutNode receiver = (LayoutNode) first;
					Modifier argument = (Modifier) second;
					// The incoming modifier is chained before the captured one, so the captured
					// modifier comes last in the result.
					receiver.setModifier(((Modifier) input).then(argument));
					return Unit.INSTANCE;
				}
				case 8: {
					Path receiver = (Path) first;
					Brush argument = (Brush) second;
					ContentDrawScope drawScope = (ContentDrawScope) input;
					// Content is drawn first so the path is painted over it with the captured
					// brush.
					drawScope.drawContent();
					DrawScope.drawPath$default(drawScope, receiver, argument, 0.0F, null, 60);
					return Unit.INSTANCE;
				}
				case 11: {
					TextLayoutResult[] holder = (TextLayoutResult[]) first;
					AnnotatedText argument = (AnnotatedText) second;
					Offset position = (Offset) input;
					// The holder is a one-element array whose slot may still be null; in that case
					// the result is null.
					TextLayoutResult layout = holder[0];
					if (layout != null) {
						TextLayoutResult paragraphs = layout;
						// The packed offset keeps x in its high 32 bits and y in its low 32 bits,
						// each as float bits. A tap left or right of the line's edges yields null.
						long packed = position.packedValue;
						int line = paragraphs.getLineForVerticalPosition(Float.intBitsToFloat((int) (0xffffffffL & packed)));
						int xBits = (int) (packed >> 32);
						if (!(Float.intBitsToFloat(xBits) < layout.getLineLeft(line)) && !(Float.intBitsToFloat(xBits) > layout.getLineRight(line))) {
							// Looks up annotations that cover only the one character at the tapped
							// offset.
							int offset = paragraphs.getOffsetForPosition(packed);
							Iterator iterator = argument.getLinkAnnotations(offset, offset + 1).iterator();
							String url;
							// Returns the first annotation whose payload is a UrlLink with a non-null
							// URL, or null if none has one.
							do {
								if (!iterator.hasNext()) {
									return null;
								}
								Object item = ((SpanRange) iterator.next()).item;
								UrlLink link;
								if (item instanceof UrlLink) {
									link = (UrlLink) item;
								} else {
									link = null;
								}
								if (link != null) {
									url = link.url;
								} else {
									url = null;
								}
							} while (url == null);
							return url;
						}
					}
					return null;
				}
				case 12: {
					AnnotatedBuilder builder = (AnnotatedBuilder) first;
					Function2 argument = (Function2) second;
					String value = (String) input;
					value.getClass();
					Patterns.WEB_URL.getClass();
					// Walks the web-URL matches in order, appending the text before each match to
					// the builder and passing the match to the callback as both tag and URL. For
					// example, if "a.com" matches in "see a.com now", the loop appends "see ",
					// passes "a.com" twice and sets i to 9, and the final append adds " now".
					Sequence matches = new Regex(Patterns.WEB_URL).findAll(value, 0);
					Iterator iterator = matches.iterator();
					int i = 0;
					while (iterator.hasNext()) {
						MatchResult match = (MatchResult) iterator.next();
						builder.append(value.substring(i, match.getRange().getFirst()));
						String tag = match.getValue();
						tag.getClass();
						String url = match.getValue();
						url.getClass();
						argument.invoke(tag, url);
						// The range end is inclusive, hence the plus one.
						i = match.getRange().getLast() + 1;
					}
					builder.append(value.substring(i));
					return Unit.INSTANCE;
				}
				case 14: {
					Function1 receiver = (Function1) first;
					Function1 argument = (Function1) second;
					// Only the x coordinate of the offset is mapped; a null index skips the second
					// callback.
					Integer index = (Integer) receiver.invoke(Float.intBitsToFloat((int) (((Offset) input).packedValue >> 32)));
					if (index != null) {
						argument.invoke(index);
					}
					return Unit.INSTANCE;
				}
				case 15: {
					Function2 receiver = (Function2) first;
					ClipRow argument = (ClipRow) second;
					Rect value = (Rect) input;
					value.getClass();
					receiver.invoke(argument, value);
					return Unit.INSTANCE;
				}
				case 19: {
					EventEmitter receiver = (EventEmitter) first;
					AppEvent argument = (AppEvent) second;
					Throwable failure = (Throwable) input;
					receiver.send(argument);
					return Unit.INSTANCE;
				}
				case 22: {
					FeatureFlags receiver = (FeatureFlags) first;
					SetupModel argument = (SetupModel) second;
					boolean micOn = (Boolean) input;
					// The setting is stored first. Turning it on while the model's microphone
					// state is false also runs the microphone action.
					receiver.putBoolean("micOn", micOn);
					if (micOn && !argument.state.microphone) {
						argument.microphoneAction.invoke();
					}
					return Unit.INSTANCE;
				}
				case 23: {
					IikbService receiver = (IikbService) first;
					String argument = (String) second;
					byte[] bytes = (byte[]) input;
					int unused = IikbService.DEFAULT_MODE;
					Unit unit = Unit.INSTANCE;
					// Null bytes leave both the cache and the clipboard untouched.
					if (bytes != null) {
						File dir = new File(receiver.getCacheDir(), "chats");
						dir.mkdirs();
						// Naming the file by the SHA-256 digest of its bytes means identical
						// images share one cache file, which is written only the first time.
						byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
						digest.getClass();
						String hash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteHex((byte) 2));
						// A null MIME type is looked up as the empty string, and an unmapped type
						// falls back to the jpg extension.
						String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(argument == null ? "" : argument);
						String extension = extensionFromMimeType == null ? "jpg" : extensionFromMimeType;
						File target = new File(dir, Formatting.concat(hash, ".", extension));
						if (!target.exists()) {
							FilesKt.writeBytes(target, bytes);
						}
						// Turns the cached file into a URI through FileProvider, then places that
						// URI on the clipboard with the label Photo.
						Uri uri = FileProvider.getUriForFile(receiver, target);
						ClipboardManager clipboard = receiver.clipboard;
						// A null clipboard field ends in Intrinsics.throwUninitializedPropertyAccessException and a thrown null.
						if (clipboard == null) {
							Intrinsics.throwUninitializedPropertyAccessException("clipboard");
							throw null;
						}
						clipboard.setPrimaryClip(ClipData.newUri(receiver.getContentResolver(), "Photo", uri));
					}
					return unit;
				}
				case 25: {
					MutableState receiver = (MutableState) first;
					MutableState argument = (MutableState) second;
					FocusState state = (FocusState) input;
					state.getClass();
					// If the field had focus and has now lost it, the second state is reset to
					// false; the first state then mirrors the current focus.
					if ((Boolean) receiver.getValue() && !state.isFocused()) {
						argument.setValue(Boolean.FALSE);
					}
					receiver.setValue(state.isFocused());
					return Unit.INSTANCE;
				}
				case 26: {
					Frame receiver = (Frame) first;
					KeyboardView argument = (KeyboardView) second;
					int index = (Integer) input;
					// Returns true only when there is no open panel and either the chip at this
					// index is a correction or the active target is "slot" plus the index. A
					// missing chip compares null against "correction", so then only the target
					// test can pass.
					if (receiver.panel == null) {
						Suggestion item = (Suggestion) CollectionsKt.getOrNull(receiver.chips, index);
						if (!Intrinsics.areEqual(item != null ? item.kind : text, "correction") && !Intrinsics.areEqual(argument.activeTarget, "slot" + index)) {
							result = false;
						}
					} else {
						result = false;
					}
					return Boolean.valueOf(result);
				}
				case 28: {
					Density receiver = (Density) first;
					Function1 argument = (Function1) second;
					DrawScope drawScope = (DrawScope) input;
					drawScope.getClass();
					// The draw context's density is swapped for the captured one during the block
					// and is restored in the finally block, even if the block throws.
					Density previous = drawScope.getDrawContext().getDensity();
					drawScope.getDrawContext().setDensity(receiver);
					try {
						argument.invoke(drawScope);
					} finally {
						drawScope.getDrawContext().setDensity(previous);
					}
					return Unit.INSTANCE;
				}
				default:
					throw new IllegalArgumentException("unknown kind " + kind);
			}
		} catch (Throwable undeclared) {
			// The throwable is rethrown as-is, so callers see its original type.
			throw rethrow(undeclared);
		}
	}

	public SwitchLambda(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
