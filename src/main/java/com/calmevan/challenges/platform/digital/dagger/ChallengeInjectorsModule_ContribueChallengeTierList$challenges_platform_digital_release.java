/*
 * Declares a Subcomponent and Builder for ChallengeTierList and an abstract method that exposes
 * the Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.tiers.ChallengeTierList;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContribueChallengeTierList$challenges_platform_digital_release {

    /**
     * The type argument ChallengeTierList is repeated on the Builder, so the Subcomponent and its
     * Builder target the same class.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeTierList> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeTierList> {
        }
    }

    /**
     * No implementation here; the Builder is already an accessgetALLcp<ChallengeTierList>, which
     * fits the wildcard return type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
