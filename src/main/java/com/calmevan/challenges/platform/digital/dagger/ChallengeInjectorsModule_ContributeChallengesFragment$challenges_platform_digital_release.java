/*
 * Declares a Subcomponent and Builder for ChallengesFragment and an abstract method that exposes
 * that Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.ChallengesFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeChallengesFragment$challenges_platform_digital_release {

    /**
     * The Builder extends accessgetALLcp with the same ChallengesFragment type argument.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengesFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengesFragment> {
        }
    }

    /**
     * Has no body; its signature widens the ChallengesFragment Builder to the wildcard
     * accessgetALLcp type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
