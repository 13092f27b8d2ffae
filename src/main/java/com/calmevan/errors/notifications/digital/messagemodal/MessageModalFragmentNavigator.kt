package com.calmevan.errors.notifications.digital.messagemodal

import javax.inject.Inject

/** Held by the dev menus; the second one (DevMenuV2Fragment) shows its screen over [activity]. */
class MessageModalFragmentNavigator @Inject constructor(val activity: androidx.fragment.app.FragmentActivity)
