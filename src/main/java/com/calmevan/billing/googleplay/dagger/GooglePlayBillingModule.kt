/*
 * Supplies a new FocusControl, built with no arguments, whenever a FragmentActivity is passed in.
 */
package com.calmevan.billing.googleplay.dagger

import androidx.fragment.app.FragmentActivity
import common.FocusControl

@Suppress("UtilityClassWithPublicConstructor")
public class GooglePlayBillingModule {

    public fun provideFocusControl(activity: FragmentActivity): FocusControl {
        return FocusControl()
    }

}
