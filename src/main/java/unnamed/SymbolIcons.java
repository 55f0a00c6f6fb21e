/*
 * Turns symbol names into cached ImageVector icons drawn from SVG-style path strings laid out on a
 * roughly 24-unit square. The static block builds each icon as an ordered list of PathSpec layers.
 * fill and stroke each make a one-layer list, and CollectionsKt.plus joins the lists. The block
 * then registers every list in icons under its symbol name. getImageVector looks a name up, drops
 * dimmed layers when outline mode is asked for, passes each kept layer through PathDataParser into
 * a VectorIconBuilder, and stores the result in cache so later calls with the same name and flag
 * reuse it. Both maps are static and shared by every caller.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Vector icons built from path data, looked up by symbol name and cached per name and fill mode.
 */
public abstract class SymbolIcons {
    /**
     * Maps a symbol name to its ordered list of PathSpec layers. It is built once in the static
     * block and only read afterwards, by getImageVector, which adds the layers to the builder in
     * list order.
     */
    public static final Map icons;
    /**
     * Holds built vectors keyed by a Pair of symbol name and boxed filled flag. Entries are added
     * only for names found in icons and are never removed. With 54 registered pairs it can hold at
     * most 108 vectors, two per name.
     */
    public static final LinkedHashMap cache;

    static {
        // micPaths has to exist before the slashed variant below copies it. It holds one filled
        // layer followed by one stroked layer of width 1.35.
        List micPaths = CollectionsKt.plus(fill("M11.95.4a3.75 3.75 0 0 1 3.75 3.75v7.5a3.75 3.75 0 0 1-7.5 0v-7.5A3.75 3.75 0 0 1 11.95.4Z"),
                stroke("M4.75 9.6v2a7.2 7.2 0 0 0 14.4 0v-2 M11.95 18.8v4.1 M7 22.9h9.9", 1.35F));
        // plus concatenates left to right, so this list is one stroke layer followed by two fill
        // layers. Layers later in a list are added to the builder later and so paint over earlier
        // ones.
        List housePaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M2 11.28 11.92 3.42 22 11.28", 1.55F),
                fill("M11.92 7.19 20 12.6V20.23a1.34 1.34 0 0 1-1.34 1.34H5.27a1.34 1.34 0 0 1-1.34-1.34V12.6Z M9.96 14.06h4.03a.4.4 0 0 1 .4.4v5.66h-4.83v-5.66a.4.4 0 0 1 .4-.4Z")),
                fill("M17.97 8.6V5.08a.5.5 0 0 1 .5-.5h1.14a.5.5 0 0 1 .5.5V9.9Z"));
        // The first value of each Pair is the lookup name that getImageVector receives. A Pair
        // takes effect only once it is placed in entries and handed to mapOf.
        Pair house = new Pair("house.fill", housePaths);
        // One stroke call can carry several subpaths separated by M commands. Here six vertical
        // lines share a single layer and a single 1.5 width.
        List waveformPaths = stroke("M4.35 10.6v2.8 M7.41 7v10.15 M10.47 3.5v17 M13.53 8.1v7.8 M16.59 5.5v13 M19.65 9.8v4.4", 1.5F);
        Pair waveform = new Pair("waveform", waveformPaths);
        List clipboardPaths = CollectionsKt.plus(fill("M6.53 3.53H7.44V6.75H16.29V3.53h1.18a2.14 2.14 0 0 1 2.14 2.14V20.85a2.14 2.14 0 0 1-2.14 2.14H6.53a2.14 2.14 0 0 1-2.14-2.14V5.67a2.14 2.14 0 0 1 2.14-2.14Z M7.87 10.07h8.09a.59.59 0 0 1 0 1.18H7.87a.59.59 0 0 1 0-1.18Z M7.87 13.5h8.09a.59.59 0 0 1 0 1.18H7.87a.59.59 0 0 1 0-1.18Z M7.87 16.88h4.18a.59.59 0 0 1 0 1.18H7.87a.59.59 0 0 1 0-1.18Z"),
                fill("M8.36 3.06a.6.6 0 0 1 .6-.6H10.11A1.82 1.82 0 0 1 13.67 2.46H14.88a.6.6 0 0 1 .6.6V4.67a.9.9 0 0 1-.9.9H9.26a.9.9 0 0 1-.9-.9Z M12.59 2.75a.7.7 0 1 1-1.4 0a.7.7 0 1 1 1.4 0Z"));
        Pair clipboard = new Pair("list.clipboard.fill", clipboardPaths);
        List chartXAxisPaths = CollectionsKt.plus(fill("M3.32 7.82h2.47a.64.64 0 0 1 .64.64v8.31a.64.64 0 0 1-.64.64H3.32a.64.64 0 0 1-.64-.64V8.46a.64.64 0 0 1 .64-.64Z M8.25 3.64h2.57a.64.64 0 0 1 .64.64v12.49a.64.64 0 0 1-.64.64H8.25a.64.64 0 0 1-.64-.64V4.28a.64.64 0 0 1 .64-.64Z M13.18 5.78h2.47a.64.64 0 0 1 .64.64v10.35a.64.64 0 0 1-.64.64H13.18a.64.64 0 0 1-.64-.64V6.42a.64.64 0 0 1 .64-.64Z M18.16 9.8h2.47a.64.64 0 0 1 .64.64v6.33a.64.64 0 0 1-.64.64H18.16a.64.64 0 0 1-.64-.64V10.44a.64.64 0 0 1 .64-.64Z"),
                stroke("M2.49 19.72H21.51", 1.34F));
        Pair chartXAxis = new Pair("chart.bar.xaxis", chartXAxisPaths);
        // The nested plus calls yield five layers in this order: strokes of width 1.5, 2.25, 2.0
        // and 2.2, then one fill on top.
        List handTapPaths = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(stroke("M4.71 9.44A4.1 4.1 0 1 1 11.93 7.16", 1.5F),
                stroke("M7.9 6.6 9.9 13", 2.25F)), stroke("M12.05 10.9v1.8 M14.9 10.9v1.8 M17.7 11v1.8", 2.0F)),
                stroke("M6.6 14.4 9.5 17.2", 2.2F)),
                fill("M9.2 12.4 11.8 11.6H18.6C19.7 11.6 20.6 12.5 20.6 13.6V17.2C20.6 19.8 18.4 21.7 15.5 21.7H14.4C12.4 21.7 10.6 20.8 9.4 19.3L7.4 16.8Z"));
        Pair handTap = new Pair("hand.tap.fill", handTapPaths);
        List cursorPaths = CollectionsKt.plus(stroke("M3.9 18.1 8.25 6.4 12.6 18.1 M5.3 14.45H11.2", 2.1F),
                stroke("M17.6 3.5V20.5 M15.2 3.5H20.1 M15.2 20.5H20.1", 1.75F));
        Pair cursor = new Pair("character.cursor.ibeam", cursorPaths);
        List infoPaths = CollectionsKt.plus(CollectionsKt.plus(fill("M13.75 5.15a1.85 1.85 0 1 1-3.7 0a1.85 1.85 0 1 1 3.7 0Z"),
                stroke("M8.75 10.8H12.25V19.6", 2.0F)), stroke("M8.45 19.75H15.45", 1.9F));
        Pair info = new Pair("info", infoPaths);
        List bookPaths = CollectionsKt.plus(fill("M6.5 2.2H17a2.25 2.25 0 0 1 2.25 2.25V15a1.6 1.6 0 0 1-1.6 1.6H4.25V4.45A2.25 2.25 0 0 1 6.5 2.2Z M6.55 4.3H7.45V15.2H6.55Z M12.25 6.2H13.75L16.15 13.2H14.65L14.05 11.2H11.95L11.35 13.2H9.85Z M12.4 10.1H13.6L13 8.1Z"),
                fill("M4.25 16V20.1a1 1 0 0 0 1 1H19.25V20.5a.6.6 0 0 0-.6-.6H17.75V16H16V19.9H6.25V16Z"));
        Pair book = new Pair("character.book.closed.fill", bookPaths);
        List bubblesPaths = CollectionsKt.plus(fill("M 4.17 2.73 H 14.34 A 3.6 3.6 0 0 1 17.94 6.33 V 6.15 H 12.09 A 3.87 3.87 0 0 0 8.22 10.02 V 17.67 H 8.31 C 7.59 18.66 6.51 19.56 5.25 19.92 C 4.8 20.01 4.44 19.83 4.44 19.47 V 17.67 H 4.08 A 4.05 4.05 0 0 1 .03 13.62 V 6.78 A 4.05 4.05 0 0 1 4.17 2.73 Z"),
                fill("M 12.09 7.05 H 21 A 2.97 2.97 0 0 1 23.97 10.02 V 14.88 C 23.97 16.41 22.44 17.85 20.37 17.85 V 20.64 C 20.37 21.09 19.92 21.27 19.56 21 L 14.97 17.85 H 12.09 A 2.97 2.97 0 0 1 9.12 14.88 V 10.02 A 2.97 2.97 0 0 1 12.09 7.05 Z"));
        Pair bubbles = new Pair("bubble.left.and.bubble.right.fill", bubblesPaths);
        // The stroked outline comes first and the filled knob second, so the knob paints over the
        // outline. The second shape is a single fill layer holding two subpaths.
        List switchPaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M7.55 4.15H16.25A3.35 3.35 0 0 1 16.25 10.85H7.55A3.35 3.35 0 0 1 7.55 4.15Z",
                1.8F), fill("M7.35 5.85H10.4A1.65 1.65 0 0 1 10.4 9.15H7.35A1.65 1.65 0 0 1 7.35 5.85Z")),
                fill("M6.9 13.6H16.85A3.4 3.4 0 0 1 16.85 20.4H6.9A3.4 3.4 0 0 1 6.9 13.6Z M13.85 14.45H16.55A2.05 2.05 0 0 1 16.55 18.55H13.85A2.05 2.05 0 0 1 13.85 14.45Z"));
        Pair switches = new Pair("switch.2", switchPaths);
        List historyPaths = CollectionsKt.plus(stroke("M5.8 17.2A8.1 8.1 0 1 0 4.05 10.6 M11.9 7.1V12.6L14.1 15.3", 1.9F),
                fill("M1.6 10.35H6.5a.5.5 0 0 1 .4.8L4.45 14.3a.5.5 0 0 1-.8 0L1.2 11.15a.5.5 0 0 1 .4-.8Z"));
        Pair history = new Pair("clock.arrow.circlepath", historyPaths);
        List palettePaths = fill("M12.4 3.2C18.2 3.2 22.6 6 22.6 9.4C22.6 11.6 21.2 12.8 19.4 12.9C18.1 13 17.6 13.8 17.6 14.9C17.6 16.2 19 16.9 19 18C19 19.7 16.4 21.2 12.6 21.2C6 21.2 1.2 17 1.2 11.8C1.2 6.8 6 3.2 12.4 3.2Z M10.45 8.1a1.75 1.75 0 1 1-3.5 0a1.75 1.75 0 1 1 3.5 0Z M15 7.55a1.5 1.5 0 1 1-3 0a1.5 1.5 0 1 1 3 0Z M19.15 8.05a1.3 1.3 0 1 1-2.6 0a1.3 1.3 0 1 1 2.6 0Z M6.7 11.55a1.4 1.4 0 1 1-2.8 0a1.4 1.4 0 1 1 2.8 0Z M14.95 15.2a2.45 2.45 0 1 1-4.9 0a2.45 2.45 0 1 1 4.9 0Z");
        Pair palette = new Pair("paintpalette.fill", palettePaths);
        List textBubblePaths = fill("M5.75 2.6H18.25A3.5 3.5 0 0 1 21.75 6.1V14A3.5 3.5 0 0 1 18.25 17.5H11.7L8.4 20.9C8 21.3 7 21.2 7 20.5V17.5H5.75A3.5 3.5 0 0 1 2.25 14V6.1A3.5 3.5 0 0 1 5.75 2.6Z M7.85 7.75H16.05a.85.85 0 0 1 0 1.7H7.85a.85.85 0 0 1 0-1.7Z M7.85 11.35H13.15a.85.85 0 0 1 0 1.7H7.85a.85.85 0 0 1 0-1.7Z");
        Pair textBubble = new Pair("text.bubble.fill", textBubblePaths);
        List calendarPaths = fill("M5.25 3.5H18.50A2.5 2.5 0 0 1 21 6.00V18.00A2.5 2.5 0 0 1 18.50 20.5H5.25A2.5 2.5 0 0 1 2.75 18.00V6.00A2.5 2.5 0 0 1 5.25 3.5Z M5.60 8.6H18.15A0.6 0.6 0 0 1 18.75 9.20V17.80A0.6 0.6 0 0 1 18.15 18.4H5.60A0.6 0.6 0 0 1 5 17.80V9.20A0.6 0.6 0 0 1 5.60 8.6Z M10.10 9.8H10.90A0.35 0.35 0 0 1 11.25 10.15V10.95A0.35 0.35 0 0 1 10.90 11.3H10.10A0.35 0.35 0 0 1 9.75 10.95V10.15A0.35 0.35 0 0 1 10.10 9.8Z M12.85 9.8H13.65A0.35 0.35 0 0 1 14.0 10.15V10.95A0.35 0.35 0 0 1 13.65 11.3H12.85A0.35 0.35 0 0 1 12.5 10.95V10.15A0.35 0.35 0 0 1 12.85 9.8Z M15.65 9.8H16.45A0.35 0.35 0 0 1 16.8 10.15V10.95A0.35 0.35 0 0 1 16.45 11.3H15.65A0.35 0.35 0 0 1 15.3 10.95V10.15A0.35 0.35 0 0 1 15.65 9.8Z M7.35 12.5H8.15A0.35 0.35 0 0 1 8.5 12.85V13.65A0.35 0.35 0 0 1 8.15 14.0H7.35A0.35 0.35 0 0 1 7.0 13.65V12.85A0.35 0.35 0 0 1 7.35 12.5Z M10.10 12.5H10.90A0.35 0.35 0 0 1 11.25 12.85V13.65A0.35 0.35 0 0 1 10.90 14.0H10.10A0.35 0.35 0 0 1 9.75 13.65V12.85A0.35 0.35 0 0 1 10.10 12.5Z M12.85 12.5H13.65A0.35 0.35 0 0 1 14.0 12.85V13.65A0.35 0.35 0 0 1 13.65 14.0H12.85A0.35 0.35 0 0 1 12.5 13.65V12.85A0.35 0.35 0 0 1 12.85 12.5Z M15.65 12.5H16.45A0.35 0.35 0 0 1 16.8 12.85V13.65A0.35 0.35 0 0 1 16.45 14.0H15.65A0.35 0.35 0 0 1 15.3 13.65V12.85A0.35 0.35 0 0 1 15.65 12.5Z M7.35 15.25H8.15A0.35 0.35 0 0 1 8.5 15.60V16.40A0.35 0.35 0 0 1 8.15 16.75H7.35A0.35 0.35 0 0 1 7.0 16.40V15.60A0.35 0.35 0 0 1 7.35 15.25Z M10.10 15.25H10.90A0.35 0.35 0 0 1 11.25 15.60V16.40A0.35 0.35 0 0 1 10.90 16.75H10.10A0.35 0.35 0 0 1 9.75 16.40V15.60A0.35 0.35 0 0 1 10.10 15.25Z M12.85 15.25H13.65A0.35 0.35 0 0 1 14.0 15.60V16.40A0.35 0.35 0 0 1 13.65 16.75H12.85A0.35 0.35 0 0 1 12.5 16.40V15.60A0.35 0.35 0 0 1 12.85 15.25Z");
        Pair calendar = new Pair("calendar", calendarPaths);
        List speedometerPaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M19.9 12a7.9 7.9 0 1 1-15.8 0a7.9 7.9 0 1 1 15.8 0Z", 1.95F),
                fill("M9.35 8.6a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M12.75 7.2a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M7.95 12a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M17.55 12a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M9.35 15.4a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M16.15 15.4a0.75 0.75 0 1 1-1.50 0a0.75 0.75 0 1 1 1.50 0Z M13.20 12.25a1.45 1.45 0 1 1-2.90 0a1.45 1.45 0 1 1 2.90 0Z")),
                fill("M10.98 11.46 14.79 8.68A.45 .45 0 0 1 15.41 9.32L12.52 13.04Z"));
        Pair speedometer = new Pair("speedometer", speedometerPaths);
        List chartBarPaths = fill("M2.25 9.2H5.55A1.6 1.6 0 0 1 7.15 10.80V19.20A1.6 1.6 0 0 1 5.55 20.8H2.25A1.6 1.6 0 0 1 0.65 19.20V10.80A1.6 1.6 0 0 1 2.25 9.2Z M10.50 7.2H13.80A1.6 1.6 0 0 1 15.4 8.80V19.20A1.6 1.6 0 0 1 13.80 20.8H10.50A1.6 1.6 0 0 1 8.9 19.20V8.80A1.6 1.6 0 0 1 10.50 7.2Z M18.50 4.2H21.80A1.6 1.6 0 0 1 23.4 5.80V19.20A1.6 1.6 0 0 1 21.80 20.8H18.50A1.6 1.6 0 0 1 16.9 19.20V5.80A1.6 1.6 0 0 1 18.50 4.2Z");
        Pair chartBar = new Pair("chart.bar.fill", chartBarPaths);
        List grid2x2Paths = fill("M5.55 3.8H9.65A1.6 1.6 0 0 1 11.25 5.40V9.50A1.6 1.6 0 0 1 9.65 11.1H5.55A1.6 1.6 0 0 1 3.95 9.50V5.40A1.6 1.6 0 0 1 5.55 3.8Z M14.35 3.8H18.45A1.6 1.6 0 0 1 20.05 5.40V9.50A1.6 1.6 0 0 1 18.45 11.1H14.35A1.6 1.6 0 0 1 12.75 9.50V5.40A1.6 1.6 0 0 1 14.35 3.8Z M5.55 12.9H9.65A1.6 1.6 0 0 1 11.25 14.50V18.60A1.6 1.6 0 0 1 9.65 20.2H5.55A1.6 1.6 0 0 1 3.95 18.60V14.50A1.6 1.6 0 0 1 5.55 12.9Z M14.35 12.9H18.45A1.6 1.6 0 0 1 20.05 14.50V18.60A1.6 1.6 0 0 1 18.45 20.2H14.35A1.6 1.6 0 0 1 12.75 18.60V14.50A1.6 1.6 0 0 1 14.35 12.9Z");
        Pair grid2x2 = new Pair("square.grid.2x2.fill", grid2x2Paths);
        List grid3x3Paths = fill("M4.10 2.75H7.10A1.3 1.3 0 0 1 8.399999999999999 4.05V7.05A1.3 1.3 0 0 1 7.10 8.35H4.10A1.3 1.3 0 0 1 2.8 7.05V4.05A1.3 1.3 0 0 1 4.10 2.75Z M4.10 9.15H7.10A1.3 1.3 0 0 1 8.399999999999999 10.45V13.45A1.3 1.3 0 0 1 7.10 14.75H4.10A1.3 1.3 0 0 1 2.8 13.45V10.45A1.3 1.3 0 0 1 4.10 9.15Z M4.10 15.3H7.10A1.3 1.3 0 0 1 8.399999999999999 16.60V19.60A1.3 1.3 0 0 1 7.10 20.9H4.10A1.3 1.3 0 0 1 2.8 19.60V16.60A1.3 1.3 0 0 1 4.10 15.3Z M10.50 2.75H13.50A1.3 1.3 0 0 1 14.799999999999999 4.05V7.05A1.3 1.3 0 0 1 13.50 8.35H10.50A1.3 1.3 0 0 1 9.2 7.05V4.05A1.3 1.3 0 0 1 10.50 2.75Z M10.50 9.15H13.50A1.3 1.3 0 0 1 14.799999999999999 10.45V13.45A1.3 1.3 0 0 1 13.50 14.75H10.50A1.3 1.3 0 0 1 9.2 13.45V10.45A1.3 1.3 0 0 1 10.50 9.15Z M10.50 15.3H13.50A1.3 1.3 0 0 1 14.799999999999999 16.60V19.60A1.3 1.3 0 0 1 13.50 20.9H10.50A1.3 1.3 0 0 1 9.2 19.60V16.60A1.3 1.3 0 0 1 10.50 15.3Z M16.90 2.75H19.90A1.3 1.3 0 0 1 21.2 4.05V7.05A1.3 1.3 0 0 1 19.90 8.35H16.90A1.3 1.3 0 0 1 15.6 7.05V4.05A1.3 1.3 0 0 1 16.90 2.75Z M16.90 9.15H19.90A1.3 1.3 0 0 1 21.2 10.45V13.45A1.3 1.3 0 0 1 19.90 14.75H16.90A1.3 1.3 0 0 1 15.6 13.45V10.45A1.3 1.3 0 0 1 16.90 9.15Z M16.90 15.3H19.90A1.3 1.3 0 0 1 21.2 16.60V19.60A1.3 1.3 0 0 1 19.90 20.9H16.90A1.3 1.3 0 0 1 15.6 19.60V16.60A1.3 1.3 0 0 1 16.90 15.3Z");
        Pair grid3x3 = new Pair("square.grid.3x3.fill", grid3x3Paths);
        List infinityPaths = stroke("M12 12C14.5 8.6 16.4 7.4 18.3 7.4C21 7.4 22.55 9.6 22.55 12C22.55 14.4 21 16.6 18.3 16.6C16.4 16.6 14.5 15.4 12 12C9.5 8.6 7.6 7.4 5.7 7.4C3 7.4 1.45 9.6 1.45 12C1.45 14.4 3 16.6 5.7 16.6C7.6 16.6 9.5 15.4 12 12Z",
                2.3F);
        Pair infinity = new Pair("infinity", infinityPaths);
        List xmarkCirclePaths = fill("M21.15 12a9.15 9.15 0 1 1-18.30 0a9.15 9.15 0 1 1 18.30 0Z M13.20 12.00L15.50 9.70A0.85 0.85 0 0 1 14.30 8.50L12.00 10.80L9.70 8.50A0.85 0.85 0 0 1 8.50 9.70L10.80 12.00L8.50 14.30A0.85 0.85 0 0 1 9.70 15.50L12.00 13.20L14.30 15.50A0.85 0.85 0 0 1 15.50 14.30Z");
        Pair xmarkCircle = new Pair("xmark.circle.fill", xmarkCirclePaths);
        List scopePaths = CollectionsKt.plus(stroke("M19.25 12a7.25 7.25 0 1 1-14.5 0a7.25 7.25 0 1 1 14.5 0Z", 1.85F),
                stroke("M12 2.25V8.4 M12 15.6V21.75 M2.25 12H8.4 M15.6 12H21.75", 1.5F));
        Pair scope = new Pair("scope", scopePaths);
        List movePaths = stroke("M12 2.5V21.5 M2.5 12H21.5 M9 5.5 12 2.5 15 5.5 M9 18.5 12 21.5 15 18.5 M5.5 9 2.5 12 5.5 15 M18.5 9 21.5 12 18.5 15",
                1.9F);
        Pair move = new Pair("arrow.up.and.down.and.arrow.left.and.right", movePaths);
        List clockPaths = fill("M21.60 12a9.6 9.6 0 1 1-19.20 0a9.6 9.6 0 1 1 19.20 0Z M11.1 6.6a.9.9 0 0 1 1.8 0V11.55L15.95 13.6a.9.9 0 0 1-1 1.5L11.55 12.85a1 1 0 0 1-.45-.85Z");
        Pair clock = new Pair("clock.fill", clockPaths);
        List flamePaths = fill("M12 2C12.6 5 16.8 7.6 17.9 11.6C19.2 16.4 16.2 21.6 11.9 21.6C7.9 21.6 5 18.6 5 14.8C5 11.8 6.6 9.8 8 8.4C8.2 10.4 9.1 11.6 10.2 12C10 8.4 10.8 5 12 2Z M12.1 13.6C13 15.2 14.6 16.2 14.6 18C14.6 19.5 13.4 20.4 12 20.4C10.6 20.4 9.4 19.5 9.4 18.1C9.4 16.6 10.8 15.6 12.1 13.6Z");
        Pair flame = new Pair("flame.fill", flamePaths);
        List trophyPaths = CollectionsKt.plus(fill("M7 3.2H17V9.8A5 5 0 0 1 7 9.8Z M10.9 14.4H13.1V17.6H10.9Z M8 18.2H16a.9.9 0 0 1 .9.9V20.6H7.1V19.1a.9.9 0 0 1 .9-.9Z"),
                stroke("M7 5.2H4.6V7.2A3.3 3.3 0 0 0 7.6 10.6 M17 5.2H19.4V7.2A3.3 3.3 0 0 1 16.4 10.6", 1.8F));
        Pair trophy = new Pair("trophy.fill", trophyPaths);
        // The same outline is added twice, first filled and then stroked at width 0.9, so the
        // stroke thickens the edge of the filled shape.
        List boltPaths = CollectionsKt.plus(fill("M13.6 1.8 4.9 13.5H11.6L10.4 22.2 19.1 10.5H12.4Z"),
                stroke("M13.6 1.8 4.9 13.5H11.6L10.4 22.2 19.1 10.5H12.4Z", 0.9F));
        Pair bolt = new Pair("bolt.fill", boltPaths);
        // The first layer uses the same circle path and width 1.8 as the plain circle icon. Dots
        // are filled next and the needle stroke is added last so it sits on top.
        List gaugePaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M21 12a9 9 0 1 1-18 0a9 9 0 1 1 18 0Z", 1.8F),
                fill("M8.63 16.171930009000633a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M6.90 12.0a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M8.63 7.82806999099937a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M12.80 6.1a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M18.70 12.0a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M16.97 16.17193000900063a0.8 0.8 0 1 1-1.60 0a0.8 0.8 0 1 1 1.60 0Z M13.60 12a1.6 1.6 0 1 1-3.20 0a1.6 1.6 0 1 1 3.20 0Z")),
                stroke("M12 12 15.6 7.9", 1.5F));
        Pair gauge = new Pair("gauge.with.dots.needle.67percent", gaugePaths);
        List arrowRightPaths = stroke("M4.6 12H19.5 M13.6 5.9 19.7 12 13.6 18.1", 1.75F);
        Pair arrowRight = new Pair("arrow.right", arrowRightPaths);
        List arrowClockwisePaths = stroke("M12.2 5.3A7.3 7.3 0 1 0 18.86 10.1 M9.9 2.6 12.6 5.3 9.9 8", 1.65F);
        Pair arrowClockwise = new Pair("arrow.clockwise", arrowClockwisePaths);
        List docOnDocPaths = stroke("M 5.95 6.76 H 10.74 L 15.84 12.54 V 20.03 A 2.08 2.08 0 0 1 13.76 22.11 H 6.04 A 2.08 2.08 0 0 1 3.97 20.03 V 8.75 A 1.99 1.99 0 0 1 5.95 6.76 Z M 9.43 7.31 V 12.18 a .9 .9 0 0 0 .9 .9 H 15.43 M 8.3 5.95 V 4.15 A 1.9 1.9 0 0 1 10.19 2.25 H 14.35 L 20.13 8.3 V 15.97 A 1.99 1.99 0 0 1 18.14 17.96 H 15.97 M 14.62 2.88 V 7.12 a .9 .9 0 0 0 .9 .9 H 19.76",
                1.49F);
        Pair docOnDoc = new Pair("doc.on.doc", docOnDocPaths);
        List sharePaths = stroke("M 12 14.35 V 3.33 M 9.2 6.04 12 3.24 14.8 6.04 M 8.93 9.38 H 7.44 A 2.35 2.35 0 0 0 5.09 11.73 V 18.59 A 2.35 2.35 0 0 0 7.44 20.94 H 16.65 A 2.35 2.35 0 0 0 19 18.59 V 11.73 A 2.35 2.35 0 0 0 16.65 9.38 H 15.07",
                1.49F);
        Pair share = new Pair("square.and.arrow.up", sharePaths);
        List messagePaths = stroke("M 7.12 18.86 A 9.39 7.31 0 1 0 4.55 16.69 C 4.42 17.87 3.97 19.04 3.33 19.85 C 4.78 20.03 6.13 19.67 7.12 18.86 Z",
                1.49F);
        Pair message = new Pair("message", messagePaths);
        // Three layers result. The middle one is built directly with the four-argument PathSpec
        // constructor and passes 12 where fill passes 28, so that layer differs from a plain fill
        // layer in whatever that argument controls.
        List phoneDevicePaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M 9.85 4 H 14.15 A 2.63 2.63 0 0 1 16.78 6.63 V 17.81 A 2.63 2.63 0 0 1 14.15 20.44 H 9.85 A 2.63 2.63 0 0 1 7.22 17.81 V 6.63 A 2.63 2.63 0 0 1 9.85 4 Z",
                1.39F),
                CollectionsKt.listOf(new PathSpec("M9.85 4.7h4.3a1.93 1.93 0 0 1 1.93 1.93v11.18a1.93 1.93 0 0 1-1.93 1.93h-4.3a1.93 1.93 0 0 1-1.93-1.93V6.63A1.93 1.93 0 0 1 9.85 4.7Z",
                true, 0.0F, 12))),
                fill("M 10.77 5.27 H 13.23 A .44 .44 0 0 1 13.67 5.71 V 5.71 A .44 .44 0 0 1 13.23 6.15 H 10.77 A .44 .44 0 0 1 10.33 5.71 V 5.71 A .44 .44 0 0 1 10.77 5.27 Z M 10.57 18.29 H 13.43 A .48 .48 0 0 1 13.91 18.77 V 18.77 A .48 .48 0 0 1 13.43 19.24 H 10.57 A .48 .48 0 0 1 10.09 18.77 V 18.77 A .48 .48 0 0 1 10.57 18.29 Z"));
        Pair phoneDevice = new Pair("iphone", phoneDevicePaths);
        // Two thin stroke layers (1.16 and 1.05) come before a fill layer of three dots, so the
        // dots paint over the lines they sit on.
        List networkPaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M20.2 12a8.2 8.2 0 1 1-16.4 0a8.2 8.2 0 1 1 16.4 0Z", 1.16F),
                stroke("M12.39 4.11C12.08 4.43 11.02 5.35 10.5 6C9.98 6.65 9.7 7.28 9.3 8C8.9 8.72 8.33 9.68 8.1 10.35C7.87 11.02 7.96 11.39 7.9 12C7.84 12.61 7.77 13.33 7.75 14C7.73 14.67 7.73 15.33 7.8 16C7.87 16.67 7.95 17.45 8.15 18C8.35 18.55 8.84 19.09 8.98 19.31 M13.35 4.21C13.27 4.51 13.06 5.37 12.85 6C12.64 6.63 12.29 7.33 12.1 8C11.91 8.67 11.78 9.33 11.7 10C11.62 10.67 11.59 11.33 11.6 12C11.61 12.67 11.65 13.32 11.75 14C11.85 14.68 11.98 15.43 12.2 16.1C12.42 16.77 12.76 17.41 13.05 18C13.34 18.59 13.79 19.38 13.94 19.66 M14.47 4.5C14.43 4.83 14.3 5.83 14.25 6.5C14.2 7.17 14.06 7.74 14.15 8.5C14.24 9.26 14.56 10.3 14.8 11.05C15.04 11.8 15.33 12.49 15.6 13C15.87 13.51 16.1 13.78 16.4 14.1C16.7 14.42 16.95 14.66 17.4 14.9C17.84 15.14 18.79 15.42 19.07 15.53 M5.25 7.9C5.38 8.07 5.53 8.49 6 8.9C6.47 9.31 7.43 10 8.1 10.35C8.77 10.7 9.35 10.84 10 11C10.65 11.16 11.2 11.29 12 11.3C12.8 11.31 13.8 11.25 14.8 11.05C15.8 10.85 17.25 10.44 18 10.1C18.75 9.76 19.09 9.18 19.31 9 M4.22 13.25C4.52 13.4 5.37 13.85 6 14.15C6.63 14.45 7.33 14.77 8 15.05C8.67 15.33 9.3 15.67 10 15.85C10.7 16.02 11.53 16.04 12.2 16.1C12.87 16.16 13.37 16.23 14 16.2C14.63 16.17 15.33 16.02 16 15.9C16.67 15.78 17.41 15.72 18 15.45C18.59 15.18 19.3 14.47 19.56 14.28",
                1.05F)),
                fill("M9.5 10.35a1.4 1.4 0 1 1-2.8 0a1.4 1.4 0 1 1 2.8 0Z M16.15 11.05a1.35 1.35 0 1 1-2.7 0a1.35 1.35 0 1 1 2.7 0Z M13.55 16.1a1.35 1.35 0 1 1-2.7 0a1.35 1.35 0 1 1 2.7 0Z"));
        Pair network = new Pair("network", networkPaths);
        List envelopePaths = CollectionsKt.plus(stroke("M3.87 5.3H20.12A1.6 1.6 0 0 1 21.72 6.9V17.15A1.6 1.6 0 0 1 20.12 18.75H3.87A1.6 1.6 0 0 1 2.27 17.15V6.9A1.6 1.6 0 0 1 3.87 5.3Z",
                1.6F), stroke("M3.3 6.3 10.6 13Q12 14.2 13.4 13L20.7 6.3 M9.1 11.6 3.3 17.4 M14.9 11.6 20.7 17.4", 1.5F));
        Pair envelope = new Pair("envelope", envelopePaths);
        List phonePaths = stroke("M5.7 4.45C6.3 4.1 7.2 4.3 7.7 4.9L9.75 7.6C10.05 8 9.95 8.5 9.55 8.8L8.9 9.3C8.6 9.6 8.6 10 8.7 10.6C9.6 12.6 11.2 14.3 13.2 15.3L15 14.25C15.5 13.95 16.1 13.95 16.6 14.25L19.2 15.9C19.7 16.2 19.8 16.9 19.6 17.4L19.1 18.7C18.6 19.6 17.4 19.9 16.2 19.8C10.6 19.3 4.6 13.4 4.2 7.6C4.1 6.3 4.7 5.1 5.7 4.45Z",
                1.65F);
        Pair phone = new Pair("phone", phonePaths);
        List checkmarkPaths = stroke("M5.4 12.6 10 17.4 18.5 5.6", 2.6F);
        Pair checkmark = new Pair("checkmark", checkmarkPaths);
        List pinPaths = CollectionsKt.plus(fill("M 7.31 2.63 H 16.51 a .78 .78 0 0 1 .52 1.3 L 14.26 6.36 V 9.92 L 17.81 12.78 a 1.13 1.13 0 0 1 .52 .95 V 14.6 a .87 .87 0 0 1-0.87 .87 H 6.45 a .87 .87 0 0 1-0.87-0.87 V 13.74 a 1.13 1.13 0 0 1 .52-0.95 L 9.66 9.92 V 6.36 L 6.79 3.93 a .78 .78 0 0 1 .52-1.3 Z"),
                stroke("M 11.91 15.9 V 21.02", 1.13F));
        Pair pin = new Pair("pin.fill", pinPaths);
        List rectanglesPaths = CollectionsKt.plus(stroke("M 6.19 15.48 H 4.1 A 2.32 2.32 0 0 1 1.78 13.16 V 6.05 A 2.32 2.32 0 0 1 4.1 3.73 H 15.25 A 2.32 2.32 0 0 1 17.57 6.05 V 7.91",
                1.44F),
                stroke("M 8.52 7.91 H 19.52 A 2.32 2.32 0 0 1 21.85 10.23 V 17.34 A 2.32 2.32 0 0 1 19.52 19.66 H 8.52 A 2.32 2.32 0 0 1 6.19 17.34 V 10.23 A 2.32 2.32 0 0 1 8.52 7.91 Z",
                1.44F));
        Pair rectangles = new Pair("rectangle.on.rectangle", rectanglesPaths);
        List textFormatPaths = stroke("M1.5 18.5 6.6 5.5h.8l5.1 13 M3.4 13.8h7.2 M15 11.6a3 3 0 0 1 5.6 1.4v5.5 M20.6 14.8h-3a2 2 0 1 0 0 4c1.7 0 3-1.2 3-2.8",
                2.3F);
        Pair textFormat = new Pair("textformat", textFormatPaths);
        List handRaisedPaths = fill("M8.6 4.4a1.5 1.5 0 0 1 3 0V11h.6V3.3a1.5 1.5 0 0 1 3 0V11h.6V5a1.5 1.5 0 0 1 3 0v8.5l.3-1.7a1.5 1.5 0 0 1 2.9.6l-1 5A6.9 6.9 0 0 1 13.2 22h-.9a6.6 6.6 0 0 1-5.4-2.8L3.7 14.6a1.5 1.5 0 0 1 2.4-1.8l2.5 2.6Z");
        Pair handRaised = new Pair("hand.raised.fill", handRaisedPaths);
        List antennaPaths = stroke("M12 10.5v10 M13.5 9a1.5 1.5 0 1 1-3 0a1.5 1.5 0 1 1 3 0Z M8.3 5.3a5.2 5.2 0 0 0 0 7.4 M15.7 5.3a5.2 5.2 0 0 1 0 7.4 M5.3 2.6a9.1 9.1 0 0 0 0 12.8 M18.7 2.6a9.1 9.1 0 0 1 0 12.8",
                2.0F);
        Pair antenna = new Pair("antenna.radiowaves.left.and.right", antennaPaths);
        List gearPaths = fill("M18.93 9.39 L21.98 9.87 L21.98 14.13 L18.93 14.61 L18.74 15.05 L20.56 17.55 L17.55 20.56 L15.05 18.74 L14.61 18.93 L14.13 21.98 L9.87 21.98 L9.39 18.93 L8.95 18.74 L6.45 20.56 L3.44 17.55 L5.26 15.05 L5.07 14.61 L2.02 14.13 L2.02 9.87 L5.07 9.39 L5.26 8.95 L3.44 6.45 L6.45 3.44 L8.95 5.26 L9.39 5.07 L9.87 2.02 L14.13 2.02 L14.61 5.07 L15.05 5.26 L17.55 3.44 L20.56 6.45 L18.74 8.95Z M15.3 12a3.3 3.3 0 1 1-6.6 0a3.3 3.3 0 1 1 6.6 0Z");
        Pair gear = new Pair("gearshape.fill", gearPaths);
        // mic.fill keeps the original, unclipped layers. The slashed variant below builds new
        // PathSpec objects, so micPaths itself is left unchanged.
        Pair mic = new Pair("mic.fill", micPaths);
        // The slashed mic reuses the mic layers, each clipped so it stays clear of the slash.
        ArrayList clippedMicPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(micPaths, 10));
        // Indexed copy loop over the two mic layers, producing one clipped copy per layer in the
        // same order.
        int size = micPaths.size();
        int i = 0;
        while (i < size) {
            Object item = micPaths.get(i);
            i++;
            // Each copy passes data, filled, strokeWidth and textLine through unchanged and adds
            // the clip path string. That string is two triangles, one on each side of a diagonal
            // band, so the mic is cut away along the band where the slash is drawn.
            PathSpec spec = (PathSpec) item;
            clippedMicPaths.add(new PathSpec(spec.data, spec.filled, spec.strokeWidth, "M1.44-1H25V21.97Z M-1 1.09 23.53 25H-1Z", spec.textLine));
        }
        // The array length must equal the number of icons assigned below: 54, at indices 0 to 53.
        // Adding an icon means growing this length and assigning the new slot.
        Pair[] entries = new Pair[54];
        // The slash stroke is appended after the clipped copies, so it paints on top. It is made
        // by stroke() and does not pass through the clipping loop.
        List micSlashPaths = CollectionsKt.plus(clippedMicPaths, stroke("M3.2 2.95 20.9 20.2", 1.4F));
        Pair micSlash = new Pair("mic.slash.fill", micSlashPaths);
        // As with iphone, the last layer uses the constructor directly with 12 instead of going
        // through fill.
        List laptopPaths = CollectionsKt.plus(CollectionsKt.plus(stroke("M3.9 17.3V7.2a1.3 1.3 0 0 1 1.3-1.3h13.6a1.3 1.3 0 0 1 1.3 1.3v10.1", 1.56F),
                fill("M.9 17h22.2a.92.92 0 0 1 0 1.85H.9a.92.92 0 0 1 0-1.85Z")),
                CollectionsKt.listOf(new PathSpec("M4.7 6.7h14.6v10.3H4.7Z", true, 0.0F, 12)));
        Pair laptop = new Pair("laptopcomputer", laptopPaths);
        List trashPaths = stroke("M4 6.2h16 M9.2 6V4.6a1.1 1.1 0 0 1 1.1-1.1h3.4a1.1 1.1 0 0 1 1.1 1.1V6 M6 6.6l.9 12.7a1.9 1.9 0 0 0 1.9 1.7h6.4a1.9 1.9 0 0 0 1.9-1.7L18 6.6 M10 10v7 M14 10v7",
                1.6F);
        Pair trash = new Pair("trash", trashPaths);
        List plusPaths = stroke("M12 5v14M5 12h14", 2.3F);
        Pair plus = new Pair("plus", plusPaths);
        List arrowUpForwardPaths = stroke("M5.5 18.5 18.5 5.5 M8 5.5H18.5V16", 2.0F);
        Pair arrowUpForward = new Pair("arrow.up.forward", arrowUpForwardPaths);
        List chevronRightPaths = stroke("M9 4.5l7.5 7.5L9 19.5", 2.2F);
        Pair chevronRight = new Pair("chevron.right", chevronRightPaths);
        List chevronLeftPaths = stroke("M14.16 5.45 7.45 12 14.16 18.55", 1.75F);
        Pair chevronLeft = new Pair("chevron.left", chevronLeftPaths);
        List chevronUpDownPaths = stroke("M8 9l4-4 4 4 M8 15l4 4 4-4", 2.2F);
        Pair chevronUpDown = new Pair("chevron.up.chevron.down", chevronUpDownPaths);
        // This is the same circle path and 1.8 width as the outer ring of the gauge icon,
        // registered on its own as a single stroke layer.
        List circlePaths = stroke("M21 12a9 9 0 1 1-18 0a9 9 0 1 1 18 0Z", 1.8F);
        Pair circle = new Pair("circle", circlePaths);
        List checkmarkCirclePaths = fill("M12 2.5a9.5 9.5 0 1 1 0 19 9.5 9.5 0 0 1 0-19Z M10.4 16.3l6.5-6.5-1.3-1.3-5.2 5.2-2.4-2.4-1.3 1.3Z");
        Pair checkmarkCircle = new Pair("checkmark.circle.fill", checkmarkCirclePaths);
        // Slot order only sets the order in which pairs reach mapOf; lookups go by name, not by
        // index.
        entries[0] = house;
        entries[1] = waveform;
        entries[2] = clipboard;
        entries[3] = chartXAxis;
        entries[4] = handTap;
        entries[5] = cursor;
        entries[6] = info;
        entries[7] = book;
        entries[8] = bubbles;
        entries[9] = switches;
        entries[10] = history;
        entries[11] = palette;
        entries[12] = textBubble;
        entries[13] = calendar;
        entries[14] = speedometer;
        entries[15] = chartBar;
        entries[16] = grid2x2;
        entries[17] = grid3x3;
        entries[18] = infinity;
        entries[19] = xmarkCircle;
        entries[20] = scope;
        entries[21] = move;
        entries[22] = clock;
        entries[23] = flame;
        entries[24] = trophy;
        entries[25] = bolt;
        entries[26] = gauge;
        entries[27] = arrowRight;
        entries[28] = arrowClockwise;
        entries[29] = docOnDoc;
        entries[30] = share;
        entries[31] = message;
        entries[32] = phoneDevice;
        entries[33] = network;
        entries[34] = envelope;
        entries[35] = phone;
        entries[36] = checkmark;
        entries[37] = pin;
        entries[38] = rectangles;
        entries[39] = textFormat;
        entries[40] = handRaised;
        entries[41] = antenna;
        entries[42] = gear;
        entries[43] = mic;
        entries[44] = micSlash;
        entries[45] = laptop;
        entries[46] = trash;
        entries[47] = plus;
        entries[48] = arrowUpForward;
        entries[49] = chevronRight;
        entries[50] = chevronLeft;
        entries[51] = chevronUpDown;
        entries[52] = circle;
        entries[53] = checkmarkCircle;
        // mapOf turns the pairs into the name-keyed map. If two pairs ever shared a name, the
        // later one would replace the earlier.
        icons = MapsKt.mapOf(entries);
        // Starts empty; getImageVector fills it lazily on the first request for each name and
        // mode.
        cache = new LinkedHashMap<>();
    }

    /**
     * Returns the vector for a symbol name in filled or outline mode, building it on first use and
     * returning the cached object afterwards. Example: getImageVector("waveform", true) misses the
     * cache, finds one stroke layer of width 1.5, builds it, and stores it under ("waveform",
     * true). A repeat call returns that same object, while ("waveform", false) is built and cached
     * separately even though its layers are identical.
     */
    public static ImageVector getImageVector(String name, boolean filled) {
        Boolean boxedFilled = filled;
        // Putting the boxed flag in the Pair gives a key whose equality covers both name and mode,
        // so the two variants of one symbol never overwrite each other.
        Pair key = new Pair(name, boxedFilled);
        LinkedHashMap iconCache = SymbolIcons.cache;
        Object icon = iconCache.get(key);
        // The icon is built only when get returns null, meaning there is no entry for this key
        // yet.
        if (icon == null) {
            Iterable specs = (List) icons.get(name);
            // Unknown names are logged and return null without touching the cache, so each
            // repeated request for a missing name logs again and callers must handle null.
            if (specs == null) {
                DebugLog.print(name, "no symbol ");
                return null;
            }
            // Dimmed layers are only drawn in the filled variant.
            ArrayList kept = new ArrayList<>();
            // Kept layers go into a separate list, so the registered list in icons is never
            // modified. With filled true, every layer is kept.
            for (Object item : specs) {
                PathSpec spec = (PathSpec) item;
                // In outline mode, layers with textLine set never reach the builder. An icon made
                // only of such layers would come out with no paths.
                if (!filled && spec.textLine) {
                    continue;
                }
                kept.add(item);
            }
            // The four 24.0F sizes match the roughly 0 to 24 coordinate range of the path strings
            // above. The remaining arguments are fixed values passed the same way for every icon.
            VectorIconBuilder builder = new VectorIconBuilder(24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 225);
            int size = kept.size();
            int i = 0;
            // Layers are added in list order, so the draw order of each icon is exactly the order
            // its list was assembled in the static block.
            while (i < size) {
                Object item = kept.get(i);
                i++;
                PathSpec spec = (PathSpec) item;
                // A non-null shadowData makes this layer clipped: a group is opened around it
                // before the path is added.
                String clipData = spec.shadowData;
                // Fallback node list for when a parser leaves nodes null, so addGroup and addPath
                // always receive a list instead of null.
                EmptyList empty = EmptyList.INSTANCE;
                if (clipData != null) {
                    // Wrap the path in a group clipped to the extra path data.
                    PathDataParser clipParser = new PathDataParser((byte) 25);
                    clipParser.parse(clipData);
                    List clipNodes = (ArrayList) clipParser.nodes;
                    if (clipNodes == null) {
                        clipNodes = empty;
                    }
                    // The group is opened before addPath so that the path added next lands inside
                    // it and is clipped by clipNodes.
                    VectorIconBuilder.addGroup(builder, null, clipNodes, 255);
                }
                // A fresh parser is created for every path string, so nodes from one layer never
                // carry over into the next.
                PathDataParser parser = new PathDataParser((byte) 25);
                parser.parse(spec.data);
                List nodes = (ArrayList) parser.nodes;
                if (nodes == null) {
                    nodes = empty;
                }
                boolean isFilled = spec.filled;
                // Each layer is either filled or stroked in black, never both: the fill brush is
                // set only when filled is true and the stroke brush only when it is false. Layers
                // with textLine get 0.3 where the others get 1.0, which is what dims them.
                // strokeWidth is passed even for fill layers, where fill() sets it to 0.
                VectorIconBuilder.addPath(builder, nodes, isFilled ? new SolidBrush(Color.Black) : null, spec.textLine ? 0.3F : 1.0F, isFilled ? null : new SolidBrush(Color.Black), spec.strokeWidth, 15428);
                // Paired with addGroup under the same shadowData check, so each group wraps only
                // the one path added between the two calls, and the layers after it are added
                // outside the group.
                if (spec.shadowData != null) {
                    builder.clearGroup();
                }
            }
            // build runs once per name-and-mode key. The result is stored before returning, so the
            // next call skips parsing and building entirely.
            icon = builder.build();
            iconCache.put(key, icon);
        }
        // The cast is needed because the cache is a raw map; only builder results are ever stored
        // in it.
        return (ImageVector) icon;
    }

    /**
     * Makes one filled layer with stroke width 0.0, wrapped in a list so it can be joined with
     * other layers through CollectionsKt.plus.
     */
    public static List fill(String data) {
        return CollectionsKt.listOf(new PathSpec(data, true, 0.0F, 28));
    }

    /**
     * Makes one stroked layer with the given width. Because filled is false, getImageVector gives
     * it a black stroke brush and no fill brush.
     */
    public static List stroke(String data, float width) {
        return CollectionsKt.listOf(new PathSpec(data, false, width, 24));
    }
}
