package upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.WorkoutPacketApi;
import app.WorkoutSummary;

import com.calmevan.inclass.common.packets.dto.S3Response;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import o.HealthCheck;
import o.PacketDao;
import o.WorkoutSummaryDao;
import o.PacketUploadRecord;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/**
 * A workout's packet upload (WorkoutPacketUploader, under the packet backup and the offline upload):
 * what it stores about the workout after each attempt, and what counts as an uploaded workout.
 */
public class WorkoutPacketUploaderTest {

    private WorkoutSummary workout = new WorkoutSummary(5L, "user", "w5", 0L, "Running", false, true, 2, "Instructed", 0);
    private String url = "https://uploads.test/w5";
    private RuntimeException uploadInfoError;
    private boolean refused;
    private final List<String> calls = new ArrayList<>();

    @Test
    public void anAcceptedUploadMarksTheWorkoutSyncedAndAnyFailureCountsAnAttempt() throws Exception {
        assertTrue(succeeded(upload()));
        assertEquals("update " + stored(2, true), calls.get(calls.size() - 1));

        uploadInfoError = new IllegalStateException("no upload info");
        calls.clear();
        assertEquals(false, succeeded(upload()));
        assertEquals(Arrays.asList("findByWorkoutId", "getByWorkoutSummaryId", "getZalvoFenInfo",
                "update " + stored(3, false)), calls);
    }

    @Test
    public void anUploadWithoutAUrlPutsNothingAndCountsAsUploaded() throws Exception {
        url = "";
        assertTrue(succeeded(upload()));
        assertEquals(Arrays.asList("findByWorkoutId", "getByWorkoutSummaryId", "getZalvoFenInfo",
                "update " + stored(2, true)), calls);
    }

    @Test
    public void aResponseRefusedByTheServerCountsAnAttemptAndLeavesTheWorkoutUnsynced() throws Exception {
        refused = true;
        assertEquals(false, succeeded(upload()));
        assertEquals(Arrays.asList("findByWorkoutId", "getByWorkoutSummaryId", "getZalvoFenInfo",
                "uploadBulkPackets", "update " + stored(3, false)), calls);
    }

    @Test
    public void aWorkoutNotStoredFailsAndNothingIsWritten() throws Exception {
        workout = null;
        assertEquals(false, succeeded(upload()));
        assertEquals(Collections.singletonList("findByWorkoutId"), calls);
    }

    private static String stored(int attempts, boolean synced) {
        return new WorkoutSummary(5L, "user", "w5", 0L, "Running", synced, true, attempts, "Instructed", 0).toString();
    }

    /** The Result that uploadWorkout hands back (boxed or not) holds no failure. */
    private static boolean succeeded(Object result) throws Exception {
        Object value = ((List<?>) result).get(0);
        value = value instanceof Result ? Result.class.getMethod("unbox-impl").invoke(value) : value;
        return !(value instanceof Result.Failure);
    }

    private Object upload() throws Exception {
        WorkoutPacketUploader uploader = new WorkoutPacketUploader(fake(WorkoutPacketApi.class), fake(PacketDao.class),
                fake(WorkoutSummaryDao.class), fake(HealthCheck.class), new PacketUploadRecord());
        // uploadWorkout returns a Result: Kotlin gives its JVM method a mangled name
        Method uploadWorkout = null;
        for (Method method : WorkoutPacketUploader.class.getMethods()) {
            if (method.getName().startsWith("uploadWorkout")) {
                uploadWorkout = method;
            }
        }
        Method call = uploadWorkout;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                // kept in a list: a bare Result.Failure handed to the coroutine would be taken as
                // its exception (no fake here suspends)
                return Collections.singletonList(call.invoke(uploader, "w5", continuation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("log")) {
                return null;
            }
            if (name.equals("update")) {
                calls.add("update " + args[0]);
                return Unit.INSTANCE;
            }
            calls.add(name);
            switch (name) {
                case "findByWorkoutId": return workout;
                case "getByWorkoutSummaryId": return Collections.emptyList();
                case "getZalvoFenInfo":
                    if (uploadInfoError != null) throw uploadInfoError;
                    return new S3Response(url);
                case "uploadBulkPackets":
                    return refused ? Response.error(500, ResponseBody.create(null, "")) : Response.success(Unit.INSTANCE);
                default: return method.getReturnType() == void.class ? null : Unit.INSTANCE;
            }
        }));
    }
}
