/*
 * Loads a user for an email in a coroutine, choosing the path by whether elementStore already
 * holds that email. A first-seen email gets a cache prefetch, tracking and loadUser, while a
 * repeated one uses fetchUser.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class UserLoader @Injectable constructor(private val scope: DependenciySource,
                                         private val contextProvider: CoroutineContextProvider,
                                         private val elementStore: Processor,
                                         private val userRepository: UserRepository,
                                         private val tracker: DatePickerSurfaceSize,
                                         private val cache: Vigenere
) {
    fun load(email: String, navigationSource: NavigationSource, conversionDataListener: ConversionDataListener): Job {
        return scope.launch(contextProvider.coroutineContext()) {
            // Checked before the set below, so the first call for an email sees false.
            val isAttemptedEmail = elementStore.contains(email)
            elementStore.set(email)
            val result = if (isAttemptedEmail) {
                userRepository.fetchUser(email)
            } else {
                // On this path the prefetch and tracking run before loadUser.
                cache.prefetch()
                tracker.track(conversionDataListener, navigationSource)
                userRepository.loadUser(email)
            }

            // A failure result sets the email again and is logged rather than thrown, so the job
            // still completes normally.
            if (result is UserResult.Failure) {
                elementStore.set(email)
                Timber.e(result.error)
            }
        }
    }
}
