package com.calmevan.inclass.common.packets.worker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.ApiEnvironment;
import app.BackupAttemptStore;
import app.PacketBackupRunner;
import app.WorkoutPacketApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import o.DispatcherProvider;
import o.FeatureToggles;
import o.ForcedToggleValues;
import o.GateContext;
import o.HealthCheck;
import o.LocalToggleStore;
import o.OfflineWorkoutApi;
import o.PacketDao;
import o.PercentageCalculator;
import o.ToggleExposureTracker;
import o.ToggleValueCache;
import o.WorkoutSummaryDao;
import o._find;
import o.PacketUploadRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.PlatformType;
import toggles.AppToggles;
import upload.WorkoutPacketUploader;

/**
 * What the packet workers take from WorkManager (OfflineUploadWorker, PacketBackupWorker): the
 * workout id of their input, without which they fail at once, and, for the backup, WorkManager's
 * count of earlier runs, from which the backup gives up.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketWorkerInputTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The store and API calls that the workers' collaborators make. */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void withoutAWorkoutIdBothWorkersFailBeforeAnyRead() throws Exception {
        assertEquals(ListenableWorker.Result.failure(),
                run(new OfflineUploadWorker(app, parameters(Data.EMPTY, 0), offlineUploader())));
        assertEquals(ListenableWorker.Result.failure(),
                run(new PacketBackupWorker(app, parameters(Data.EMPTY, 0), backupRunner())));
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void theBackupGetsWorkManagersRunCount() throws Exception {
        Data input = new Data.Builder().putString("workout_id", "w1").build();
        assertEquals("the fifth run is the last",
                ListenableWorker.Result.success(), run(new PacketBackupWorker(app, parameters(input, 4), backupRunner())));
        calls.clear();
        assertEquals(ListenableWorker.Result.failure(),
                run(new PacketBackupWorker(app, parameters(input, 5), backupRunner())));
        assertEquals(Collections.emptyList(), calls);
    }

    private static ListenableWorker.Result run(CoroutineWorker worker) throws InterruptedException {
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> worker.doWork((Continuation) continuation));
    }

    private static WorkerParameters parameters(Data input, int runAttemptCount) {
        Executor now = Runnable::run;
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), runAttemptCount, 0, now, new WorkManagerTaskExecutor(now),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    private o.OfflineUploadWorker offlineUploader() {
        WorkoutSummaryDao workouts = fake(WorkoutSummaryDao.class);
        PacketDao packets = fake(PacketDao.class);
        return new o.OfflineUploadWorker(fake(HealthCheck.class), fake(OfflineWorkoutApi.class), packets,
                uploader(workouts, packets), workouts, fake(_find.class), new PercentageCalculator());
    }

    /** The backup with its toggle on, on a phone. */
    private PacketBackupRunner backupRunner() {
        app.getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE).edit()
                .putBoolean(AppToggles.INSTANCE.getLemon().key(), true).commit();
        FeatureToggles toggles = new FeatureToggles(new LocalToggleStore(app), new ToggleValueCache(app), () -> null,
                new ToggleExposureTracker(), ApiEnvironment.DEV, fake(GateContext.class), () -> 100,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), fake(DispatcherProvider.class),
                new ForcedToggleValues(Collections.emptyMap()));
        WorkoutSummaryDao workouts = fake(WorkoutSummaryDao.class);
        return new PacketBackupRunner(workouts, new BackupAttemptStore(), toggles, PlatformType.Mobile,
                fake(HealthCheck.class), uploader(workouts, fake(PacketDao.class)));
    }

    private WorkoutPacketUploader uploader(WorkoutSummaryDao workouts, PacketDao packets) {
        return new WorkoutPacketUploader(fake(WorkoutPacketApi.class), packets, workouts, fake(HealthCheck.class),
                new PacketUploadRecord());
    }

    /** Stores with nothing stored, APIs that answer nothing. */
    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getReturnType() == CoroutineDispatcher.class) {
                return Dispatchers.getUnconfined();
            }
            if (type == HealthCheck.class || type == GateContext.class) {
                return null;
            }
            calls.add(method.getName());
            return method.getName().equals("findByWorkoutId") ? null : Unit.INSTANCE;
        }));
    }
}
