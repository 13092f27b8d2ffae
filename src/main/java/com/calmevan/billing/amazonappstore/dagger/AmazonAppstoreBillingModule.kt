/*
 * Builds an AmazonBillingClient from the activity's application context, not from the activity
 * itself.
 */
package com.calmevan.billing.amazonappstore.dagger

import androidx.fragment.app.FragmentActivity
import billing.AmazonBillingClient

class AmazonAppstoreBillingModule {
    fun createReleaser(activity: FragmentActivity) =
        AmazonBillingClient(activity.applicationContext)
}
