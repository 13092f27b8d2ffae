/*
 * Turns a MapEvent into user feedback. Success shows an info message, while StackFull and any
 * other unmatched event show error messages. Navigate instead opens the class-details source and
 * returns before any toast is shown.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

internal class NavigationEventHandler(
    private val read: MapEvent,
    private val loader: ClassDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error: Pair<Int, MessageType> = when (read) {
            is MapEvent.Success -> {
                Pair(R.string.add_to_stack_success, MessageType.INFO)
            }
            is MapEvent.StackFull -> {
                Pair(R.string.add_to_stack_full_stack_error_text, MessageType.ERROR)
            }
            is MapEvent.Navigate -> {
                ClassDetailsViewModel.navigator(loader).navigate(NavigationSource.ClassDetails)
                // Returning here skips the toast, since this branch produces no message pair.
                return
            }
            else -> {
                Pair(R.string.add_to_stack_generic_error_text, MessageType.ERROR)
            }
        }
        val toast = ClassDetailsViewModel.toaster(loader)
        toast.show(error.first, error.second)
    }
}
