/*
 * Declares, for CompletedChallengesFragment, a nested Subcomponent and Builder and an abstract
 * method that widens that Builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeCompletedChallengesFragment$challenges_platform_digital_release {

    /**
     * Type argument CompletedChallengesFragment, distinct from CompletedChallengeCard, which has
     * its own Subcomponent.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<CompletedChallengesFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<CompletedChallengesFragment> {
        }
    }

    /**
     * Abstract and package-private; returning the argument as accessgetALLcp<?> drops the fragment
     * type parameter from the static type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
