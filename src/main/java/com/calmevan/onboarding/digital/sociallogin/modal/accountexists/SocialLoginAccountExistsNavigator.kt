package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class SocialLoginAccountExistsNavigator @Inject constructor()
