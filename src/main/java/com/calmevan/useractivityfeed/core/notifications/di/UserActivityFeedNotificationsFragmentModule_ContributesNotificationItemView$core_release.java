/*
 * Declares a binding that exposes the NotificationItemSubcomponent factory as a
 * ViewSubcomponent.Factory of unspecified type, together with the subcomponent and factory
 * interfaces that fix that type to NotificationItemView.
 */
package com.calmevan.useractivityfeed.core.notifications.di;

import com.calmevan.useractivityfeed.core.notifications.epoxy.NotificationItemView;

import shared.ViewSubcomponent;

abstract public class UserActivityFeedNotificationsFragmentModule_ContributesNotificationItemView$core_release {

    /**
     * Has no body; only its parameter and return types link the NotificationItemView-specific
     * factory to the wildcard-typed ViewSubcomponent.Factory.
     */
    abstract ViewSubcomponent.Factory<?> bindNotificationItemViewFactory(NotificationItemSubcomponent.Factory notificationItemSubcomponent);

    public static interface NotificationItemSubcomponent extends ViewSubcomponent<NotificationItemView> {

        public static interface Factory extends ViewSubcomponent.Factory<NotificationItemView> {
        }
    }
}
