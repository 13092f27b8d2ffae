package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.calmevan.inclass.common.packets.worker.OfflineUploadWorker;

import java.util.List;

import o.ZalvoFenScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * An offline workout's upload: the packet scheduler (o.ZalvoFenScheduler) enqueues it as unique
 * work named by the workout id, with the id as input; run by the app's worker factory
 * (PacketWorkerFactory), the worker looks the workout up in the workout store and, as none is
 * stored under that id, fails without uploading (an upload needs the server, which doesn't answer
 * here).
 */
@RunWith(StartRunner.class)
public class OfflineUploadWorkerTest {

    @Test
    public void offlineUploadOfAnUnknownWorkoutFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        WorkManager workManager = WorkManager.getInstance(app);
        new ZalvoFenScheduler(workManager).scheduleOfflineUpload("offline-workout-1");

        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("offline-workout-1").get();
        assertEquals("the upload is not enqueued once: " + work, 1, work.size());
        WorkSpec spec = Work.enqueued(work.get(0).getId());
        assertEquals(OfflineUploadWorker.class.getName(), spec.workerClassName);
        assertEquals("offline-workout-1", spec.input.getString("workout_id"));

        assertEquals(ListenableWorker.Result.failure(), Work.runEnqueued(work.get(0).getId()));
    }
}
