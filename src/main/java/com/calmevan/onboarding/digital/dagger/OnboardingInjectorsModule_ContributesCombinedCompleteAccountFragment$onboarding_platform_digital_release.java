/*
 * Ties a nested Builder and Factory to CombinedCompleteAccountFragment, and declares one abstract
 * method that turns that Factory into its supertype.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment;

import o.StringSerializer;

public abstract class OnboardingInjectorsModule_ContributesCombinedCompleteAccountFragment$onboarding_platform_digital_release {
    /**
     * The wildcard return type drops the CombinedCompleteAccountFragment type argument.
     */
    abstract StringSerializer.values<?> bind(Builder.Factory factory);

    public interface Builder extends StringSerializer<CombinedCompleteAccountFragment> {

        public interface Factory extends StringSerializer.values<CombinedCompleteAccountFragment> {
        }
    }
}
