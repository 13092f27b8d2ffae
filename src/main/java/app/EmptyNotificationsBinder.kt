/*
 * Attaches an EmptyNotificationsDelegate to an EmptyNotificationsView through a static function
 * that Java can call.
 */
package app

import com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications.EmptyNotificationsView

class EmptyNotificationsBinder : ViewBinder<EmptyNotificationsView> {

    companion object {

        @JvmStatic
        fun injectDelegate(view: EmptyNotificationsView, delegate: EmptyNotificationsDelegate) {
            // Replaces any delegate set earlier.
            view.delegate = delegate
        }
    }
}
