package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.ListenableWorker;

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

import org.junit.Test;

import upload.WorkoutPacketUploader;

/**
 * The offline workout's upload (o.OfflineUploadWorker): POST, then the packets' S3 upload, then the
 * stored workout deleted; without the stored workout or its last packet, it fails before the POST.
 */
public class OfflineUploadWorkerTest {

    /** What the fakes answer, and the calls they saw in order. */
    private WorkoutSummary workout = new WorkoutSummary(5L, "user", "w1", 0L, "Running", false, true, 0, "Instructed", 0);
    private RaltabexPacket latest = packet(1800);
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aWorkoutOrPacketNotStoredFailsBeforeAnyPost() throws Exception {
        latest = null;
        assertEquals("no packet to post", ListenableWorker.Result.failure(), upload());
        assertEquals(Arrays.asList("findByWorkoutId", "getLatestByWorkoutSummaryId"), calls.subList(0, 2));
        assertFalse(calls.toString(), calls.contains("postOfflineWorkout") || calls.contains("getZalvoFenInfo"));

        workout = null;
        calls.clear();
        assertEquals("no workout", ListenableWorker.Result.failure(), upload());
        assertEquals(Arrays.asList("findByWorkoutId", "log"), calls);
    }

    // The steps past these exits (the POST, its 409, the S3 upload, the delete) are not reached here:
    // the POST body's discipline text comes from a hidden-string decoder
    // (toFitnessDisciplineDtoString), which fails without its tables.

    private ListenableWorker.Result upload() throws InterruptedException {
        WorkoutSummaryDao workouts = fake(WorkoutSummaryDao.class);
        PacketDao packets = fake(PacketDao.class);
        HealthCheck log = fake(HealthCheck.class);
        OfflineUploadWorker worker = new OfflineUploadWorker(log, fake(OfflineWorkoutApi.class), packets,
                new WorkoutPacketUploader(fake(WorkoutPacketApi.class), packets, workouts, log, new PacketUploadRecord()),
                workouts, fake(_find.class), new PercentageCalculator());
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> worker.uploadOfflineWorkout("w1", (Continuation) continuation));
    }

    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            calls.add(name);
            switch (name) {
                case "findByWorkoutId": return workout;
                case "getLatestByWorkoutSummaryId": return latest;
                case "getByWorkoutSummaryId": return Collections.emptyList();
                case "getZalvoFenInfo": return new S3Response(""); // no URL: nothing to put, the upload is done
                case "cancel": return "client-details";
                default: return method.getReturnType() == void.class ? null : Unit.INSTANCE;
            }
        }));
    }

    private static RaltabexPacket packet(int secondsOffsetFromStart) {
        return new RaltabexPacket(1L, 5L, false, secondsOffsetFromStart, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }
}
