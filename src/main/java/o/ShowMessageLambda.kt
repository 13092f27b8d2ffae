package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

/**
 * Show a message to the user based on the result of adding a class to the stack.
 */
internal class ShowMessageLambda(private val deserialize: AddToStackResult, private val config: ClassDetailsViewModel) {
    /**
     * Show a message to the user based on the result.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Success is the only outcome shown as INFO. StackFull and any other result that does not
        // navigate are shown as ERROR.
        val (message, type) = when (deserialize) {
            is AddToStackResult.Success -> {
                R.string.add_to_stack_success to MessageType.INFO
            }
            is AddToStackResult.StackFull -> {
                R.string.add_to_stack_full_stack_error_text to MessageType.ERROR
            }
            is AddToStackResult.NavigationRequired -> {
                // No message here: navigate away from class details instead
                ClassDetailsViewModel.getNavigator(config).navigate(NavigationSource.ClassDetails)
                // Returning here skips the message sink, so navigation happens instead of a
                // message.
                return
            }
            else -> {
                // Any result not matched above gets the generic error text.
                R.string.add_to_stack_generic_error_text to MessageType.ERROR
            }
        }
        ClassDetailsViewModel.getMessageSink(config).show(message, type)
    }
}
