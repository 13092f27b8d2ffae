/*
 * Declares a Subcomponent that injects NotificationsPermissionsRequestFragment. Its nested Builder
 * is an Injector.Factory for that fragment, and the abstract bindBuilder method exposes the
 * Builder as a wildcard Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment;

import app.Injector;

public abstract class NotificationsRequestFragmentModule_ContributesNotificationRequestFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<NotificationsPermissionsRequestFragment> {

        public interface Builder extends Injector.Factory<NotificationsPermissionsRequestFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
