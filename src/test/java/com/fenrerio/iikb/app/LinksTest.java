package com.fenrerio.iikb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.ClipboardJobTest.composeView;
import static unnamed.ClipboardJobTest.find;
import static unnamed.ClipboardJobTest.middle;
import static unnamed.ClipboardJobTest.press;
import static unnamed.ClipboardJobTest.texts;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenrerio.iikb.keyboard.IikbService;

import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatServer;
import unnamed.Computer;
import unnamed.ComputerRepository;
import unnamed.ComputerStatsServer;
import unnamed.DailyTotals;
import unnamed.Day;
import unnamed.Frame;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.LayoutNode;
import unnamed.LinkEntry;
import unnamed.ModelManager;
import unnamed.PhotoPicker;
import unnamed.PhotoPickerTest;
import unnamed.SourceKind;
import unnamed.SourceServer;

/** Links opened in the app and what they add, through MainActivity and IikbService as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /** Runs the main thread's posted work until done() holds (answers come from other threads). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the link in MainActivity, as the system does for an iikb:// link. */
    private static MainActivity open(String link) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void add(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Adds a stand-in by its iikb:// link (kind extension or source), as a user taps Add in the link's dialog. */
    private static void addByLink(String kind, String name, String url, String token) {
        open("iikb://" + kind + "?name=" + name + "&url=" + Uri.encode(url) + "&token=" + token);
        add(ShadowAlertDialog.getLatestAlertDialog());
    }

    private IikbService service;

    /**
     * Ends the keyboard as the host does, so its chat polling and source threads stop; its models are
     * one a process, and the next test has its own application and settings.
     */
    @After
    public void end() {
        if (service != null) service.onDestroy();
        ModelManager.instance = null;
    }

    /** Starts the keyboard on the field as the host does. */
    private void keyboardOn(EditText edit) {
        EditorInfo info = new EditorInfo();
        var connection = edit.onCreateInputConnection(info);
        service = Robolectric.setupService(IikbService.class);
        service.onCreateInputMethodInterface().startInput(connection, info);
        View input = service.onCreateInputView();
        int width = edit.getResources().getDisplayMetrics().widthPixels;
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        service.onStartInputView(info, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anExtensionLinkIsAddedWhenAddIsTapped() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = open("iikb://extension?name=%20Team&url=https%3A%2F%2Fchats.example.com%2Fapi&token=t1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add “Team”?", shadowOf(dialog).getTitle().toString());
        assertEquals(List.of(), SourceKind.EXTENSIONS.load(context));
        // The link is used up: a recreated activity shows no second dialog.
        assertNull(activity.getIntent().getData());

        add(dialog);
        assertEquals(List.of(new LinkEntry("Team", "https://chats.example.com/api", "t1")), SourceKind.EXTENSIONS.load(context));
    }

    @Test
    public void anExtensionIsAddedAndDeletedInTheSettings() {
        Context context = RuntimeEnvironment.getApplication();
        var intent = new Intent(context, MainActivity.class).putExtra("page", "general");
        var page = composeView(Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        press(page, find(page, "Add Extension"), 40, ShadowLooper::idleMainLooper);
        press(page, find(page, "Name"), 40, ShadowLooper::idleMainLooper);
        page.onCreateInputConnection(new EditorInfo()).commitText("Team", 1);
        press(page, find(page, "https://"), 40, ShadowLooper::idleMainLooper);
        page.onCreateInputConnection(new EditorInfo()).commitText("chats.example.com/api", 1);
        ShadowLooper.idleMainLooper();
        press(page, find(page, "Save"), 40, ShadowLooper::idleMainLooper);
        assertEquals(List.of(new LinkEntry("Team", "https://chats.example.com/api", null)), SourceKind.EXTENSIONS.load(context));
        assertTrue(texts(page).containsAll(List.of("Your Extensions", "Team")));
        // Its dialog, opened again, deletes it.
        press(page, find(page, "Team"), 40, ShadowLooper::idleMainLooper);
        // Taller than the room above the tab bar at this 470 dp screen, it shows its top, with Save above the bar (the one holding Home).
        LayoutNode save = find(page, "Save"), bar = find(page, "Home").parent.parent;
        assertTrue(middle(save)[1] + save.getHeight() / 2f < middle(bar)[1] - bar.getHeight() / 2f);
        press(page, find(page, "Delete Extension"), 40, ShadowLooper::idleMainLooper);
        assertEquals(List.of(), SourceKind.EXTENSIONS.load(context));
        assertFalse(texts(page).contains("Team"));
    }

    @Test
    public void aComputerAddedByItsLinkShowsItsStatsAndIsForgottenAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The repository is one a process; each test has its own application and files.
        ComputerRepository.shared.setInstance(null);
        try (ComputerStatsServer server = new ComputerStatsServer("k1", 0)) {
            server.typed("hello there my friend", 60000, false, System.currentTimeMillis() / 1000.0);
            MainActivity activity = open("iikb://computer?name=Studio&url=" + Uri.encode(server.address()) + "&token=k1");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Add “Studio”?", shadowOf(dialog).getTitle().toString());
            add(dialog);
            ComputerRepository repo = ComputerRepository.shared.forContext(context);
            assertEquals(List.of(new Computer("Studio", server.address(), "k1")), repo.getComputers());
            until(() -> ((Map) repo.icons.getValue()).containsKey("Studio"));
            DailyTotals totals = (DailyTotals) ((Map) repo.icons.getValue()).get("Studio");
            assertEquals(4, ((Day) totals.entries.get(LocalDate.now())).typed.words);
            // The Stats tab shows the computer's: 21 characters (4.2 words of five) in a minute.
            var page = composeView(activity.getWindow().getDecorView());
            ShadowLooper.idleMainLooper();
            press(page, find(page, "Typed"), 40, ShadowLooper::idleMainLooper);
            List<String> shown = texts(page);
            assertEquals("4.2", shown.get(shown.indexOf("Typing speed") + 1));

            // Its menu forgets it; the phone's stats show again.
            press(page, find(page, "Studio"), 40, ShadowLooper::idleMainLooper);
            press(page, find(page, "Forget Studio"), 40, ShadowLooper::idleMainLooper);
            assertEquals(List.of(), repo.getComputers());
            assertEquals("[]", Files.readString(repo.computersFile.toPath()));
            assertTrue(texts(page).contains("Phone"));

            // Added again from the menu's page, by its link pasted.
            press(page, find(page, "Phone"), 40, ShadowLooper::idleMainLooper);
            press(page, find(page, "Add Computer\u2026"), 40, ShadowLooper::idleMainLooper);
            // The page draws, its Copy chip's icon too.
            page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
            press(page, find(page, "iikb://computer\u2026"), 40, ShadowLooper::idleMainLooper);
            page.onCreateInputConnection(new EditorInfo()).commitText("iikb://computer?name=Studio&url=" + Uri.encode(server.address()) + "&token=k1", 1);
            ShadowLooper.idleMainLooper();
            press(page, find(page, "Add Studio"), 40, ShadowLooper::idleMainLooper);
            assertEquals(List.of(new Computer("Studio", server.address(), "k1")), repo.getComputers());
            assertTrue(texts(page).contains("Studio"));
        } finally {
            ComputerRepository.shared.setInstance(null);
        }
    }

    @Test
    public void aSourcesAnswerAboutTheFieldShowsAsTheHint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (SourceServer server = new SourceServer("s3cret", List.of("Bo is away", "Ana is free at 12"), 0)) {
            addByLink("source", "Calendar", server.address(), "s3cret");
            EditText edit = new EditText(context);
            edit.setText("lunch with Ana?");
            keyboardOn(edit);
            until(() -> service.keyboardView.hint != null);
            assertEquals("Ana is free at 12", service.keyboardView.hint);
        }
    }

    @Test
    public void theKeyboardsChatSendsATypedMessageWithAPhotoAndShowsTheReply() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PhotoPickerTest.Images.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PhotoPicker.PERMISSIONS[0]);
        try (ChatServer server = new ChatServer("tok", 0)) {
            server.addChat("signal", "ana", "Ana");
            server.receive("signal/ana", "m1", "Lunch? https://example.org/menu", false);
            addByLink("extension", "Home", server.address(), "tok");
            // Chats are offered only on a keyboard at least 375 dp wide.
            RuntimeEnvironment.setQualifiers("w411dp-h891dp");
            keyboardOn(new EditText(context));
            KeyboardView keyboard = service.keyboardView;
            tap(keyboard, keyboard.frame.toolbar.more.centerX, keyboard.frame.toolbar.more.centerY);
            until(() -> !service.chats.chatList().isEmpty());
            settle();
            // The "more" view lists the chats with their last message; a tap opens one.
            var panel = composeView(service.panelHost.panelView);
            assertTrue(texts(panel).containsAll(List.of("Ana", "Lunch? https://example.org/menu")));
            // Its tiles share the bar's width: Transcripts' tile holds its title (13 sp) whole.
            TextPaint caption = new TextPaint();
            caption.setTextSize(13 * keyboard.density);
            assertTrue(find(panel, "Transcripts").outer.width >= caption.measureText("Transcripts"));
            press(panel, find(panel, "Ana"), 40, this::settle);
            until(() -> settled() && texts(panel).contains("Lunch? https://example.org/menu") && texts(panel).contains("Message Ana"));
            // A tap on the message's link opens its menu over the panels.
            press(panel, find(panel, "Lunch? https://example.org/menu"), 40, this::settle);
            var menu = composeView(service.panelHost.bottomView);
            press(menu, find(menu, "Copy Link"), 40, this::settle);
            assertEquals("https://example.org/menu", context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            // Each next tap on it opens its menu again.
            for (int tap = 0; tap < 2; tap++) {
                press(panel, find(panel, "Lunch? https://example.org/menu"), 40, this::settle);
                press(menu, find(menu, "Open Link"), 40, this::settle);
                assertEquals("https://example.org/menu", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
            }

            // A photo picked from the carousel in place of the keys, then a line typed on the keys.
            press(panel, find(panel, "Photos"), 40, this::settle);
            until(() -> !((List) service.photos.photos.getValue()).isEmpty());
            var carousel = composeView(service.panelHost.topView);
            settle();
            press(carousel, carousel.root.children.get(0).children.get(0).children.get(0), 40, this::settle);
            until(() -> settled() && service.photos.loadedItems().size() == 1);
            press(panel, find(panel, "Message Ana"), 40, this::settle);
            for (char c : "sure".toCharArray()) {
                Frame frame = keyboard.frame;
                double keysTop = keyboard.getHeight() / keyboard.density - frame.height;
                for (Object o : frame.caps) {
                    KeyInfo key = (KeyInfo) o;
                    if (key.kind.equals("character") && key.value.equals(String.valueOf(c))) tap(keyboard, key.left + key.width / 2, keysTop + key.top + key.height / 2);
                }
            }
            settle();
            assertTrue(texts(panel).contains("sure"));
            press(panel, find(panel, "Send"), 40, this::settle);

            // The extension gets both; its answer is fetched after them.
            until(() -> settled() && texts(panel).stream().anyMatch(text -> text.startsWith("Got \u201csure\u201d and 1 photo")));
            assertTrue(texts(panel).contains("sure"));
            assertEquals(List.of(), service.photos.loadedItems());
        }
    }

    /**
     * Runs the posted work, then lays the keyboard's window out again, as its panels change size,
     * until the work that layout sets off (a panel composed again for the room it got) asks for no
     * further layout: a press goes where the panel shows what it is given.
     */
    private void settle() {
        View root = (View) service.panelHost.panelView.getParent();
        var metrics = root.getResources().getDisplayMetrics();
        for (int pass = 0; pass < 10; pass++) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            ShadowLooper.idleMainLooper();
            if (!root.isLayoutRequested()) return;
        }
    }

    private boolean settled() {
        settle();
        return true;
    }

    private static void tap(KeyboardView keyboard, double x, double y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, (float) x * keyboard.density, (float) y * keyboard.density, 0);
            keyboard.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}



