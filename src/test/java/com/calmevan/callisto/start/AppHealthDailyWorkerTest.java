package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.calmevan.app.health.monitor.AppHealthDailyWorker;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily app-health work, run by the app's WorkManager worker factory (AppHealthWorkerFactory):
 * it reads the app's storage use from the system (Robolectric's storage stats service answers only
 * for the stats set here, and throws otherwise) and sends the app-health report through the remote
 * logger to New Relic (not started under test, so the event itself can't be seen), and succeeds.
 */
@RunWith(StartRunner.class)
public class AppHealthDailyWorkerTest {

    @Test
    public void dailyWorkReportsTheAppsStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        // the system's storage figures for the app
        StorageStats stats = new StorageStats();
        stats.codeBytes = 2048;
        stats.dataBytes = 4096;
        stats.cacheBytes = 512;
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, app.getPackageName(), Process.myUserHandle(), stats);
        ListenableWorker.Result result = Work.run(AppHealthDailyWorker.class.getName(), Data.EMPTY, UUID.randomUUID());

        assertEquals(ListenableWorker.Result.success(), result);
    }
}
