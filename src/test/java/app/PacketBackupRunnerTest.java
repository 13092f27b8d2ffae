package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.calmevan.inclass.common.packets.dto.S3Response;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import o.DispatcherProvider;
import o.FeatureToggles;
import o.ForcedToggleValues;
import o.GateContext;
import o.HealthCheck;
import o.LocalToggleStore;
import o.PacketDao;
import o.ToggleExposureTracker;
import o.ToggleValueCache;
import o.WorkoutSummaryDao;
import o.PacketUploadRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.PlatformType;
import toggles.AppToggles;
import upload.WorkoutPacketUploader;

/**
 * A workout's packet backup (PacketBackupRunner, run by PacketBackupWorker): when it runs at all,
 * when it gives up, which workouts it leaves alone, and when WorkManager is asked to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketBackupRunnerTest {

    private PlatformType platform = PlatformType.Mobile;
    private WorkoutSummary workout = workout("Instructed");
    private RuntimeException uploadInfoError;
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aTvOrTheBackupToggleOffStopsBeforeTheWorkoutIsRead() throws Exception {
        assertEquals("toggle off", ListenableWorker.Result.failure(), backUp(0));
        toggle(AppToggles.INSTANCE.getLemon().key());
        platform = PlatformType.FireTv;
        assertEquals("on a TV", ListenableWorker.Result.failure(), backUp(0));
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void theBackupGivesUpFromItsFifthRun() throws Exception {
        toggle(AppToggles.INSTANCE.getLemon().key());
        assertEquals(ListenableWorker.Result.failure(), backUp(5));
        assertEquals(Collections.emptyList(), calls);
        assertEquals("the fifth attempt (run count 4)", ListenableWorker.Result.success(), backUp(4));
        assertTrue(calls.toString(), calls.contains("getZalvoFenInfo"));
    }

    @Test
    public void aWorkoutNotStoredOrFreestyleWithItsToggleOnIsDoneWithoutAnUpload() throws Exception {
        toggle(AppToggles.INSTANCE.getLemon().key());
        workout = null;
        assertEquals(ListenableWorker.Result.success(), backUp(0));
        workout = workout("Freestyle");
        assertEquals(ListenableWorker.Result.success(), backUp(0));
        assertTrue("Freestyle is uploaded while its toggle is off", calls.contains("getZalvoFenInfo"));

        toggle(AppToggles.INSTANCE.getMochi().key());
        calls.clear();
        assertEquals(ListenableWorker.Result.success(), backUp(0));
        assertFalse(calls.toString(), calls.contains("getZalvoFenInfo"));
    }

    @Test
    public void aFailedUploadIsRetried() throws Exception {
        toggle(AppToggles.INSTANCE.getLemon().key());
        uploadInfoError = new IllegalStateException("no upload info");
        assertEquals(ListenableWorker.Result.retry(), backUp(0));
    }

    private ListenableWorker.Result backUp(int runAttemptCount) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DispatcherProvider dispatchers = fake(DispatcherProvider.class);
        FeatureToggles toggles = new FeatureToggles(new LocalToggleStore(app), new ToggleValueCache(app), () -> null,
                new ToggleExposureTracker(), ApiEnvironment.DEV, fake(GateContext.class), () -> 100,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), dispatchers,
                new ForcedToggleValues(Collections.emptyMap()));
        WorkoutSummaryDao workouts = fake(WorkoutSummaryDao.class);
        HealthCheck log = fake(HealthCheck.class);
        PacketBackupRunner runner = new PacketBackupRunner(workouts, new BackupAttemptStore(), toggles, platform, log,
                new WorkoutPacketUploader(fake(WorkoutPacketApi.class), fake(PacketDao.class), workouts, log,
                        new PacketUploadRecord()));
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> runner.runBackup("w1", runAttemptCount, (Continuation) continuation));
    }

    private static void toggle(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)
                .edit().putBoolean(key, true).commit();
    }

    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (method.getReturnType() == kotlinx.coroutines.CoroutineDispatcher.class) {
                return Dispatchers.getUnconfined();
            }
            if (!name.equals("log")) {
                calls.add(name);
            }
            switch (name) {
                case "findByWorkoutId": return workout;
                case "getByWorkoutSummaryId": return Collections.emptyList();
                case "getZalvoFenInfo":
                    if (uploadInfoError != null) throw uploadInfoError;
                    return new S3Response(""); // no URL: nothing to put, the upload is done
                default: return method.getReturnType() == void.class ? null : Unit.INSTANCE;
            }
        }));
    }

    private static WorkoutSummary workout(String configuration) {
        return new WorkoutSummary(5L, "user", "w1", 0L, "Running", false, true, 0, configuration, 0);
    }
}
