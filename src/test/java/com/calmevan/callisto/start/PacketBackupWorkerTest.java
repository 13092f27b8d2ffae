package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.calmevan.inclass.common.packets.worker.PacketBackupWorker;

import java.util.List;

import o.ZalvoFenScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import toggles.AppToggles;

/**
 * A workout's packet backup: the packet scheduler (o.ZalvoFenScheduler.schedulePacketBackup) enqueues
 * it as unique work named by the workout id, with the id as input. Run by the app's worker factory
 * (PacketWorkerFactory): with the backup toggle (lemon) off, as by default, it stops without a
 * backup (failure); with the toggle set on this device (the toggle overrides), it records the attempt
 * and, as no workout is stored under that id, logs it and succeeds without an upload.
 */
@RunWith(StartRunner.class)
public class PacketBackupWorkerTest {

    @Test
    public void packetBackupIsEnqueuedAndSkippedWithItsToggleOff() throws Exception {
        WorkInfo work = scheduleBackup("backup-workout-7");
        assertEquals("backup with its toggle off", ListenableWorker.Result.failure(), Work.runEnqueued(work.getId()));
    }

    @Test
    public void packetBackupOfAWorkoutNotStoredSucceedsWithItsToggleOn() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)
                .edit().putBoolean(AppToggles.INSTANCE.getLemon().key(), true).commit();
        WorkInfo work = scheduleBackup("backup-workout-8");
        assertEquals("backup of a workout not stored, toggle on", ListenableWorker.Result.success(),
                Work.runEnqueued(work.getId()));
    }

    private static WorkInfo scheduleBackup(String workoutId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        WorkManager workManager = WorkManager.getInstance(app);
        new ZalvoFenScheduler(workManager).schedulePacketBackup(workoutId);

        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(workoutId).get();
        assertEquals("the backup is not enqueued once: " + work, 1, work.size());
        WorkSpec spec = Work.enqueued(work.get(0).getId());
        assertEquals(PacketBackupWorker.class.getName(), spec.workerClassName);
        assertEquals(workoutId, spec.input.getString("workout_id"));
        return work.get(0);
    }
}
