/*
 * Links CommunityProgressLabel to a Subcomponent and Builder typed on it, and declares one
 * abstract method returning that Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.progresscard.CommunityProgressLabel;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeCommunityProgressLabel$challenges_platform_digital_release {

    /**
     * Fixed to CommunityProgressLabel; the nested Builder carries the same type argument.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<CommunityProgressLabel> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<CommunityProgressLabel> {
        }
    }

    /**
     * Package-private and abstract; it accepts the CommunityProgressLabel Builder and returns it
     * under the wildcard supertype.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
