package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether an onboarding flow is under way; the landing screen clears it each time it starts. */
@Singleton
class OnboardingStateHolder @Inject constructor() {

    private val active = MutableStateFlow(false)

    fun setActive(value: Boolean) {
        active.value = value
    }
}
