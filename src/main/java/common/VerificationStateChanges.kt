package common

import com.calmevan.onboarding.digital.VerificationState
import kotlinx.coroutines.flow.Flow

/** The verification states a screen follows, in the order they arrive. */
class VerificationStateChanges(states: Flow<VerificationState>) : Flow<VerificationState> by states
