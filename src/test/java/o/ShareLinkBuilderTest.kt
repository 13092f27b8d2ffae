package o

import app.WorkoutShareResolver
import com.raltabex.workouts.core.dto.WorkoutShareResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test

/** A workout's share link: a cancelled request passes the cancellation on instead of giving no link. */
class ShareLinkBuilderTest {
    @Test
    fun workoutLinkPassesCancellationOn() {
        val builder = ShareLinkBuilder(WorkoutShareResolver(object : ShareWorkoutApi {
            override suspend fun shareWorkout(workoutId: String): WorkoutShareResponse =
                throw CancellationException("share sheet closed")
        }))

        assertThrows(CancellationException::class.java) { runBlocking { builder.workoutLink("w1") } }
    }
}
