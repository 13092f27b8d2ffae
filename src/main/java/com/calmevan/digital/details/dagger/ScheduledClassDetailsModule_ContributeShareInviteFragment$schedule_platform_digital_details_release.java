/*
 * Declares a subcomponent for ShareInviteFragment whose Builder extends ComponentBuilder.Factory,
 * and an abstract bind method that exposes that Builder as a wildcard factory.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.share.ShareInviteFragment;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeShareInviteFragment$schedule_platform_digital_details_release {
    /**
     * Declared without a body; the typed Builder parameter is widened to the wildcard
     * ComponentBuilder.Factory result type.
     */
    abstract ComponentBuilder.Factory<?> bind(ShareInviteFragmentSubcomponent.Builder builder);

    public interface ShareInviteFragmentSubcomponent extends ComponentBuilder<ShareInviteFragment> {

        public interface Builder extends ComponentBuilder.Factory<ShareInviteFragment> {
        }
    }
}
