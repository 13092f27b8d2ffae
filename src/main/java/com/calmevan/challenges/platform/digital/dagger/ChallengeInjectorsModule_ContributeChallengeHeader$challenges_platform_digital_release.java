/*
 * Ties ChallengeHeader to a Subcomponent and Builder typed on it, with one abstract method
 * returning that Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.header.ChallengeHeader;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeChallengeHeader$challenges_platform_digital_release {

    /**
     * The Builder uses the same type argument, ChallengeHeader, as this Subcomponent.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeHeader> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeHeader> {
        }
    }

    /**
     * Accepts the ChallengeHeader-specific Builder and declares it as the wildcard supertype; no
     * implementation is given here.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
