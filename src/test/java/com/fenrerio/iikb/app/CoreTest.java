/*
 * Exercises Core's text and layout calls under Robolectric. The written and typed calls turn
 * spoken text into typed text, using settings given as newline-separated key=value lines, and
 * keysHere picks a layout from the screen's qualifiers. The preview call returns a native handle
 * that the tests drive through Native: previewFrame configures and places the handle, then decodes
 * its JSON frame, so each setting's effect is read from the frame's caps, theme and look. Every
 * test that opens a handle destroys it in finally, so the handle is released even when an
 * assertion fails.
 */
package com.fenrerio.iikb.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.fenrerio.iikb.keyboard.Native;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BadgeColors;
import unnamed.Frame;
import unnamed.KeyInfo;
import unnamed.KeyStyle;
import unnamed.KeyboardLayout;
import unnamed.KeyboardSettings;
import unnamed.Style;

/** The native methods that the app reaches through Core. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void writtenCleanAndInTheAppsStyle() {
        // With clean editing, the filler and the self-correction go: "twenty three apples scratch
        // that four apples" becomes "four apples", and autoCapitalization turns "so" into "So".
        String said = "um so I have twenty three apples scratch that four apples";
        assertEquals("So I have four apples",
            Core.INSTANCE.written(said, "dictationEditing=clean\nautoCapitalization=true\nwritingStyle=casual", null));
        // The transcript's hint names the app it was said in, and that app's own style is used.
        assertEquals("so i have 4 apples",
            Core.INSTANCE.written(said, "dictationEditing=clean\nwritingStyle=casual\nappWritingStyles=com.chat:texting", "com.chat"));
    }

    @Test
    public void eachStyleChangesTheSampleAsItsTitleSays() {
        String said = "I'm gonna be there in 25 minutes, by the way. Do not be late, okay?";
        // Each style's title maps to a check of its own rule; for example, Spelled Out must turn
        // 25 into twenty-five, and Gen Z must drop every comma and apostrophe.
        Map<String, Predicate<String>> says = Map.of(
            "Casual", t -> t.contains("Don't be late"),
            "Formal", t -> t.startsWith("I am going to"),
            "Spelled Out", t -> t.contains("twenty-five minutes"),
            "Abbreviated", t -> t.contains("BTW"),
            "Texting", t -> t.equals(t.toLowerCase()),
            "Gen Z", t -> !t.contains(",") && !t.contains("'"));
        // The style titles must equal the map's keys, so a style added to Core fails here until a
        // check is written for it.
        assertEquals(says.keySet(), Core.INSTANCE.getStyles().stream().map(s -> s.title).collect(Collectors.toSet()));
        for (Style style : Core.INSTANCE.getStyles()) {
            String typed = Core.INSTANCE.typed(context, said, "autoCapitalization=true\nwritingStyle=" + style.value);
            // Every style must change the sample, and must also pass its own check.
            assertNotEquals(style.title, said, typed);
            assertTrue(style.title + ": " + typed, says.get(style.title).test(typed));
        }
    }

    @Test
    public void keysHereFollowTheScreen() {
        // The default Robolectric screen gives an unsplit, one-handed layout, while the
        // w900dp-h700dp qualifiers give a split layout with one-handed turned off.
        KeyboardLayout phone = Core.INSTANCE.keysHere(context);
        assertFalse(phone.split);
        assertTrue(phone.oneHanded);
        RuntimeEnvironment.setQualifiers("w900dp-h700dp");
        KeyboardLayout wide = Core.INSTANCE.keysHere(context);
        assertTrue(wide.split);
        assertFalse(wide.oneHanded);
    }

    @Test
    public void previewFrameShowsTheSettings() {
        long h = Core.INSTANCE.preview(context);
        try {
            // The label "1" appears among the caps only when numberRow is true.
            assertFalse(labels(previewFrame(h, "numberRow=false")).contains("1"));
            assertTrue(labels(previewFrame(h, "numberRow=true")).contains("1"));
        } finally {
            Native.destroy(h);
        }
    }

    @Test
    public void eachKeyboardStyleHasItsOwnLook() {
        long h = Core.INSTANCE.preview(context);
        try {
            // Each style's look is a list of its colours and its corner radius, and the set's size
            // equals the style count only if no two styles share a look.
            Set<List<Integer>> looks = new HashSet<>();
            for (Object style : KeyboardSettings.keyboardStyles) {
                Frame frame = previewFrame(h, "theme=" + ((Pair) style).getFirst());
                BadgeColors theme = frame.theme;
                looks.add(List.of(theme.card, theme.letter.fill, theme.function.fill, theme.shadow, (int) frame.look.cornerRadius));
            }
            assertEquals(KeyboardSettings.keyboardStyles.size(), looks.size());
            // Clear: only the letters, no keys around them.
            KeyStyle clear = previewFrame(h, "theme=clear").theme.letter;
            assertEquals(0, Color.alpha(clear.fill));
            assertEquals(255, Color.alpha(clear.label));
        } finally {
            Native.destroy(h);
        }
    }

    @Test
    public void keySpacingAndCornersTakeEachOfTheirFiveSteps() {
        long h = Core.INSTANCE.preview(context);
        try {
            // Width starts at the largest double and corner at -1, so the first step always
            // passes; each later step must narrow the first key and raise the radius beyond the
            // step before.
            double width = Double.MAX_VALUE, corner = -1;
            for (int i = 0; i < 5; i++) {
                // Option i of both lists is applied together, so spacing and roundness advance one
                // step on each pass.
                Frame frame = previewFrame(h, "keySpacing=" + ((Pair) KeyboardSettings.keyGapOptions.get(i)).getFirst()
                    + "\nkeyRoundness=" + ((Pair) KeyboardSettings.keyCornerOptions.get(i)).getFirst());
                // More space between the keys makes them smaller; each step rounds them more.
                assertTrue(((KeyInfo) frame.caps.get(0)).width < width);
                assertTrue(frame.look.cornerRadius > corner);
                width = ((KeyInfo) frame.caps.get(0)).width;
                corner = frame.look.cornerRadius;
            }
        } finally {
            Native.destroy(h);
        }
    }

    /** As KeyboardSettings.keyboardPreview draws it: configure, place, then the frame. */
    private static Frame previewFrame(long h, String settings) {
        // The settings go in as UTF-8 bytes, and place must run before frame so that the decoded
        // Frame reflects the settings just given.
        Native.configure(h, settings.getBytes(UTF_8));
        Native.place(h, 392, 392, 850, false, 0.0, false, false);
        return (Frame) Json.Default.decodeFromString((DeserializationStrategy) Frame.Companion.serializer(),
            StringsKt.decodeToString(Native.frame(h)));
    }

    private static java.util.List<String> labels(Frame frame) {
        return ((java.util.List<?>) frame.caps).stream().map(k -> ((KeyInfo) k).label).collect(Collectors.toList());
    }
}
