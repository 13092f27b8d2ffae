/*
 * Declares a binding that exposes the EmptyNotificationsSubcomponent factory as a
 * ViewSubcomponent.Factory of unspecified type, together with the subcomponent and factory
 * interfaces that fix that type to EmptyNotificationsView.
 */
package com.calmevan.useractivityfeed.core.notifications.di;

import com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications.EmptyNotificationsView;

import shared.ViewSubcomponent;

abstract public class UserActivityFeedNotificationsFragmentModule_ContributesEmptyNotificationsView$core_release {

    /**
     * Has no body; only its parameter and return types link the EmptyNotificationsView-specific
     * factory to the wildcard-typed ViewSubcomponent.Factory.
     */
    abstract ViewSubcomponent.Factory<?> bindEmptyNotificationsViewFactory(EmptyNotificationsSubcomponent.Factory emptyNotificationsSubcomponent);

    public static interface EmptyNotificationsSubcomponent extends ViewSubcomponent<EmptyNotificationsView> {

        public static interface Factory extends ViewSubcomponent.Factory<EmptyNotificationsView> {
        }
    }
}
