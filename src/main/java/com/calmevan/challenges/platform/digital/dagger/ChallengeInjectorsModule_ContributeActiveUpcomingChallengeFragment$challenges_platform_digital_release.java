/*
 * Links ActiveUpcomingChallengesFragment to a Subcomponent and Builder typed on it, and declares
 * one abstract method that widens that Builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeActiveUpcomingChallengeFragment$challenges_platform_digital_release {

    /**
     * Narrows WebLoginMethodHandlerCompanion to ActiveUpcomingChallengesFragment; the Builder
     * below uses the same type argument.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ActiveUpcomingChallengesFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ActiveUpcomingChallengesFragment> {
        }
    }

    /**
     * Abstract and package-private; returning the argument as accessgetALLcp<?> drops the fragment
     * type parameter from the static type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
