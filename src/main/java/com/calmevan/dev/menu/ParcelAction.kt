/*
 * A no-argument action that forwards each call to notificationSideChannelParcel on the fragment's
 * menu actions.
 */
package com.calmevan.dev.menu

class ParcelAction(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.menuActions().notificationSideChannelParcel()
    }
}
