/*
 * Drives a text toolbar for a view through MenuAction callbacks and a mutation arbiter. Three
 * MenuAction instances share this handler, with kinds 0, 1 and 2, one held by the toolbar state
 * and two kept for showing and hiding the menu. showMenu runs a menu request under the arbiter at
 * default priority inside a coroutine scope, so competing menu calls go through the same mutex.
 * The menu state, action mode and pending runnable are mutable and shared with those callbacks.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TextActionModeHandler implements SuspendBlock {

    public final View view;
    public final Function1 onActionChanged;
    public final MenuAction showMenuAction;
    public final MenuAction hideMenuAction;
    /**
     * Shared by every showMenu call so that menu updates run one at a time by priority.
     */
    public final MutationArbiter mutex;
    public final TextToolbarState textToolbarState;
    public final Function0 contextualCallbacks;
    public DispatchTask menuState;
    public ActionMode actionMode;
    public Runnable pendingRunnable;

    public TextActionModeHandler(View view, Function1 onActionChanged, Function0 contextualCallbacks) {
        super();
        this.view = view;
        this.onActionChanged = onActionChanged;
        this.contextualCallbacks = contextualCallbacks;
        this.mutex = new MutationArbiter();
        this.textToolbarState = new TextToolbarState(new MenuAction(this, (byte) 0));
        this.showMenuAction = new MenuAction(this, (byte) 1);
        this.hideMenuAction = new MenuAction(this, (byte) 2);
    }

    @Override
    public final Object showMenu(PlaceableSource source, Continuation continuation) {
        MenuRequest request = new MenuRequest(this, source, null, (byte) 1);
        MutationArbiter mutex = this.mutex;
        // A suspended marker is passed straight back so the caller suspends; otherwise the call
        // finishes with the unit value.
        Object result = CoroutineScopeKt.coroutineScope(new MutexBlock(MutatePriority.Default, mutex, request, null, (byte) 1), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
