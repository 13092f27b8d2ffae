/*
 * Links StatusLabel to a Subcomponent and Builder typed on it, and declares an abstract method
 * that re-types that Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.StatusLabel;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeStatusLabel$challenges_platform_digital_release {

    /**
     * The Builder extends accessgetALLcp<StatusLabel>, which matches this Subcomponent's type
     * argument.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<StatusLabel> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StatusLabel> {
        }
    }

    /**
     * No implementation is given; the signature alone widens the StatusLabel Builder to the
     * wildcard type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
