/*
 * Sets a label by passing it as a one-item list to INotificationSideChannel.
 */
package app

import o.onAttachFragment
import o.onDestroyOptionsMenu

fun onDestroyOptionsMenu.setLabel(label: String) {
    INotificationSideChannel(onAttachFragment.INSTANCE.cancel(), listOf(label))
}
