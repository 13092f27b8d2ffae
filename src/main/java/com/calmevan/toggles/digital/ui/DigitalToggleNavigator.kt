package com.calmevan.toggles.digital.ui

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class DigitalToggleNavigator @Inject constructor()
