package o

import javax.inject.Inject

/**
 * The intro that the onboarding video plays (MembershipsOnboardingVideoView): the memberships
 * intro, whose video shows the gradient at its bottom.
 */
class IntroConfig @Inject constructor() {
    val showsBottomGradient: Boolean = true
}

object IntroConfigs {
    @JvmStatic
    fun showsBottomGradient(intro: IntroConfig): Boolean = intro.showsBottomGradient
}
