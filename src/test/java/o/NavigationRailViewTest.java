package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import app.ApiEnvironment;
import app.WorkoutPacketApi;
import app.WorkoutSummary;

import com.calmevan.inclass.common.packets.dto.S3Response;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import shared.PlatformType;
import toggles.AppToggles;

/**
 * The periodic packet upload (o.NavigationRailView, run by PeriodicDatabaseWorker): when it runs,
 * which stored workouts it uploads and how it records each attempt, and which it deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationRailViewTest {

    private PlatformType platform = PlatformType.Mobile;
    private List<WorkoutSummary> unsynced = Collections.emptyList();
    private List<WorkoutSummary> synced = Collections.emptyList();
    private List<WorkoutSummary> triedOften = Collections.emptyList();
    private boolean uploadAccepted = true;
    /** Calls that change the store or read it by an argument, with that argument. */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aTvOrBothTogglesOffStopsBeforeTheStoreIsRead() throws Exception {
        assertEquals("toggles off", ListenableWorker.Result.failure(), run());
        toggle(AppToggles.INSTANCE.getMochi().key());
        platform = PlatformType.AndroidTv;
        assertEquals("on a TV", ListenableWorker.Result.failure(), run());
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void eachUnsyncedWorkoutIsUploadedAndItsAttemptCountedAndFreestyleLeftOutWithItsToggle() throws Exception {
        WorkoutSummary freestyle = workout(1L, "Freestyle", 0);
        WorkoutSummary instructed = workout(2L, "Instructed", 2);
        unsynced = Arrays.asList(freestyle, instructed);
        toggle(AppToggles.INSTANCE.getLemon().key());
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(Arrays.asList("getByWorkoutSummaryId 1", "update " + freestyle.copy(freestyle.getId(),
                        "user", "w1", 0L, "Running", true, true, 1, "Freestyle", 0),
                "getByWorkoutSummaryId 2", "update " + instructed.copy(instructed.getId(),
                        "user", "w2", 0L, "Running", true, true, 3, "Instructed", 0)),
                calls.subList(0, 4));

        toggle(AppToggles.INSTANCE.getMochi().key());
        uploadAccepted = false;
        calls.clear();
        assertEquals("uploads refused: the run still succeeds", ListenableWorker.Result.success(), run());
        assertEquals(Arrays.asList("getByWorkoutSummaryId 2", "update " + instructed.copy(instructed.getId(),
                        "user", "w2", 0L, "Running", false, true, 3, "Instructed", 0)),
                calls.subList(0, 2));
    }

    @Test
    public void syncedWorkoutsAndThoseTriedFiveTimesAreDeleted() throws Exception {
        WorkoutSummary done = workout(3L, "Instructed", 1);
        WorkoutSummary given = workout(4L, "Instructed", 5);
        synced = Collections.singletonList(done);
        triedOften = Collections.singletonList(given);
        toggle(AppToggles.INSTANCE.getLemon().key());
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(Arrays.asList("delete " + done, "getWithAtLeastAttempts 5", "delete " + given), calls);
    }

    private ListenableWorker.Result run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DispatcherProvider dispatchers = fake(DispatcherProvider.class);
        FeatureToggles toggles = new FeatureToggles(new LocalToggleStore(app), new ToggleValueCache(app), () -> null,
                new ToggleExposureTracker(), ApiEnvironment.DEV, fake(GateContext.class), () -> 100,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), dispatchers,
                new ForcedToggleValues(Collections.emptyMap()));
        NavigationRailView task = new NavigationRailView(fake(WorkoutPacketApi.class), fake(WorkoutSummaryDao.class),
                fake(PacketDao.class), new PacketUploadRecord(), dispatchers, toggles, platform,
                fake(HealthCheck.class));
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> task.runPeriodicUpload((Continuation) continuation));
    }

    private static void toggle(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)
                .edit().putBoolean(key, true).commit();
    }

    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getReturnType() == CoroutineDispatcher.class) {
                return Dispatchers.getUnconfined();
            }
            switch (method.getName()) {
                case "getUnsynced": return unsynced;
                case "getSynced": return synced;
                case "getWithAtLeastAttempts":
                    calls.add("getWithAtLeastAttempts " + args[0]);
                    return triedOften;
                case "getByWorkoutSummaryId":
                    calls.add("getByWorkoutSummaryId " + args[0]);
                    return Collections.emptyList();
                case "update":
                case "delete":
                    calls.add(method.getName() + " " + args[0]);
                    return Unit.INSTANCE;
                case "getZalvoFenInfo": return new S3Response("https://uploads.test/" + args[0]);
                case "uploadBulkPackets":
                    return uploadAccepted ? Response.success(Unit.INSTANCE)
                            : Response.error(500, ResponseBody.create(null, ""));
                default: return method.getReturnType() == void.class ? null : Unit.INSTANCE;
            }
        }));
    }

    private static WorkoutSummary workout(long id, String configuration, int syncAttempts) {
        return new WorkoutSummary(id, "user", "w" + id, 0L, "Running", false, true, syncAttempts, configuration, 0);
    }
}
