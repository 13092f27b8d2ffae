package com.calmevan.toggles.digital.ui

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** The dev menu's way to the feature toggles: shows the toggle dialog over the activity. */
class DigitalToggleNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() {
        DigitalToggleDialogFragment().show(activity.supportFragmentManager, DigitalToggleDialogFragment.TAG)
    }
}
