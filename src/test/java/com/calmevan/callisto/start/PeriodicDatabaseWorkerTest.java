package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker;

import java.util.List;

import o.ZalvoFenScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The periodic packet upload: a workout's packet backup, scheduled by the packet scheduler
 * (o.ZalvoFenScheduler.schedulePacketBackup), also registers the shared periodic upload; run by the
 * app's worker factory (PacketWorkerFactory), the periodic task finds both of its feature toggles
 * (lemon, mochi) off, as they are by default, and stops at its early exit without uploading
 * (failure, as written).
 */
@RunWith(StartRunner.class)
public class PeriodicDatabaseWorkerTest {

    @Test
    public void periodicUploadIsRegisteredAndSkipsWithItsTogglesOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        WorkManager workManager = WorkManager.getInstance(app);
        new ZalvoFenScheduler(workManager).schedulePacketBackup("backup-workout-1");

        List<WorkInfo> periodic = workManager.getWorkInfosByTag(PeriodicDatabaseWorker.class.getName()).get();
        assertEquals("the periodic upload is not registered once: " + periodic, 1, periodic.size());
        assertEquals(ListenableWorker.Result.failure(), Work.runEnqueued(periodic.get(0).getId()));
    }
}
