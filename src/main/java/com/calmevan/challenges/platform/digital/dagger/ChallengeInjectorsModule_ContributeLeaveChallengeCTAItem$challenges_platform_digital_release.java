/*
 * Pairs LeaveChallengeCTAItem with a Subcomponent and Builder typed on it, and declares one
 * abstract method returning that Builder under the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeLeaveChallengeCTAItem$challenges_platform_digital_release {

    /**
     * Fixes WebLoginMethodHandlerCompanion to LeaveChallengeCTAItem; the Builder uses the same
     * type.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<LeaveChallengeCTAItem> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<LeaveChallengeCTAItem> {
        }
    }

    /**
     * Abstract and package-private; the argument already satisfies accessgetALLcp<?>, so returning
     * it needs no conversion.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);

}
