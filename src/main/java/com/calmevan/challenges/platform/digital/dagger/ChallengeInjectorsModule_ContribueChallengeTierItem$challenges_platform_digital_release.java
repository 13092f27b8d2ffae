/*
 * Sets up a Subcomponent and Builder typed on ChallengeTierItem, and binds that Builder to
 * accessgetALLcp<?> through one abstract method.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.tiers.ChallengeTierItem;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContribueChallengeTierItem$challenges_platform_digital_release {

    /**
     * Both this interface and its Builder name ChallengeTierItem, so the pair stays specific to
     * that type.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeTierItem> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeTierItem> {
        }
    }

    /**
     * Abstract and body-less; it accepts the ChallengeTierItem Builder and returns it as the
     * wildcard accessgetALLcp.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
