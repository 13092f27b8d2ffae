/*
 * Defines a Subcomponent and Builder for ChallengeCard and an abstract method that maps that
 * Builder onto accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.ChallengeCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeChallengeCard$challenges_platform_digital_release {

    /**
     * Builder extends accessgetALLcp<ChallengeCard>, which matches this Subcomponent's type
     * argument.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeCard> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeCard> {
        }
    }

    /**
     * Holds no body; the declared signature alone ties the ChallengeCard Builder to the wildcard
     * type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
