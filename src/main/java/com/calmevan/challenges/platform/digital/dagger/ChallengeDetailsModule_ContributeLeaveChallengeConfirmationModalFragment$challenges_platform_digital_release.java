/*
 * Gives LeaveChallengeConfirmationModalFragment its own Subcomponent type and Builder, and
 * declares one abstract method that re-types that Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment;

import o.WebLoginMethodHandlerCompanion;

/**
 * Contributes the {@link WebLoginMethodHandlerCompanion} for the {@link LeaveChallengeConfirmationModalFragment}.
 */
public abstract class ChallengeDetailsModule_ContributeLeaveChallengeConfirmationModalFragment$challenges_platform_digital_release {

    /**
     * Fixes the type parameter of WebLoginMethodHandlerCompanion to
     * LeaveChallengeConfirmationModalFragment, so this Subcomponent covers that fragment type
     * alone.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<LeaveChallengeConfirmationModalFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<LeaveChallengeConfirmationModalFragment> {
        }
    }

    /**
     * Package-private and abstract; since Builder extends accessgetALLcp of the same fragment, the
     * wildcard return needs no conversion.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
