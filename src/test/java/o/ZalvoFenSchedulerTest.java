package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The packet scheduler's work (ZalvoFenScheduler): one request per workout that waits for a network
 * and keeps the first one enqueued, and the one periodic upload that every backup registers again.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalvoFenSchedulerTest {

    private WorkManagerImpl workManager;
    private ZalvoFenScheduler scheduler;

    @Before
    public void setUp() {
        Executor now = Runnable::run;
        workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(now).build(), new WorkManagerTaskExecutor(now), true);
        scheduler = new ZalvoFenScheduler(workManager);
    }

    @Test
    public void aWorkoutsRequestWaitsForANetworkAndTheFirstOneIsKept() throws Exception {
        scheduler.scheduleOfflineUpload("w1");
        WorkInfo first = single("w1");
        scheduler.scheduleOfflineUpload("w1");
        assertEquals("a second request for the same workout", first.getId(), single("w1").getId());

        WorkSpec upload = workManager.getWorkDatabase().workSpecDao().getWorkSpec(first.getId().toString());
        assertEquals(NetworkType.CONNECTED, upload.constraints.getRequiredNetworkType());
        assertEquals("w1", upload.input.getString("workout_id"));

        scheduler.schedulePacketBackup("w2");
        WorkSpec backup = workManager.getWorkDatabase().workSpecDao().getWorkSpec(single("w2").getId().toString());
        assertEquals(NetworkType.CONNECTED, backup.constraints.getRequiredNetworkType());
        assertEquals("w2", backup.input.getString("workout_id"));

        scheduler.cancelPacketBackup("w2");
        assertEquals("the backup cancelled", 0, active("w2").size());
        assertEquals("the other workout's upload", first.getId(), single("w1").getId());
    }

    @Test
    public void eachBackupReplacesTheOnePeriodicUploadOfFiveHours() throws Exception {
        scheduler.schedulePacketBackup("w1");
        WorkInfo first = single("packet_upload_periodic_task");
        scheduler.schedulePacketBackup("w2");
        WorkInfo second = single("packet_upload_periodic_task");
        assertNotEquals("the periodic upload is not replaced", first.getId(), second.getId());

        WorkSpec periodic = workManager.getWorkDatabase().workSpecDao().getWorkSpec(second.getId().toString());
        assertEquals(PeriodicDatabaseWorker.class.getName(), periodic.workerClassName);
        assertTrue(periodic.isPeriodic());
        assertEquals(TimeUnit.HOURS.toMillis(5), periodic.intervalDuration);
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodic.initialDelay);
        assertEquals("the periodic upload needs no network", NetworkType.NOT_REQUIRED,
                periodic.constraints.getRequiredNetworkType());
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
