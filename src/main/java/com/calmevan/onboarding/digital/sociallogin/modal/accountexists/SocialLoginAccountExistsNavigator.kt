package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import javax.inject.Inject

/** Held by the dev menus; the second one (DevMenuV2Fragment) shows its screen over [activity]. */
class SocialLoginAccountExistsNavigator @Inject constructor(val activity: androidx.fragment.app.FragmentActivity)
