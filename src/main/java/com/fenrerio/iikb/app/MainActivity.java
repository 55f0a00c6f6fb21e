/*
 * Main screen activity, built on a Compose view. The constructor creates observable state for a
 * resume counter, the keyboard setup status and a pending added computer, plus a launcher for the
 * microphone permission. onCreate sets up edge-to-edge drawing and puts MainContent into the
 * window. It asks for the microphone on the voice page and then handles the intent's link.
 * handleIntent accepts two link forms: one that LinkParser turns into a Computer, and one with the
 * iikb scheme that names a SourceKind. Either form leads to a confirmation dialog before anything
 * is saved. refreshStatus runs on every resume and on every gain of window focus. Gaining focus
 * also copies a new clipboard entry into ClipboardCache, but only when clipboard.json exists.
 */
package com.fenrerio.iikb.app;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenrerio.iikb.R;
import com.fenrerio.iikb.keyboard.IikbService;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AddLinkListener;
import unnamed.BaseActivity;
import unnamed.Checks2;
import unnamed.ClipboardCache;
import unnamed.ClipboardScreen;
import unnamed.ClipboardJson;
import unnamed.ColorProvider;
import unnamed.ComposableWrapper;
import unnamed.ComposeHost;
import unnamed.Computer;
import unnamed.ComputerRepository;
import unnamed.EdgeApi29;
import unnamed.EdgeApi30;
import unnamed.EdgeApi35;
import unnamed.EdgeMode;
import unnamed.EdgeSetup;
import unnamed.EdgeToEdge;
import unnamed.EdgeView;
import unnamed.Formatting;
import unnamed.ComposeViews;
import unnamed.LinkEntry;
import unnamed.LinkParser;
import unnamed.MainContent;
import unnamed.MiscUtils;
import unnamed.PendingComputer;
import unnamed.ResultCallback;
import unnamed.SavedStateOwnerKt;
import unnamed.SettingsStore;
import unnamed.SetupState;
import unnamed.SourceKind;
import unnamed.TypingStatsComposables;
import unnamed.UrlValidator;
import unnamed.ViewModelOwnerKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;
import unnamed.ActivityResultLauncher;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.SystemBarStyle;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class MainActivity extends BaseActivity {
    public MainActivity() {
        // Starts at 0 and is raised on each onResume, so Compose code that reads it recomposes on
        // every resume.
        SnapshotMutableIntStateImpl counter = new SnapshotMutableIntStateImpl(0);

        this.resumeCount = counter;

        // Starts with every check false until refreshStatus first replaces it.
        this.status = SnapshotStateKt.mutableStateOf(new SetupState(false, false, false), SnapshotStateKt.structuralEqualityPolicy());
        // Stays null until a Computer is added from a link dialog.
        this.pendingLink = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        TypingStatsComposables request = new TypingStatsComposables((byte) 1);

        ResultCallback cb = new ResultCallback(this, (byte) 2);

        // Registered in the constructor so the launcher exists before onCreate may launch it.
        ActivityResultLauncher launcher = registerResult(request, cb);

        this.recordPermission = launcher;
    }

    public final SnapshotMutableIntStateImpl resumeCount;
    public final MutableState status;
    public final MutableState pendingLink;
    public final ActivityResultLauncher recordPermission;

    static {

        defaultFlags = 0;
    }

    public final void handleIntent(Intent intent) {
        Uri data = intent.getData();

        if (data != null) {

            Computer.Companion.getClass();

            // When LinkParser returns null, handling falls through to the iikb link form below.
            Computer computer = LinkParser.parse(data);

            if (computer != null) {
                Intent homeIntent = new Intent(this, MainActivity.class);

                // Swaps in a plain intent, so later getIntent calls no longer carry the link.
                setIntent(homeIntent);

                new AlertDialog.Builder(this)
                        .setTitle("Add “" + computer.name + "”?")
                        .setNegativeButton("Cancel", null)
                        .setPositiveButton("Add", (dialog, which) -> {
                            // Only Add saves. The computer is stored through the shared
                            // repository, and its name is published as pendingLink. Cancel does
                            // nothing.
                            ComputerRepository.shared.forContext(this).saveComputer(computer);

                            PendingComputer pending = new PendingComputer(computer.name);

                            pendingLink.setValue(pending);
                        })
                        .show();

                return;
            }
        }

        Uri sourceData = intent.getData();

        // An intent without data, such as a normal launch, ends here.
        if (sourceData == null) {

            return;
        }

        SourceKind.Companion.getClass();

        // Reads an iikb://<kind>?name=...&url=...&token=... link.
        Pair linked = null;

        if (Intrinsics.areEqual(sourceData.getScheme(), "iikb")) {

            SourceKind found = null;

            Iterator iterator = SourceKind.entries.iterator();

            while (iterator.hasNext()) {

                SourceKind candidate = (SourceKind) iterator.next();

                // Each kind's label is lowercased with Locale.ROOT and compared with the link
                // host, and the first match wins. For example, a label "Abc" matches host "abc".
                String label = candidate.label.toLowerCase(Locale.ROOT);

                if (label.equals(sourceData.getHost())) {

                    found = candidate;

                    break;
                }
            }

            if (found != null) {

                String nameParameter = sourceData.getQueryParameter("name");

                if (nameParameter != null) {

                    String name = StringsKt.trim(nameParameter).toString();

                    // The name is trimmed, and a name that is blank after trimming rejects the
                    // link.
                    if (name.length() > 0) {

                        String urlParameter = sourceData.getQueryParameter("url");

                        if (urlParameter != null) {

                            String url = StringsKt.trim(urlParameter).toString();

                            LinkEntry.Companion.getClass();

                            // The trimmed url must pass UrlValidator or the link is ignored.
                            if (UrlValidator.isValid(url)) {

                                String tokenParameter = sourceData.getQueryParameter("token");

                                // The token is not trimmed, and an absent or empty token becomes
                                // null. For example, "token=" gives null.
                                String token = tokenParameter == null || tokenParameter.length() <= 0 ? null : tokenParameter;

                                // Set only when every check passes. Otherwise linked stays null
                                // and the method ends without a dialog.
                                linked = new Pair(found, new LinkEntry(name, url, token));
                            }
                        }
                    }
                }
            }
        }

        if (linked != null) {

            SourceKind kind = (SourceKind) linked.getFirst();

            LinkEntry entry = (LinkEntry) linked.getSecond();

            Intent newIntent = new Intent(this, MainActivity.class);

            setIntent(newIntent);

            // The message shows the host taken from the entry's url.
            Uri parsed = Uri.parse(entry.url);

            String host = parsed.getHost();

            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Add “" + entry.name + "”?");

            String msg;

            // Cases follow SourceKind ordinals. A kind without a case here goes to
            // Checks2.noWhenBranch and shows no dialog.
            switch (kind.ordinal()) {
                case 0:

                    msg = Formatting.concat("Its chats open from the keyboard\u2019s menu, and what you write in them goes to ", host, ".");

                    break;
                case 1:

                    msg = Formatting.concat("iikb will send ", host, " the text of the fields you type in, with the app\u2019s package name.");

                    break;
                default:
                    Checks2.noWhenBranch();

                    return;
            }

            AlertDialog.Builder builderSetMessage = builder.setMessage(msg);

            AlertDialog.Builder builderSetNegativeButton = builderSetMessage.setNegativeButton("Cancel", null);

            // Add hands the kind, this activity and the entry to AddLinkListener. Cancel just
            // dismisses.
            AddLinkListener cb = new AddLinkListener(kind, this, entry);

            AlertDialog.Builder builderSetPositiveButton = builderSetNegativeButton.setPositiveButton("Add", cb);

            builderSetPositiveButton.show();
        }
    }

    public final void refreshStatus() {

        boolean enabled;

        boolean isDefault;

        ComponentName componentName;

        String defaultIme;

        String shortString;

        componentName = new ComponentName(this, IikbService.class);

        shortString = componentName.flattenToShortString();

        shortString.getClass();

        // The component is compared in both its short and full flattened forms, so either spelling
        // of the input method id matches.
        ComponentName fullComponentName = new ComponentName(this, IikbService.class);

        String fullName = fullComponentName.flattenToString();

        fullName.getClass();

        List<InputMethodInfo> enabledInputMethodList = getSystemService(InputMethodManager.class).getEnabledInputMethodList();

        enabledInputMethodList.getClass();

        enabled = false;

        // enabled stays false when no input methods are enabled or none of them is this service.
        if (!enabledInputMethodList.isEmpty()) {

            Iterator<InputMethodInfo> it = enabledInputMethodList.iterator();

            while (it.hasNext()) {

                InputMethodInfo inputMethod = it.next();

                if (Intrinsics.areEqual(inputMethod.getId(), shortString) || Intrinsics.areEqual(inputMethod.getId(), fullName)) {

                    enabled = true;

                    break;
                }
            }
        }

        // Settings.Secure stores the id of the current default keyboard. A null value matches
        // neither form, so isDefault becomes false.
        defaultIme = Settings.Secure.getString(getContentResolver(), "default_input_method");

        isDefault = Intrinsics.areEqual(defaultIme, shortString) || Intrinsics.areEqual(defaultIme, fullName);

        // A result of 0 means PackageManager.PERMISSION_GRANTED.
        boolean microphone = checkSelfPermission("android.permission.RECORD_AUDIO") == 0;

        // The whole state is replaced. Structural equality keeps an unchanged result from
        // notifying the UI.
        SetupState state = new SetupState(enabled, isDefault, microphone);

        this.status.setValue(state);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        View decorView;

        EdgeToEdge edgeVariant;

        EdgeToEdge preApi35Variant;

        super.onCreate(savedInstanceState);

        SystemBarStyle statusThemeColors = new SystemBarStyle(0, 0, new ColorProvider((byte) 3));

        SystemBarStyle navThemeColors = new SystemBarStyle(-419430401, -2145707237, new ColorProvider((byte) 3));

        decorView = getWindow().getDecorView();

        decorView.getClass();

        EdgeToEdge sharedInstance = MiscUtils.sharedInstance;

        // The variant is chosen once per process and cached in MiscUtils.sharedInstance. SDK 35
        // and up uses EdgeApi35, 30–34 uses EdgeApi30, 29 uses EdgeApi29, and anything older uses
        // the base EdgeToEdge. For example, SDK 33 gives EdgeApi30.
        if (sharedInstance == null) {
            int sdkInt;
            sdkInt = Build.VERSION.SDK_INT;

            if (sdkInt >= 35) {

                edgeVariant = new EdgeApi35();
            } else {

                if (sdkInt >= 30) {

                    preApi35Variant = new EdgeApi30();
                } else {

                    if (sdkInt >= 29) {

                        preApi35Variant = new EdgeApi29();
                    } else {

                        preApi35Variant = new EdgeToEdge();
                    }
                }

                edgeVariant = preApi35Variant;
            }

            sharedInstance = edgeVariant;

            MiscUtils.sharedInstance = sharedInstance;
        }

        EdgeMode mode = sharedInstance;
        EdgeSetup setup = new EdgeSetup(mode, statusThemeColors, navThemeColors, this, decorView, (byte) 0);
        ViewGroup viewGroup = (ViewGroup) decorView;

        // Adds the edge-to-edge helper view unless one is already attached.
        int i = 0;
        while (true) {

            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();

                View edgeView = new EdgeView(setup, context);
                // The helper view is tagged with the EdgeMode, which is how the loop finds it on a
                // later onCreate.
                edgeView.setTag(mode);
                // 8 is View.GONE, so the view takes no space. With setWillNotDraw it also draws
                // nothing.
                edgeView.setVisibility(8);
                edgeView.setWillNotDraw(true);
                viewGroup.addView(edgeView);

                break;
            }

            int nextIndex = i + 1;

            View child = viewGroup.getChildAt(i);

            if (child == null) {
                // A null child at an index below the count is treated as out of range.
                throw new IndexOutOfBoundsException();
            }

            if (child.getTag() instanceof EdgeMode) {

                break;
            }

            i = nextIndex;
        }

        // Applies the setup once now, not only when the helper view acts on it.
        setup.run();

        Window window = getWindow();
        window.getClass();

        mode.apply(window);

        SettingsStore settings = new SettingsStore(this);

        final String page = getIntent().getStringExtra("page");

        // MainContent gets the activity, a SettingsStore and the "page" extra, which may be null.
        ComposableWrapper composeHost = new ComposableWrapper(-730058529, true, new MainContent(this, settings, page));

        final ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);

        View firstChild = contentView.getChildAt(0);

        ComposeHost root;

        // An existing ComposeHost that is the content's first child gets the new content.
        // Otherwise a new host is created.
        if ((firstChild instanceof ComposeHost)) {

            root = (ComposeHost) firstChild;
        } else {
            root = null;
        }

        if (!(root == null)) {

            root.setParentCompositionContext(null);
            root.setContent(composeHost);
        } else {
            ComposeHost composeView = new ComposeHost(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeHost);

            decorView = getWindow().getDecorView();

            // Each view-tree owner tag is set only when missing, so Compose can find the
            // lifecycle, ViewModel and saved-state owners from the decor view. They are set before
            // setContentView attaches the host.
            if (ViewTreeLifecycleOwner.findLifecycleOwner(decorView) == null) {

                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewModelOwnerKt.findViewModelOwner(decorView) == null) {

                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (SavedStateOwnerKt.findSavedStateOwner(decorView) == null) {

                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(composeView, ComposeViews.WRAP_CONTENT_PARAMS);
        }

        // The permission is requested only when the "page" extra is "voice" and the status does
        // not show the microphone as granted. The callback registered in the constructor receives
        // the result.
        if (Intrinsics.areEqual(page, "voice") && !((SetupState) status.getValue()).microphone) {

            recordPermission.launch("android.permission.RECORD_AUDIO");
        }

        Intent intent = getIntent();

        intent.getClass();
        // Links are handled after the content is set, so their dialogs open over the UI.
        handleIntent(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();

        super.onNewIntent(intent);

        handleIntent(intent);

        // An intent with a page extra becomes the activity's intent, and recreate runs onCreate
        // again to show that page. Without the extra, only the link handling applies.
        if (intent.getStringExtra("page") != null) {

            setIntent(intent);
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        SnapshotMutableIntStateImpl target = resumeCount;

        target.setIntValue(target.getIntValue() + 1);
        refreshStatus();
    }

    public static final int defaultFlags;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {

            refreshStatus();

            DateTimeFormatter dateFormat = ClipboardScreen.dateTimeFormatter;

            // Clipboard entries are captured only when clipboard.json exists in the files folder.
            if (new File(getFilesDir(), "clipboard.json").exists()) {

                ClipboardManager clipboardManager = getSystemService(ClipboardManager.class);

                Object primaryClip;

                try {

                    primaryClip = clipboardManager.getPrimaryClip();
                } catch (Throwable th) {

                    // An exception from getPrimaryClip is turned into null, so it counts as an
                    // empty clipboard.
                    primaryClip = ResultKt.createFailure(th);
                }

                ClipData clipData = (ClipData) (primaryClip instanceof Result.Failure ? null : primaryClip);

                if (clipData != null) {

                    SettingsStore settings = new SettingsStore(this);

                    long timestamp = clipData.getDescription().getTimestamp();

                    SharedPreferences prefs = settings.prefs;

                    // Only clips newer than the stored clipboard.seen time are taken. For example,
                    // with seen at 1000 and a clip at 1500, the clip is handled and seen becomes
                    // 1500. The same clip on the next focus is then skipped. A sensitive clip also
                    // updates seen, so it is not checked again.
                    if (timestamp > prefs.getLong("clipboard.seen", 0L)) {

                        prefs.edit().putLong("clipboard.seen", timestamp).apply();

                        BaseBundle extras = clipData.getDescription().getExtras();

                        // A clip is added when it has no extras or its IS_SENSITIVE flag is false.
                        if (extras == null || !extras.getBoolean("android.content.extra.IS_SENSITIVE")) {

                            Lazy json = ClipboardJson.json;

                            // The timestamp is given in seconds as a double: 1500 ms gives 1.5.
                            ClipboardCache.instance(this).add(clipData, timestamp / 1000.0);
                        }
                    }
                }
            }
        }
    }
}
