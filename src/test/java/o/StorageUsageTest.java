package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the daily app-health report says about storage (StorageUsage.usageMap). */
@RunWith(RobolectricTestRunner.class)
public class StorageUsageTest {

    @Test
    public void reportsEachStorageFigureUnderItsNameInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        StorageStats stats = new StorageStats();
        stats.dataBytes = 4096;
        stats.codeBytes = 2048;
        stats.cacheBytes = 512;
        stats.externalCacheBytes = 256;
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, app.getPackageName(), Process.myUserHandle(), stats);

        Map<String, String> usage = new StorageUsage(app).usageMap();
        List<String> lines = new ArrayList<>();
        usage.forEach((name, bytes) -> lines.add(name + "=" + bytes));
        assertEquals(List.of("Storage Used - Data=4096", "Storage Used - Code=2048", "Storage Used - Cache=512",
                "Storage Used - ExternalCache =256"), lines);
    }
}
