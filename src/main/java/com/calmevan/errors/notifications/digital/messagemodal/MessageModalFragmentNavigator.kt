package com.calmevan.errors.notifications.digital.messagemodal

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class MessageModalFragmentNavigator @Inject constructor()
