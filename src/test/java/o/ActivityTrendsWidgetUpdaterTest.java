package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;

import common.ApplicationCoroutineScope;
import common.CoroutineDispatchers;
import common.WidgetState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The activity-trends widget's work (ActivityTrendsWidgetUpdater): the daily batch over the widgets
 * showing data, one refresh per widget, and the one-time and logout batches, each under its own name.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrendsWidgetUpdaterTest {

    private static final int[] SHOWING_DATA = {WidgetState.SUCCESS.ordinal(), WidgetState.ERROR.ordinal()};

    private WorkManagerImpl workManager;
    private ActivityTrendsWidgetUpdater updater;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Executor now = Runnable::run;
        workManager = new WorkManagerImpl(app, new Configuration.Builder().setExecutor(now).build(),
                new WorkManagerTaskExecutor(now), true);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) Proxy.newProxyInstance(
                CoroutineDispatchers.class.getClassLoader(), new Class<?>[] {CoroutineDispatchers.class},
                (proxy, method, args) -> Dispatchers.getUnconfined());
        ActivityTrendsWidgetUpdater[] self = new ActivityTrendsWidgetUpdater[1];
        updater = new ActivityTrendsWidgetUpdater(app, new ApplicationCoroutineScope(dispatchers), workManager,
                dispatchers, new TrendsRepository(() -> self[0]), new AnimatedImageFactoryImpl());
        self[0] = updater;
    }

    @Test
    public void theDailyBatchUpdatesWidgetsShowingDataAndIsKeptUntilCancelled() throws Exception {
        updater.enqueuePeriodicBatch();
        WorkInfo first = single("activity_trends_widget_periodical_work");
        updater.enqueuePeriodicBatch();
        assertEquals("a second start keeps the scheduled batch", first.getId(),
                single("activity_trends_widget_periodical_work").getId());

        WorkSpec batch = spec(first);
        assertEquals(ActivityTrendsWidgetBatchUpdateWorker.class.getName(), batch.workerClassName);
        assertEquals(TimeUnit.HOURS.toMillis(24), batch.intervalDuration);
        assertEquals(TimeUnit.HOURS.toMillis(24), batch.initialDelay);
        assertEquals(NetworkType.CONNECTED, batch.constraints.getRequiredNetworkType());
        assertArrayEquals(SHOWING_DATA, batch.input.getIntArray("wanted_states"));
        assertEquals(false, batch.input.getBoolean("should_update_out_state_widgets", false));

        updater.enqueueOneTimeBatch();
        updater.cancelPeriodicBatch();
        assertEquals(0, active("activity_trends_widget_periodical_work").size());
        single("activity_trends_widget_onetime_batch");
    }

    @Test
    public void eachWidgetHasItsOwnRefreshAndANewOneReplacesIt() throws Exception {
        updater.enqueueWidget(17);
        WorkInfo first = single("activity_trends_widget_onetime_work_17");
        updater.enqueueWidget(18);
        updater.enqueueWidget(17);
        WorkInfo second = single("activity_trends_widget_onetime_work_17");
        assertNotEquals("the widget's refresh is not replaced", first.getId(), second.getId());

        WorkSpec refresh = spec(second);
        assertEquals(17, refresh.input.getInt("stats_widget_id", 0));
        assertEquals(NetworkType.CONNECTED, refresh.constraints.getRequiredNetworkType());

        updater.cancelWidget(17);
        assertEquals(0, active("activity_trends_widget_onetime_work_17").size());
        single("activity_trends_widget_onetime_work_18");
    }

    @Test
    public void theOneTimeAndLogoutBatchesChooseTheirWidgetsAndDoNotReplaceEachOther() throws Exception {
        updater.enqueueOneTimeBatch();
        WorkInfo first = single("activity_trends_widget_onetime_batch");
        updater.enqueueLogoutBatch();
        updater.enqueueOneTimeBatch();
        WorkInfo batch = single("activity_trends_widget_onetime_batch");
        assertNotEquals("the one-time batch is not replaced", first.getId(), batch.getId());
        WorkInfo logout = single("activity_trends_widget_onetime_batch_logout");

        WorkSpec batchSpec = spec(batch);
        assertArrayEquals(SHOWING_DATA, batchSpec.input.getIntArray("wanted_states"));
        assertTrue(batchSpec.input.getBoolean("should_update_out_state_widgets", false));
        assertEquals(NetworkType.CONNECTED, batchSpec.constraints.getRequiredNetworkType());
        WorkSpec logoutSpec = spec(logout);
        assertArrayEquals(new int[] {WidgetState.LOGOUT.ordinal(), WidgetState.NEW.ordinal()},
                logoutSpec.input.getIntArray("wanted_states"));
        assertTrue(logoutSpec.input.getBoolean("should_update_out_state_widgets", false));
    }

    private WorkSpec spec(WorkInfo info) {
        return workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString());
    }

    /** The one unfinished work of the unique name. */
    private WorkInfo single(String name) throws Exception {
        List<WorkInfo> work = active(name);
        assertEquals("unfinished work named " + name + ": " + work, 1, work.size());
        return work.get(0);
    }

    private List<WorkInfo> active(String name) throws Exception {
        List<WorkInfo> active = new ArrayList<>();
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get()) {
            if (!info.getState().isFinished()) {
                active.add(info);
            }
        }
        return active;
    }
}
