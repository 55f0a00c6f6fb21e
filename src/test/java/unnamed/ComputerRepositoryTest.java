package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A computer added from its link: its stats fetched from its stats program, cached, and read back. */
@RunWith(RobolectricTestRunner.class)
public class ComputerRepositoryTest {
    @Test
    public void anAddedComputersStatsAreFetchedAndCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The repository is one a process; each test has its own application and files.
        ComputerRepository.shared.setInstance(null);
        try (ComputerStatsServer server = new ComputerStatsServer("k1", 0)) {
            server.typed("hello there", 6000, false, System.currentTimeMillis() / 1000.0);
            Computer mac = LinkParser.parse(Uri.parse("iikb://computer?name=Mac&url=" + Uri.encode(server.address()) + "&token=k1"));
            ComputerRepository repo = ComputerRepository.shared.forContext(context);
            repo.saveComputer(mac);
            for (int i = 0; i < 500 && !((Map) repo.icons.getValue()).containsKey("Mac"); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            DailyTotals totals = (DailyTotals) ((Map) repo.icons.getValue()).get("Mac");
            assertEquals(2, ((Day) totals.entries.get(LocalDate.now())).typed.words);

            // The cache file is written after the stats are shown; a new repository reads it back.
            ComputerRepository reopened = new ComputerRepository(context);
            for (int i = 0; i < 500 && !((Map) reopened.icons.getValue()).containsKey("Mac"); i++) {
                Thread.sleep(10);
                reopened = new ComputerRepository(context);
            }
            assertEquals(List.of(mac), reopened.getComputers());
            DailyTotals cached = (DailyTotals) ((Map) reopened.icons.getValue()).get("Mac");
            assertEquals(totals.entries, cached.entries);
        }
    }
}
