package o

import com.raltabex.common.android.util.TextResourceId

/** The teams onboarding modal's state: whether its closing message was dismissed. */
data class TeamsOnboardingState(val isToastDismissed: Boolean = false)

/** A toast to show, with its text. */
data class ToastEvent(val message: TextResourceId)
