package app

import com.raltabex.dto.FitnessDiscipline
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The just-workout link's pending state, as its link handler and the screen that consumes it use it
 * (both stand out of this build, another version's): a link stays pending for a collector that
 * comes later, a newer link replaces an unconsumed one, and consuming clears it.
 */
class WorkoutDeepLinkHandlerTest {

    @Test
    fun aLinkStaysPendingUntilConsumedAndANewerOneReplacesIt() {
        val handler = WorkoutDeepLinkHandler()
        val flow = handler.getFlow()
        assertEquals(DeepLinkState.None, flow.value)

        handler.onHandleJustWorkoutDeepLink(FitnessDiscipline.cycling)
        handler.onHandleJustWorkoutDeepLink(FitnessDiscipline.yoga)
        assertEquals(DeepLinkState.JustWorkout(FitnessDiscipline.yoga), handler.getFlow().value)

        handler.consumeDeepLink()
        assertEquals(DeepLinkState.None, flow.value)
    }
}
