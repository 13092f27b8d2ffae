/*
 * Gives CompletedChallengeCard a Subcomponent and Builder typed on it, and an abstract method that
 * maps the Builder onto accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengeCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeCompletedChallengeCard$challenges_platform_digital_release {

    /**
     * Both this interface and its Builder name CompletedChallengeCard, keeping the pair tied to
     * that one type.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<CompletedChallengeCard> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<CompletedChallengeCard> {
        }
    }

    /**
     * No implementation here; the Builder already extends accessgetALLcp<CompletedChallengeCard>,
     * which fits the wildcard return.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
