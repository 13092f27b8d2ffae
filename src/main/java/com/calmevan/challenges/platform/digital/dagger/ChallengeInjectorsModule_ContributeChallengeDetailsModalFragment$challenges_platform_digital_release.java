/*
 * Declares, for ChallengeDetailsModalFragment, a nested Subcomponent and Builder and an abstract
 * method that hands that Builder back as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment;

import o.WebLoginMethodHandlerCompanion;

/**
 * Contributes the {@link WebLoginMethodHandlerCompanion} for the {@link ChallengeDetailsModalFragment}.
 */
public abstract class ChallengeInjectorsModule_ContributeChallengeDetailsModalFragment$challenges_platform_digital_release {

    /**
     * Split across two lines, but it is the same shape as the other Subcomponents:
     * WebLoginMethodHandlerCompanion fixed to one fragment type.
     */
    public interface Subcomponent
            extends WebLoginMethodHandlerCompanion<ChallengeDetailsModalFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeDetailsModalFragment> {
        }
    }

    /**
     * Abstract with no body; the Builder already extends
     * accessgetALLcp<ChallengeDetailsModalFragment>, so the wildcard return is a plain widening.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
