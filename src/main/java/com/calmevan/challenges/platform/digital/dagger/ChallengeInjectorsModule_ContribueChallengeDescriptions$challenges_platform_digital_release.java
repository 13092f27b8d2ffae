/*
 * Declares, for ChallengeDescriptions, a Subcomponent and Builder pair plus an abstract method
 * that hands the Builder back under the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.description.ChallengeDescriptions;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContribueChallengeDescriptions$challenges_platform_digital_release {

    /**
     * The nested Builder is typed on ChallengeDescriptions as well, keeping it matched to this
     * Subcomponent.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeDescriptions> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeDescriptions> {
        }
    }

    /**
     * The parameter type is the subtype and the return type the wildcard supertype, so the
     * declaration widens the type without changing the value.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
