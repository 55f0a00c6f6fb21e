package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.Choreographer;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The app's Choreographer clock of FrameClock.kt drives the frames: Robolectric runs them as the main looper idles.
@RunWith(RobolectricTestRunner.class)
public class ComposableWrapperTest {
    @Test
    public void blockRunsAgainWithTheNewStateValue() {
        Choreographer choreographer = Choreographer.getInstance();
        FrameClock clock = new FrameClock(choreographer, new UiDispatcher(choreographer));
        CoroutineContext context = Dispatchers.getUnconfined().plus(clock);
        Recomposer recomposer = new Recomposer(context);
        recomposer.runRecomposeAndApplyChanges(new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        MutableState<String> state = SnapshotStateKt.mutableStateOf("first", SnapshotStateKt.structuralEqualityPolicy());
        List<String> seen = new ArrayList<>();
        Function2<Composer, Integer, Object> block = (composer, changed) -> {
            seen.add(state.getValue());
            return Unit.INSTANCE;
        };
        // Nothing here emits nodes, so the applier never gets one.
        Composition composition = CompositionKt.Composition(new AbstractApplier<Object>(Unit.INSTANCE) {
            @Override
            protected void onClear() {
            }

            @Override
            public void insertTopDown(int index, Object instance) {
            }

            @Override
            public void insertBottomUp(int index, Object instance) {
            }

            @Override
            public void remove(int index, int count) {
            }

            @Override
            public void move(int from, int to, int count) {
            }
        }, recomposer);
        composition.setContent(new ComposableWrapper(1, true, block));

        state.setValue("second");
        Snapshot.Companion.sendApplyNotifications();
        // The write also reaches the app's main-thread Recomposer, if an earlier test started one: it takes
        // its frame here too, before the looper is reset between tests.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(Arrays.asList("first", "second"), seen);
        composition.dispose();
        recomposer.cancel();
    }
}
