/*
 * Runs one of several single-argument callbacks, chosen by the kind byte, each working on the
 * captured first and second objects plus the argument given to invoke. Some branches run as
 * disposable-effect setup and return an object for later disposal. Others draw content with an
 * added path or rectangle, place a Placeable, turn a drag offset into a one-axis delta, put a pair
 * into a snapshot map, remove a queued callback, or build per-item constraint pairs. The largest
 * branch resolves a typeface: it narrows a family's fonts by style and weight, then loads them or
 * looks them up in a shared cache. It returns that result at once, or starts a coroutine for fonts
 * not yet cached. All branches run inside one try block, so checked throwables escape unchanged.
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

/**
 * The library bodies that were merged into SwitchLambda (Compose internals: disposable effects,
 * outline drawing, focus, placement, drag deltas, font loading, lazy grid spans, completion
 * handlers), none constructed by the app; chosen by kind like SwitchLambda's own.
 */
public final class LibrarySwitchLambda implements Function1 {
	/**
	 * Selects the branch of invoke; a kind without its own case falls to the default span-list
	 * branch, so a wrong kind is not reported.
	 */
	public final byte kind;
	/**
	 * Captured objects whose types depend on kind; each branch casts them, so they must be passed
	 * in the order that branch reads them.
	 */
	public final Object first;
	public final Object second;

	/**
	 * Fixes kind 17, the drag branch, storing the g4 value and the Orientation that branch reads.
	 */
	public LibrarySwitchLambda(g4 first, hd0 unused, Orientation second) {
		kind = 17;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object input) {
		try {
			byte kind = this.kind;
			boolean result = true;
			String text = null;
			switch (kind) {
				case 1: {
					pd1 receiver = (pd1) first;
					s8 argument = (s8) second;
					CoroutineScope scope = (CoroutineScope) input;
					// Returns a new vz0 built from receiver and a Callback of kind 1 around
					// argument.
					return new vz0(receiver, new Callback(argument, (byte) 1));
				}
				case 2: {
					l12 receiver = (l12) first;
					o12 argument = (o12) second;
					DisposableEffectScope effectScope = (DisposableEffectScope) input;
					// Receives a DisposableEffectScope, so this runs as the setup of a disposable
					// effect; argument goes to setPositionProvider before r is called on receiver.
					receiver.setPositionProvider(argument);
					receiver.r();
					return new z8((byte) 0);
				}
				case 4: {
					ch receiver = (ch) first;
					dh argument = (dh) second;
					p52 value = (p52) input;
					Unit unit = Unit.INSTANCE;
					// Calls b on receiver.s if present and then clears it, and likewise passes
					// Unit to W on argument.c and clears it, so running this twice repeats neither
					// call.
					mv2 pending = receiver.s;
					if (pending != null) {
						pending.b();
					}
					receiver.s = null;
					d31 waiter = argument.c;
					if (waiter != null) {
						waiter.W(unit);
					}
					argument.c = null;
					return unit;
				}
				case 5: {
					jh receiver = (jh) first;
					pz argument = (pz) second;
					DisposableEffectScope effectScope = (DisposableEffectScope) input;
					fi target = receiver.a;
					// If receiver.a is present, the entry is argument.b. Otherwise a new as1 entry
					// is built over argument.a, added to its list a and handed on through
					// owner.b(). If neither is present, the branch fails with "Unreachable".
					if (target != null) {
						fi.c(target, argument.b);
					} else {
						gs1 owner = receiver.b;
						if (owner == null) {
							Checks2.illegalState("Unreachable");
							return null;
						}
						bs1 source = argument.a;
						source.getClass();
						cs1 inner = new cs1(null, source);
						as1 entry = new as1(source, inner);
						source.a.add(entry);
						fi.c(owner.b(), entry);
					}
					// The returned nh of kind 0 captures receiver and argument for the effect's
					// disposal.
					return new nh(receiver, argument, (byte) 0);
				}
				case 6: {
					CoroutineScope scope = (CoroutineScope) first;
					hw2 argument = (hw2) second;
					FocusState state = (FocusState) input;
					// Launches on the captured scope with the default start, so the work for the
					// new focus state runs as a coroutine and invoke returns right away.
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new g(state, argument, null, (byte) 5));
					return Unit.INSTANCE;
				}
				case 7: {
					Placeable receiver = (Placeable) first;
					zj argument = (zj) second;
					// Places the captured Placeable at offset argument.s; as with any
					// placeRelative call, the position is mirrored in right-to-left layouts.
					Placeable.PlacementScope.placeRelative((Placeable.PlacementScope) input, receiver, argument.s);
					return Unit.INSTANCE;
				}
				case 9: {
					gu1 receiver = (gu1) first;
					Brush argument = (Brush) second;
					ContentDrawScope drawScope = (ContentDrawScope) input;
					// The content is drawn first, so the path from receiver.d, painted with the
					// brush, appears on top of it.
					drawScope.drawContent();
					DrawScope.drawPath$default(drawScope, receiver.d, argument, 0.0F, null, 60);
					return Unit.INSTANCE;
				}
				case 10: {
					ml receiver = (ml) first;
					u20 argument = (u20) second;
					Throwable failure = (Throwable) input;
					// The failure value is not read; argument is passed to j on receiver.a whether
					// or not the work failed.
					receiver.a.j(argument);
					return Unit.INSTANCE;
				}
				case 13: {
					SnapshotStateMap receiver = (SnapshotStateMap) first;
					gz1 argument = (gz1) second;
					Pair pair = (Pair) input;
					// A null pair fails at getClass before the map is touched; otherwise the pair
					// replaces any earlier one stored under argument.b.
					pair.getClass();
					receiver.put(argument.b, pair);
					return Unit.INSTANCE;
				}
				case 16: {
					nd1 receiver = (nd1) first;
					Brush argument = (Brush) second;
					ContentDrawScope drawScope = (ContentDrawScope) input;
					drawScope.drawContent();
					// The brush rectangle is drawn over the content only while either state s or
					// state t holds true.
					if ((Boolean) receiver.s.getValue() || (Boolean) receiver.t.getValue()) {
						DrawScope.drawRect$default(drawScope, argument, 0L, 0L, 0.0F, null, 0, 126);
					}
					return Unit.INSTANCE;
				}
				case 17: {
					g4 receiver = (g4) first;
					Orientation argument = (Orientation) second;
					// Offset packs x in the high 32 bits and y in the low 32 bits as float bits.
					// So a Vertical orientation keeps the low half (y) and any other keeps the
					// high half (x): a drag of (3, 5) gives 5 when vertical and 3 otherwise.
					long scaled = Offset.times(1.0F, ((bc0) input).a);
					ed0 unusedDefault = fd0.a;
					float delta = Float.intBitsToFloat((int) (argument == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
					h4 state = receiver.a;
					e4.a(state.m, state.e(delta));
					return Unit.INSTANCE;
				}
				case 18: {
					Placeable receiver = (Placeable) first;
					ld0 argument = (ld0) second;
					kz1 placement = (kz1) input;
					placement.getClass();
					kz1.G(placement, receiver, 0L, argument.B, 2);
					return Unit.INSTANCE;
				}
				case 20: {
					dn0 receiver = (dn0) first;
					cz2 argument = (cz2) second;
					Function1 onResult = (Function1) input;
					// loader.a is the cache consulted below, and loader.b is the scope that the
					// pending-font task is launched on.
					in0 loader = receiver.d;
					g7 platformLoader = receiver.a;
					cn0 fallback = receiver.e;
					bn0 family = argument.a;
					Object typefaceResult;
					// Only a family of type gn0 goes through font-list matching; any other family
					// skips to the platform lookup further down.
					if (family instanceof gn0) {
						List fonts = ((gn0) family).h;
						do0 weight = argument.b;
						int style = argument.c;
						ArrayList matching = new ArrayList<>(fonts.size());
						int size = fonts.size();
						for (int i = 0; i < size; i++) {
							Object item;
							Object element = item = fonts.get(i);
							zm0 font = (zm0) item;
							// The first pass keeps only fonts whose weight and style both equal
							// the request.
							if (Intrinsics.areEqual(font.c(), weight) && font.a() == style) {
								matching.add(element);
							}
						}
						if (matching.isEmpty()) {
							// With no exact match, the list is narrowed to fonts of the requested
							// style when any exist, otherwise all fonts are kept, and then a
							// weight is picked.
							ArrayList sameStyle = new ArrayList<>(fonts.size());
							int styleCount = fonts.size();
							for (int i = 0; i < styleCount; i++) {
								Object item;
								Object element = item = fonts.get(i);
								if (((zm0) item).a() == style) {
									sameStyle.add(element);
								}
							}
							if (!sameStyle.isEmpty()) {
								fonts = sameStyle;
							}
							int comparison = weight.a(do0.f);
							int target = weight.e;
							// For a request lighter than do0.f, the nearest lighter weight wins,
							// falling back to the nearest heavier one; an exact weight ends the
							// scan. For example, requesting 300 from fonts of 200 and 500 keeps
							// 200.
							if (comparison < 0) {
								int candidates = fonts.size();
								do0 below = null;
								do0 above = null;
								for (int i = 0; i < candidates; i++) {
									do0 candidate = ((zm0) fonts.get(i)).c();
									int value = candidate.e;
									// Each scan tracks the largest weight below the target and the
									// smallest weight above it.
									if (Intrinsics.compare(value, target) < 0) {
										if (below == null || Intrinsics.compare(value, below.e) > 0) {
											below = candidate;
										}
									} else {
										if (Intrinsics.compare(value, target) <= 0) {
											below = candidate;
											above = below;
											break;
										}
										if (above == null || Intrinsics.compare(value, above.e) < 0) {
											above = candidate;
										}
									}
								}
								if (below == null) {
									below = above;
								}
								matching = new ArrayList<>(fonts.size());
								int total = fonts.size();
								for (int i = 0; i < total; i++) {
									Object item;
									Object element = item = fonts.get(i);
									if (Intrinsics.areEqual(((zm0) item).c(), below)) {
										matching.add(element);
									}
								}
							} else {
								do0 limit = do0.g;
								// For a request heavier than do0.g the preference flips: the
								// nearest heavier weight wins, otherwise the nearest lighter one.
								// Requesting 800 from 600 and 900 keeps 900.
								if (weight.a(limit) > 0) {
									int candidates = fonts.size();
									do0 below = null;
									do0 above = null;
									for (int i = 0; i < candidates; i++) {
										do0 candidate = ((zm0) fonts.get(i)).c();
										int value = candidate.e;
										if (Intrinsics.compare(value, target) < 0) {
											if (below == null || Intrinsics.compare(value, below.e) > 0) {
												below = candidate;
											}
										} else {
											if (Intrinsics.compare(value, target) <= 0) {
												below = candidate;
												above = below;
												break;
											}
											if (above == null || Intrinsics.compare(value, above.e) < 0) {
												above = candidate;
											}
										}
									}
									if (above != null) {
										below = above;
									}
									matching = new ArrayList<>(fonts.size());
									int total = fonts.size();
									for (int i = 0; i < total; i++) {
										Object item;
										Object element = item = fonts.get(i);
										if (Intrinsics.areEqual(((zm0) item).c(), below)) {
											matching.add(element);
										}
									}
								} else {
									// A request between the two limits first looks only at weights
									// up to do0.g, preferring the nearest heavier weight and
									// falling back to the nearest lighter one.
									int candidates = fonts.size();
									do0 below = null;
									do0 above = null;
									for (int i = 0; i < candidates; i++) {
										do0 candidate = ((zm0) fonts.get(i)).c();
										if (Intrinsics.compare(candidate.e, limit.e) <= 0) {
											int value = candidate.e;
											if (Intrinsics.compare(value, target) < 0) {
												if (below == null || Intrinsics.compare(value, below.e) > 0) {
													below = candidate;
												}
											} else {
												if (Intrinsics.compare(value, target) <= 0) {
													below = candidate;
													above = below;
													break;
												}
												if (above == null || Intrinsics.compare(value, above.e) < 0) {
													above = candidate;
												}
											}
										}
									}
									if (above != null) {
										below = above;
									}
									matching = new ArrayList<>(fonts.size());
									int total = fonts.size();
									for (int i = 0; i < total; i++) {
										Object item;
										Object element = item = fonts.get(i);
										if (Intrinsics.areEqual(((zm0) item).c(), below)) {
											matching.add(element);
										}
									}
									// If nothing up to do0.g matched, weights at or above do0.g
									// are tried with the same preference.
									if (matching.isEmpty()) {
										do0 lowerBound = do0.g;
										int remaining = fonts.size();
										do0 nearestBelow = null;
										do0 nearestAbove = null;
										for (int i = 0; i < remaining; i++) {
											do0 candidate = ((zm0) fonts.get(i)).c();
											if (lowerBound == null || Intrinsics.compare(candidate.e, lowerBound.e) >= 0) {
												int value = candidate.e;
												if (Intrinsics.compare(value, target) < 0) {
													if (nearestBelow == null || Intrinsics.compare(value, nearestBelow.e) > 0) {
														nearestBelow = candidate;
													}
												} else {
													if (Intrinsics.compare(value, target) <= 0) {
														nearestBelow = candidate;
														nearestAbove = nearestBelow;
														break;
													}
													if (nearestAbove == null || Intrinsics.compare(value, nearestAbove.e) < 0) {
														nearestAbove = candidate;
													}
												}
											}
										}
										if (nearestAbove != null) {
											nearestBelow = nearestAbove;
										}
										matching = new ArrayList<>(fonts.size());
										int filtered = fonts.size();
										for (int i = 0; i < filtered; i++) {
											Object item;
											Object element = item = fonts.get(i);
											if (Intrinsics.areEqual(((zm0) item).c(), nearestBelow)) {
												matching.add(element);
											}
										}
									}
								}
							}
						}
						// Matched fonts are tried in order; the value returned by font.b() decides
						// whether a font is loaded now, read only from the cache, or rejected.
						ae cache = loader.a;
						int count = matching.size();
						int i = 0;
						List pendingFonts = null;
						while (true) {
							Pair outcome;
							if (i < count) {
								zm0 font = (zm0) matching.get(i);
								int strategy = font.b();
								if (strategy != 0) {
									if (strategy == 1) {
										// The lookup checks the sh1 map and then the do1 map while
										// holding the iz1 lock; a platform load, if needed, runs
										// after the lock is released.
										iz1 lock = (iz1) cache.c;
										Object loaded;
										cachedLookup: {
											synchronized (lock) {
												pg key = new pg(font);
												og entry = (og) ((sh1) cache.a).a(key);
												if (entry == null) {
													entry = (og) ((do1) cache.b).g(key);
												}
												if (entry != null) {
													loaded = entry.a;
													break cachedLookup;
												}
											}
											try {
												// A failed load becomes null and is still stored
												// through ae.s; a null result moves on to the next
												// font.
												loaded = platformLoader.c(font);
											} catch (Throwable error) {
												loaded = ResultKt.createFailure(error);
											}
											if (loaded instanceof Result.Failure) {
												loaded = null;
											}
											ae.s(cache, font, platformLoader, loaded);
										}
										if (loaded == null) {
											i++;
											continue;
										}
										Object typeface = vd0.J(argument.d, loaded, font, argument.b, argument.c);
										outcome = new Pair(pendingFonts, typeface);
									} else {
										if (strategy != 2) {
											// Any value other than 0, 1 or 2 ends with b52.e and a
											// null result.
											b52.e(font, "Unknown font type ");
											return null;
										}
										cache.getClass();
										pg key = new pg(font);
										og entry;
										// Fonts with value 2 are never loaded here: uncached ones
										// are collected in pendingFonts and skipped, and cached
										// null entries are skipped too.
										synchronized ((iz1) cache.c) {
											entry = (og) ((sh1) cache.a).a(key);
											if (entry == null) {
												entry = (og) ((do1) cache.b).g(key);
											}
										}
										if (entry == null) {
											if (pendingFonts == null) {
												pendingFonts = CollectionsKt.mutableListOf(new zm0[]{font});
											} else {
												pendingFonts.add(font);
											}
											i++;
											continue;
										}
										Object loaded = entry.a;
										if (loaded == null) {
											i++;
											continue;
										}
										Object typeface = vd0.J(argument.d, loaded, font, argument.b, argument.c);
										outcome = new Pair(pendingFonts, typeface);
									}
								} else {
									iz1 lock = (iz1) cache.c;
									Object loaded;
									blockingLookup: {
										synchronized (lock) {
											pg key = new pg(font);
											og entry = (og) ((sh1) cache.a).a(key);
											if (entry == null) {
												entry = (og) ((do1) cache.b).g(key);
											}
											if (entry != null) {
												loaded = entry.a;
												break blockingLookup;
											}
										}
										// For value 0, an exception falls back to the fallback
										// typeface and a null load also uses the fallback, so this
										// path always ends the loop with a result.
										try {
											loaded = platformLoader.c(font);
										} catch (Exception error) {
											loaded = fallback.invoke(argument);
										}
										ae.s(cache, font, platformLoader, loaded);
									}
									Object resolved = loaded == null ? fallback.invoke(argument) : loaded;
									Object typeface = vd0.J(argument.d, resolved, font, argument.b, argument.c);
									outcome = new Pair(pendingFonts, typeface);
								}
							} else {
								// When every font was skipped or none matched, the fallback
								// typeface is used, still paired with any pending fonts.
								Object typeface = fallback.invoke(argument);
								outcome = new Pair(pendingFonts, typeface);
							}
							List pending = (List) outcome.getFirst();
							Object value = outcome.getSecond();
							// With no pending fonts the result is final (ez2 with true). Otherwise
							// a wf task over the pending fonts, given onResult, is started
							// undispatched on loader.b, and a dz2 around it is returned.
							if (pending == null) {
								typefaceResult = new ez2(value, true);
								break;
							}
							wf task = new wf(pending, value, argument, loader.a, onResult, platformLoader);
							BuildersKt.launch(loader.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new yr(task, null, (byte) 3));
							typefaceResult = new dz2(task);
							break;
						}
					} else {
						typefaceResult = null;
					}
					if (typefaceResult != null) {
						return typefaceResult;
					}
					bn0 requestedFamily = argument.a;
					int requestedStyle = argument.c;
					do0 requestedWeight = argument.b;
					ez2 platformResult;
					platformLookup: {
						Typeface typeface;
						// Reached only for families that are not gn0. A null or v60 family calls
						// iz1.j with null, a gq0 family calls it with its h value, and any other
						// type ends with "Could not load font".
						if (requestedFamily != null && !(requestedFamily instanceof v60)) {
							if (!(requestedFamily instanceof gq0)) {
								platformResult = null;
								break platformLookup;
							}
							typeface = iz1.j(((gq0) requestedFamily).h, requestedWeight, requestedStyle);
						} else {
							typeface = iz1.j(null, requestedWeight, requestedStyle);
						}
						platformResult = new ez2(typeface, true);
					}
					if (platformResult != null) {
						return platformResult;
					}
					Checks2.illegalState("Could not load font");
					return null;
				}
				case 21: {
					ys0 receiver = (ys0) first;
					Runnable argument = (Runnable) second;
					Throwable failure = (Throwable) input;
					// The failure is not read; argument is removed from receiver.g's queued
					// callbacks so it does not run later.
					receiver.g.removeCallbacks(argument);
					return Unit.INSTANCE;
				}
				case 24: {
					cz0 receiver = (cz0) first;
					az0 argument = (az0) second;
					DisposableEffectScope effectScope = (DisposableEffectScope) input;
					// Passes argument to b on receiver.a, sets receiver.b to true, and returns an
					// nh of kind 3 for the effect's disposal.
					receiver.a.b(argument);
					receiver.b.setValue(Boolean.TRUE);
					return new nh(receiver, argument, (byte) 3);
				}
				case 27: {
					x71 receiver = (x71) first;
					ContentDrawScope argument = (ContentDrawScope) second;
					((DrawScope) input).getClass();
					receiver.s.getClass();
					// Only draws the content; the draw scope and receiver.s are null-checked and
					// nothing else is drawn.
					argument.drawContent();
					return Unit.INSTANCE;
				}
				default: {
					d8 receiver = (d8) first;
					y91 argument = (y91) second;
					// Gets the span for the given index from receiver; its b is the first item
					// index and its c the list of items.
					py span = receiver.b((Integer) input);
					int index = span.b;
					List items;
					ArrayList list = new ArrayList<>((items = (List) span.c).size());
					int size = items.size();
					int offset = 0;
					// Each item gets a constraint from argument.a(offset, length), and the running
					// offset grows by that length. A start index of 5 with lengths 2 and 1 gives
					// (5, a(0, 2)) and (6, a(2, 1)).
					for (int itemIndex = 0; itemIndex < size; itemIndex++) {
						int length = (int) ((os0) items.get(itemIndex)).a;
						Integer key = index;
						long constraints = argument.a(offset, length);
						k20 wrapped = new k20(constraints);
						list.add(new Pair(key, wrapped));
						index++;
						offset += length;
					}
					return list;
				}
			}
		} catch (Throwable undeclared) {
			// Any throwable, checked ones included, leaves invoke as it came; rethrow throws it
			// itself, so the throw of its return value never runs.
			throw rethrow(undeclared);
		}
	}

	public LibrarySwitchLambda(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked because of type erasure, so any throwable is thrown as is,
		// while the method declares only T.
		throw (T) thrown;
	}
}
