package com.calmevan.membership.settings.attachuser

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The view model of the [AttachUserToSubscriptionFragment], built by the fragment's injected
 * factory with the screen's arguments (the membership to attach the member to), which its module
 * reads from the fragment's arguments.
 */
class AttachUserToSubscriptionViewModel @Inject constructor(
    val args: AttachUserToSubscriptionArgs,
) : ViewModel()
