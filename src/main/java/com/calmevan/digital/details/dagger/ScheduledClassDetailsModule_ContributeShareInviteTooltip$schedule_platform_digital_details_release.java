/*
 * Pairs ShareInviteTooltip with a subcomponent and a Builder that is a ComponentBuilder.Factory
 * for it, and declares an abstract bind to the wildcard factory type.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.share.ShareInviteTooltip;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeShareInviteTooltip$schedule_platform_digital_details_release {
    /**
     * No body; the result type keeps the factory but drops ShareInviteTooltip as its type
     * argument.
     */
    abstract ComponentBuilder.Factory<?> bind(ShareInviteTooltipSubcomponent.Builder builder);

    public interface ShareInviteTooltipSubcomponent extends ComponentBuilder<ShareInviteTooltip> {

        public interface Builder extends ComponentBuilder.Factory<ShareInviteTooltip> {
        }
    }
}
