/*
 * Declares the JNI entry points of the native library named "iikb", which the static initializer
 * loads the first time the class is used. A missing library therefore fails class initialization
 * before any native method can run. Most methods take a long handle as their first argument. The
 * keyboard calls use the value returned by create, and the clips* and gifs* calls use the values
 * from clipsCreate and gifsCreate. A few functions take no handle at all. Text and structured data
 * cross the boundary as byte arrays, the same form Field uses for editor text.
 */
package com.fenrerio.iikb.keyboard;

import java.nio.ByteBuffer;

/** Raw keyboard-engine JNI boundary. */
@SuppressWarnings("unused")
public final class Native {
    public static final int $stable = 0;
    /**
     * Reading INSTANCE is one way to force the static initializer, and with it the library load,
     * before any native call is made.
     */
    public static final Native INSTANCE = new Native();

    static { System.loadLibrary("iikb"); }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private Native() {}

    /**
     * Returns the keyboard handle that the following keyboard methods take. It receives the Field
     * bound to the input service together with three direct buffers and byte arrays of dimensions,
     * timings and colors.
     */
    public static native long create(Field field, ByteBuffer forward, ByteBuffer backward,
        ByteBuffer contextual, byte[] dims, byte[] timings, byte[] colors);
    /**
     * Takes a handle of the kind create returns.
     */
    public static native void destroy(long handle);
    public static native byte[] frame(long handle);
    public static native void down(long handle, int pointer, int key);
    public static native void slide(long handle, byte[] touches);
    public static native void swipe(long handle, float[] xs, float[] ys, float[] ts);
    public static native void up(long handle, int pointer);
    public static native void trigger(long handle, int long_press);
    public static native byte[] takeTyping(long handle);
    public static native boolean documentChanged(long handle);
    public static native void place(long handle, double spaceWidth, double keyGap, double rowGap,
        boolean extra, double extraWidth, boolean digits, boolean compact);
    public static native void expand(long handle);
    public static native void cursor(long handle, int start);
    public static native void select(long handle, int index);
    public static native void runJob(long handle);
    /**
     * Returns a job value as a long; finishJob takes that job back together with the handle.
     */
    public static native long suggestionJob(long handle);
    public static native void finishJob(long handle, long job);
    public static native void menu(long handle, int index);
    public static native void paste(long handle, byte[] text);
    public static native byte[] memory(long handle);
    public static native void restoreMemory(long handle, byte[] state);
    public static native void resetMemory(long handle);
    /**
     * Builds a separate handle from a config byte array; clipsSave, clipsClear, clipsRows,
     * clipsKeep, clipsRemove and clipsPin take it.
     */
    public static native long clipsCreate(byte[] config);
    public static native byte[] clipsSave(long handle);
    public static native byte[] clipsClear(long handle);
    public static native byte[] clipsRows(long handle, byte[] query, boolean onlyPinned, double minimumPinnedAge);
    public static native void clipsKeep(long handle, byte[] id, byte[] now, double maximumAge);
    public static native void clipsRemove(long handle, byte[] id, byte[] now);
    public static native void clipsPin(long handle, byte[] id, byte[] now, boolean pinned);
    /**
     * Builds a separate handle from a config byte array; the gifs* calls below take it.
     */
    public static native long gifsCreate(byte[] config);
    public static native byte[] gifsWant(long handle, byte[] query, byte[] now);
    public static native byte[] gifsReceived(long handle, byte[] query, byte[] now, boolean failed);
    public static native byte[] gifsUse(long handle, byte[] position, byte[] now);
    public static native byte[] gifsMore(long handle);
    public static native byte[] gifsShown(long handle);
    public static native void lineOpen(long handle, byte[] text);
    public static native byte[] lineTake(long handle);
    public static native void lineRestore(long handle, byte[] text);
    public static native void lineClose(long handle);
    public static native byte[] lineState(long handle);
    public static native void shown(long handle, boolean changed, boolean showingToolbar,
        boolean editing);
    /**
     * This method and leaveField take a long named genesis in place of a handle.
     */
    public static native void learnLexicon(long genesis, byte[] exportString);
    public static native void leaveField(long genesis);
    public static native byte[] oneHanded(long handle);
    public static native void changeApp(long handle, byte[] appId);
    public static native byte[] emojiResults(long handle);
    public static native void pickEmoji(long handle, byte[] text, byte[] now);
    public static native void acceptEmoji(long handle, byte[] text);
    public static native byte[] emojiHistory(long handle);
    public static native void restoreEmojiHistory(long handle, byte[] text);
    public static native void noteTyping(long handle, long pressTimeMillis, double screenWidth,
        byte[] context, int typed, byte[] details);
    public static native byte[] tones(long handle, byte[] text);
    public static native void panel(long handle, byte[] text);
    public static native void traits(long handle, byte[] text, boolean punctuation,
        boolean resume, boolean focused);
    /**
     * Needs no handle: it works on an id, a color and a theme flag alone.
     */
    public static native byte[] swatch(byte[] id, byte[] color, boolean forDarkTheme);
    public static native byte[] written(long handle, byte[] text, byte[] surroundings);
    /**
     * The sources* calls carry an int generation, passed to sourcesNext, sourcesReset,
     * sourcesAnswered and sourcesFailed alongside the handle.
     */
    public static native byte[] sourcesNext(long handle, int generation);
    public static native byte[] sourcesHint(long handle, byte[] source, byte[] surroundings);
    public static native void sourcesObserve(long handle, byte[] source, byte[] text, boolean commit,
        double unixSeconds);
    public static native void sourcesReset(long handle, int generation);
    public static native void sourcesDismiss(long handle);
    public static native void sourcesAnswered(long handle, int generation, byte[] keys);
    public static native void sourcesFailed(long handle, int generation);
    /**
     * Maps a point given by x and y to an int result.
     */
    public static native int resolve(long handle, double x, double y);
    public static native void endSession(long handle);

    /**
     * Works only on its two double times, with no handle.
     */
    public static native byte[] age(double time, double now);

    public static native void configure(long handle, byte[] settings);

    public static native byte[] crossed(long handle, int index);

    public static native void deleteRepeat(long handle, boolean repeating);

    public static native void dictated(long handle, byte[] text, byte[] before, byte[] after);

    /**
     * Needs no handle, like taps, swatch and age.
     */
    public static native byte[] length(byte[] text, boolean flag);

    public static native byte[] taps(byte[] layout, byte[] keys, byte[] text, double width, double height,
        boolean flag);

    public static native void type(long handle, int key, byte[] text, double x, double y);

    /**
     * Takes no arguments and returns a long.
     */
    public static native long typingLog();
}
