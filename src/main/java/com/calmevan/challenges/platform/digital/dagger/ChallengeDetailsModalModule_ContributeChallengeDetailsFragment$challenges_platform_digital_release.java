/*
 * Ties ChallengeDetailsFragment to a Subcomponent and Builder typed on that fragment, and exposes
 * the Builder through one abstract method whose return type is the wildcard form of
 * accessgetALLcp.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

import o.WebLoginMethodHandlerCompanion;

/**
 * Contributes the {@link WebLoginMethodHandlerCompanion} for the {@link ChallengeDetailsFragment}.
 */
public
abstract class ChallengeDetailsModalModule_ContributeChallengeDetailsFragment$challenges_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeDetailsFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeDetailsFragment> {
        }
    }

    /**
     * Abstract with no body, so nothing here builds anything; the parameter already extends
     * accessgetALLcp<ChallengeDetailsFragment>, so returning it as accessgetALLcp<?> only widens
     * its static type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
