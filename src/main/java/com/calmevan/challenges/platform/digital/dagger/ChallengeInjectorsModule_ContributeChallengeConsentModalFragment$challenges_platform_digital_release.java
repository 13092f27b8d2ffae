/*
 * Gives ChallengeConsentModalFragment a Subcomponent and Builder typed on it, and declares an
 * abstract method that accepts that Builder and returns it under the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment;

import o.WebLoginMethodHandlerCompanion;

/**
 * Contributes the {@link WebLoginMethodHandlerCompanion} for the {@link ChallengeConsentModalFragment}.
 */
public abstract class ChallengeInjectorsModule_ContributeChallengeConsentModalFragment$challenges_platform_digital_release {

    /**
     * Its type argument ChallengeConsentModalFragment appears again on the Builder, so both refer
     * to one class.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeConsentModalFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeConsentModalFragment> {
        }
    }

    /**
     * Names the parameter by its fully qualified nested path rather than plain
     * Subcomponent.Builder; both forms refer to the same type, and the wildcard return widens it.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(ChallengeInjectorsModule_ContributeChallengeConsentModalFragment$challenges_platform_digital_release.Subcomponent.Builder builder);
}
