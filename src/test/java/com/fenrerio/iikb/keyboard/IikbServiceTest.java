/*
 * Drives IikbService under Robolectric the way the host does: setupService and onCreateInputView
 * build it, then open binds a fresh EditText's InputConnection through startInput and
 * onStartInputView. Tests send MotionEvents to the service's KeyboardView at points found in
 * keyboard.frame, whose key and button geometry is in dp and is scaled by keyboard.density. After
 * each tap, settle drains the service's worker and the main looper, so assertions read the field's
 * text and the frame only once queued jobs have come back. The fields are shared state that start
 * resets, and the running time keeps each gesture's events later than the last.
 */
package com.fenrerio.iikb.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import unnamed.AndroidComposeView;
import unnamed.Bounds3;
import unnamed.ClipboardJobTest;
import unnamed.Frame;
import unnamed.GestureTracker;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.MenuItem;
import unnamed.PopupState;
import unnamed.Suggestion;
import unnamed.SwipeArrow;
import unnamed.ToolSlot;

/** The keyboard's jobs, started as the host starts IikbService and driven by touches on its KeyboardView. */
@RunWith(RobolectricTestRunner.class)
public class IikbServiceTest {
    /**
     * The field bound to the service; it is null until the first open, so that open skips
     * onFinishInputView.
     */
    private EditText edit;
    private IikbService service;
    private KeyboardView keyboard;
    private View input;
    /**
     * Base for event times; each tap moves it 400 ms on, so every gesture starts after the one
     * before.
     */
    private long time;

    @Before
    public void start() {
        service = Robolectric.setupService(IikbService.class);
        input = service.onCreateInputView();
        keyboard = service.keyboardView;
        time = SystemClock.uptimeMillis();
        // Cleared because tests call start again after onDestroy, and open must not finish a field
        // left over from the destroyed service.
        edit = null;
        open(0);
    }

    /** Input moves to a new focused field with the given imeOptions, as the host moves it. */
    private void open(int imeOptions) {
        open(imeOptions, InputType.TYPE_CLASS_TEXT);
    }

    private void open(int imeOptions, int inputType) {
        // Before the next field is bound, the current input view is finished, as it would be when
        // focus moves.
        if (edit != null) service.onFinishInputView(true);
        edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setInputType(inputType);
        edit.requestFocus();
        var info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        // The flags are OR'd in after onCreateInputConnection has filled the EditorInfo, so the
        // EditText's own imeOptions are kept.
        info.imeOptions |= imeOptions;
        service.onCreateInputMethodInterface().startInput(connection, info);
        // Laid out before onStartInputView so the view has a size, and again after the looper has
        // run so the frame the start produced is measured.
        layout(input);
        service.onStartInputView(info, false);
        ShadowLooper.idleMainLooper();
        layout(input);
    }

    @After
    public void stop() {
        // keyHapticsFollowTheFeedbackPage calls stop itself and then start, so this destroys the
        // second service.
        service.onDestroy();
    }

    private static void layout(View view) {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // The width is exactly the display's; the height is UNSPECIFIED, so the keyboard measures
        // to its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Lets the service's suggestion jobs run on its worker and come back on the main thread. */
    private void settle() throws Exception {
        // The do runs at least once: an empty job submitted to the worker is awaited (for up to 5
        // s), then the main looper is idled so posted results run; this repeats until
        // service.suggesting is false.
        do {
            service.worker.submit(() -> { }).get(5, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
        } while (service.suggesting);
    }

    private String text() { return edit.getText().toString(); }

    /** The centre of a key, in the view's pixels. */
    private float[] at(String kind, String value) {
        Frame frame = keyboard.frame;
        // With a panel open, the keys start below toolbar.panelHeight; otherwise they start below
        // the toolbar's totalHeight.
        double keysTop = frame.panel == null ? frame.toolbar.totalHeight() : frame.toolbar.panelHeight;
        for (Object o : frame.caps) {
            KeyInfo key = (KeyInfo) o;
            // A null value matches any key of that kind, and letters match whatever their case;
            // the first match in caps wins. For example, with left 10, width 30 and density 2, x =
            // (10 + 15) * 2 = 50 px.
            if (key.kind.equals(kind) && (value == null || key.value.equalsIgnoreCase(value)))
                return new float[]{(float) (key.left + key.width / 2) * keyboard.density,
                    (float) (keysTop + key.top + key.height / 2) * keyboard.density};
        }
        // An AssertionError, which aWideKeyboardsBottomRowEndsWithTheKeyThatHidesIt expects while
        // no dismiss key exists.
        throw new AssertionError("no key " + kind + " " + value);
    }

    private void touch(int action, float[] p, long at) {
        // The down time is always time and the event time is at, so all events of one gesture
        // share a down time.
        MotionEvent event = MotionEvent.obtain(time, at, action, p[0], p[1], 0);
        keyboard.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(float[] p) throws Exception {
        time += 400;
        touch(MotionEvent.ACTION_DOWN, p, time);
        // Up comes 50 ms after down, well short of the holds that the other tests use to open
        // popups or repeat keys.
        touch(MotionEvent.ACTION_UP, p, time + 50);
        settle();
    }

    private void type(String letters) throws Exception {
        // A space character taps the space key; any other character taps the character key with
        // that value.
        for (char c : letters.toCharArray()) tap(c == ' ' ? at("space", null) : at("character", String.valueOf(c)));
    }

    @Test
    public void typesWordsAndCorrectsAMisspeltOneOnSpace() throws Exception {
        service.settings.putSetting("autoCorrection", "true");
        type("hello teh ");
        assertEquals("hello the ", text());
    }

    @Test
    public void deleteRemovesTextAndUndoesACorrection() throws Exception {
        service.settings.putSetting("autoCorrection", "true");
        type("hi teh ");
        assertEquals("hi the ", text());
        float[] delete = at("delete", null);
        // The first delete after the correction brings back "teh" and drops the space; the second
        // removes one letter.
        tap(delete);
        assertEquals("hi teh", text());
        tap(delete);
        assertEquals("hi te", text());
        // Held, it repeats until let go.
        time += 400;
        touch(MotionEvent.ACTION_DOWN, delete, time);
        // The looper runs for 1500 ms while the key is down, long enough for the repeats to delete
        // all five characters of "hi te".
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_UP, delete, time + 1500);
        settle();
        assertEquals("", text());
    }

    @Test
    public void aSwipeOverTheLettersTypesTheWord() throws Exception {
        String word = "hello";
        time += 400;
        long at = time;
        for (int i = 0; i < word.length(); i++) {
            float[] p = at("character", word.substring(i, i + 1));
            // Each letter is reached through a few points on the way, 30 ms apart.
            for (int step = 0; step < (i == 0 ? 1 : 4); step++, at += 30)
                touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p, at);
            if (i == word.length() - 1) touch(MotionEvent.ACTION_UP, p, at);
        }
        settle();
        // Trimmed, so a space added before or after the swiped word doesn't matter.
        assertEquals("hello", text().trim());
    }

    @Test
    public void aTappedSuggestionReplacesTheWord() throws Exception {
        type("wor");
        Frame frame = keyboard.frame;
        String word = ((Suggestion) frame.chips.get(1)).text;
        assertTrue(word, word.startsWith("wor") && word.length() > 3);
        // Slot 1 of the bar is expected to show chip 1, so tapping its bounds picks that word,
        // which is then followed by a space.
        tap((Bounds3) frame.toolbar.slots.get(1));
        assertEquals(word + " ", text());
    }

    @Test
    public void aHeldSpaceBarMovesTheCursor() throws Exception {
        type("hello");
        float[] space = at("space", null);
        time += 400;
        touch(MotionEvent.ACTION_DOWN, space, time);
        // Held 450 ms, then moved 150 dp left and let go; the text stays the same and the cursor
        // goes from the end of "hello" to 0.
        ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
        float[] left = {space[0] - 150 * keyboard.density, space[1]};
        touch(MotionEvent.ACTION_MOVE, left, time + 500);
        touch(MotionEvent.ACTION_UP, left, time + 550);
        settle();
        assertEquals("hello", text());
        assertEquals(0, edit.getSelectionStart());
    }

    private void tap(Bounds3 b) throws Exception {
        tap(new float[]{(float) b.centerX * keyboard.density, (float) b.centerY * keyboard.density});
    }

    /** A tap on the "more" button, then on a button of the bar in the view it opens: an edit or a panel's tool. */
    private void inMore(String button) throws Exception {
        tap(keyboard.frame.toolbar.more);
        // computeToolRects gives (id, rect) pairs for the edits in the bar; each pair whose id
        // matches is tapped at its rect's centre.
        for (Object o : KeyboardView.computeToolRects(keyboard.frame)) {
            var pair = (Pair) o;
            var rect = (RectF) pair.getSecond();
            if (pair.getFirst().equals(button)) tap(new float[]{rect.centerX() * keyboard.density, rect.centerY() * keyboard.density});
        }
        // Panel tools are ToolSlots in toolbar.tools and are tapped by their bounds; each match in
        // either list gets its own tap.
        for (Object o : keyboard.frame.toolbar.tools)
            if (((ToolSlot) o).id.equals(button)) tap(((ToolSlot) o).bounds);
    }

    /**
     * The "more" view's tiles: one for each panel the bar offers, then Theme and Stop Animation; a
     * panel's tile opens it, Theme opens the app's appearance page.
     */
    @Test
    public void theMoreViewsTilesOpenAPanelAndTheAppearancePage() throws Exception {
        tap(keyboard.frame.toolbar.more);
        AndroidComposeView panel = ClipboardJobTest.composeView(service.panelHost.panelView);
        // Laid out twice: the tiles' row takes its width from the first layout (BoxWithConstraints).
        for (int i = 0; i < 2; i++) {
            layout(input);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("Clipboard", "Transcripts", "Aa", "Theme", "Stop Animation"), ClipboardJobTest.texts(panel).subList(0, 5));
        ClipboardJobTest.press(panel, ClipboardJobTest.find(panel, "Theme"), 40, ShadowLooper::idleMainLooper);
        // The Theme tile starts an activity whose "page" extra is "appearance".
        assertEquals("appearance", shadowOf(service).getNextStartedActivity().getStringExtra("page"));
        ClipboardJobTest.press(panel, ClipboardJobTest.find(panel, "Clipboard"), 40, ShadowLooper::idleMainLooper);
        // Settled so that the panel change made by the Clipboard tile has reached keyboard.frame.
        settle();
        assertEquals("clipboard", keyboard.frame.panel);
    }

    @Test
    public void cutAndPasteFromTheMoreView() throws Exception {
        type("hello world");
        // Selects "world" (characters 6 to 11), so cut leaves "hello " and paste puts it back.
        edit.setSelection(6, 11);
        inMore("cut");
        assertEquals("hello ", text());
        inMore("paste");
        assertEquals("hello world", text());
    }

    /** Holds the key that opens the menu and lets go over the item with the label. */
    private void pickFromMenu(String label) throws Exception {
        Frame frame = keyboard.frame;
        int index = 0;
        while (!((MenuItem) frame.menu.get(index)).label.equals(label)) index++;
        // The menu opens from the first key in menuKeys; no panel is open, so its y lies below the
        // toolbar's totalHeight.
        KeyInfo key = (KeyInfo) frame.caps.get((Integer) frame.menuKeys.get(0));
        float[] p = {(float) (key.left + key.width / 2) * keyboard.density,
            (float) (frame.toolbar.totalHeight() + key.top + key.height / 2) * keyboard.density};
        time += 400;
        touch(MotionEvent.ACTION_DOWN, p, time);
        ShadowLooper.idleMainLooper(550, TimeUnit.MILLISECONDS);
        PopupState popup = keyboard.popup;
        // The item's centre sits 10 dp in from the popup's left, plus (index + 0.5) item widths;
        // for example, index 2 with width 40 and left 100 gives 210 dp. The y stays on the key's
        // row.
        float[] item = {(popup.rect.left + 10 + (index + 0.5f) * popup.itemWidth) * keyboard.density, p[1]};
        touch(MotionEvent.ACTION_MOVE, item, time + 600);
        touch(MotionEvent.ACTION_UP, item, time + 650);
        settle();
    }

    @Test
    public void theKeyboardMenuSetsOneHandedAndOpensTheApp() throws Exception {
        pickFromMenu("keyboard.onehanded.left");
        assertEquals("left", service.settings.getString("oneHanded"));
        // The keys beside the arrow still type; the arrow brings the whole width back.
        type("a");
        assertEquals("a", text());
        SwipeArrow arrow = keyboard.frame.expander;
        // Tapping the centre of the expander arrow sets oneHanded back to "off".
        tap(new float[]{(float) (arrow.left + arrow.width / 2) * keyboard.density,
            (float) (keyboard.frame.toolbar.totalHeight() + arrow.top + arrow.height / 2) * keyboard.density});
        assertEquals("off", service.settings.getString("oneHanded"));
        pickFromMenu("gearshape");
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The centre of a cell of the emoji panel's grid, in the view's pixels. */
    private float[] cell(int index) {
        // itemRect works from the grid layout derived from the toolbar and returns dp, which is
        // scaled here to pixels.
        RectF cell = keyboard.gesture.itemRect(GestureTracker.layoutOf(keyboard.frame.toolbar), index);
        return new float[]{cell.centerX() * keyboard.density, cell.centerY() * keyboard.density};
    }

    @Test
    public void theEmojiPanelSearchesKeepsRecentsAndOffersTones() throws Exception {
        inMore("emoji");
        assertEquals("emoji", keyboard.frame.panel);
        type("fire");
        GestureTracker grid = keyboard.gesture;
        // The search "fire" puts this emoji first, and tapping cell 0 types it.
        assertEquals("\ud83d\udd25", grid.items.get(0));
        tap(cell(0));
        assertEquals("\ud83d\udd25", text());
        // With the search cleared, the recent ones come first.
        float[] delete = at("delete", null);
        // Four deletes clear "fire" from the search, and the grid then leads with the emoji just
        // used.
        for (int i = 0; i < 4; i++) tap(delete);
        assertEquals("\ud83d\udd25", grid.items.get(0));
        // Held, a cell offers its skin tones; letting go over one types it.
        type("thumbs");
        float[] thumb = cell(grid.items.indexOf("\ud83d\udc4d"));
        time += 400;
        touch(MotionEvent.ACTION_DOWN, thumb, time);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PopupState popup = keyboard.popup;
        // 3.5 item widths lands on the centre of the fourth tone, index 3, which is the label the
        // assertion expects to have been typed.
        float[] tone = {(popup.rect.left + 10 + 3.5f * popup.itemWidth) * keyboard.density, thumb[1]};
        touch(MotionEvent.ACTION_MOVE, tone, time + 600);
        touch(MotionEvent.ACTION_UP, tone, time + 650);
        settle();
        assertEquals("\ud83d\udd25" + popup.labels.get(3), text());
    }

    @Test
    public void theDictateKeyAsksForTheMicrophoneFirst() throws Exception {
        service.settings.putSetting("micKey", "true");
        tap(at("dictate", null));
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // With micKey on, the dictate key opens the app's "voice" page rather than dictating.
        assertEquals("voice", started.getStringExtra("page"));
    }

    @Test
    public void learnedWordsOutliveTheServiceButNotAnIncognitoField() throws Exception {
        type("zorbly ");
        // A field flagged IME_FLAG_NO_PERSONALIZED_LEARNING; what is typed there must not be
        // learned.
        open(EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        type("blorpt ");
        open(0);
        // A new service is started after this one is destroyed, so "zorbly" can only show up as a
        // chip if it was stored.
        service.onDestroy();
        start();
        type("zor");
        assertTrue(chips().contains("zorbly"));
        // A space and then the prefix "blorp"; the word typed in the incognito field must not be
        // offered.
        type(" blorp");
        assertFalse(chips().contains("blorpt"));
    }

    @Test
    public void autoCapitalizationShiftsANewSentenceAtOnce() throws Exception {
        open(0, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        assertFalse(keyboard.frame.uppercase);
        // As the Typing page's switch stores it, while the keyboard shows in the empty field.
        service.settings.prefs.edit().putBoolean("autoCapitalization", true).apply();
        assertTrue(keyboard.frame.uppercase);
        type("hi");
        assertEquals("Hi", text());
    }

    @Test
    public void anEmptySentenceFieldStartsShiftedAfterAFieldLeftMidSentence() throws Exception {
        service.settings.prefs.edit().putBoolean("autoCapitalization", true).apply();
        type("see you");
        // After leaving a field mid-sentence, an empty field with TYPE_TEXT_FLAG_CAP_SENTENCES
        // starts shifted.
        open(0, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        assertTrue(keyboard.frame.uppercase);
    }

    @Test
    public void theBarKeepsItsMicWhileTheMicIsOffUnlessTheMicKeyReplacesIt() throws Exception {
        // With micOn false, the bar's mic button stays, and tapping it opens MainActivity without
        // a "page" extra.
        service.settings.prefs.edit().putBoolean("micOn", false).apply();
        tap(keyboard.frame.toolbar.mic);
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getStringExtra("page"));
        service.settings.putSetting("micKey", "true");
        // Once micKey is on, the bar has no mic button.
        assertNull(keyboard.frame.toolbar.mic);
    }

    @Test
    public void keyHapticsFollowTheFeedbackPage() throws Exception {
        // The vibrator's primitives are set between destroying the service and starting a new one,
        // so the new service runs with click and tick supported.
        stop();
        ShadowVibrator vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
        vibrator.setSupportedPrimitives(List.of(VibrationEffect.Composition.PRIMITIVE_CLICK, VibrationEffect.Composition.PRIMITIVE_TICK));
        start();
        type("a");
        // A key tap vibrates at scale 0.5 by default; "strongest" raises this to 1.0, and
        // haptics.on false adds no new segment.
        assertEquals(0.5f, lastTap(vibrator), 0.001f);
        // As the page's Strength picker and Key Haptics switch store them.
        service.settings.putSetting("haptics.strength", "strongest");
        type("b");
        assertEquals(1.0f, lastTap(vibrator), 0.001f);
        service.settings.prefs.edit().putBoolean("haptics.on", false).apply();
        int count = vibrator.getPrimitiveSegmentsInPrimitiveEffects().size();
        type("c");
        assertEquals("abc", text());
        assertEquals(count, vibrator.getPrimitiveSegmentsInPrimitiveEffects().size());
    }

    private static float lastTap(ShadowVibrator vibrator) {
        // The scale of the last primitive segment the vibrator recorded; it throws if none was
        // recorded.
        List<ShadowVibrator.PrimitiveEffect> taps = vibrator.getPrimitiveSegmentsInPrimitiveEffects();
        return taps.get(taps.size() - 1).scale;
    }

    @Test
    public void aWideKeyboardsBottomRowEndsWithTheKeyThatHidesIt() throws Exception {
        // The default display's bottom row has no dismiss key, so at throws.
        assertThrows(AssertionError.class, () -> at("dismiss", null));
        // A 700 dp wide, 400 dp tall display; open(0) rebinds the field so the keyboard is laid
        // out for that size.
        RuntimeEnvironment.setQualifiers("w700dp-h400dp");
        open(0);
        ShadowLog.clear();
        tap(at("dismiss", null));
        // The service asks the system to hide its window (which Robolectric's cannot).
        assertTrue(ShadowLog.getLogsForTag("ImeTracker").stream().anyMatch(log -> log.msg.contains("onRequestHide")));
    }

    private List<String> chips() {
        List<String> texts = new ArrayList<>();
        // Chip texts in the frame's order, for checks on what is offered.
        for (Object chip : keyboard.frame.chips) texts.add(((Suggestion) chip).text);
        return texts;
    }
}
