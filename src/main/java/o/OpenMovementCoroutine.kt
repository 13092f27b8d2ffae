/*
 * Suspending block that opens one movement and ignores the scope it is given. It reads the
 * controller's navigator and workout data, then passes the data, the movement's id and name, the
 * options and the in-workout circuits source to the navigator.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

internal class OpenMovementCoroutine(
    private val controller: CircuitsWorkoutController,
    private val movement: CircuitsMovementUiData,
    private val options: MovementOpenOptions,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val factory = CircuitsWorkoutController.accessNavigator(controller)
    // The workout data is a lateinit property of the controller.
    val data = CircuitsWorkoutController.accessWorkoutData(controller)
        ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    // Reached only with non-null workout data; otherwise the exception ends the block before any
    // navigation.
    factory.INotificationSideChannel(data, movement.id, movement.name, options, NavigationSource.CircuitsInWorkout)
  }
}
