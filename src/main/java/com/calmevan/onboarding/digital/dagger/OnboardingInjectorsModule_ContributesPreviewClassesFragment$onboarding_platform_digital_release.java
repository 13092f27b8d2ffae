/*
 * Follows the same pattern for PreviewClassesFragment: a nested Builder and Factory, and an
 * abstract bind that returns the Factory as StringSerializer.values.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment;

import o.StringSerializer;

public abstract class OnboardingInjectorsModule_ContributesPreviewClassesFragment$onboarding_platform_digital_release {
    /**
     * The returned value exposes only a wildcard type.
     */
    abstract StringSerializer.values<?> bind(Builder.Factory factory);

    public interface Builder extends StringSerializer<PreviewClassesFragment> {

        public interface Factory extends StringSerializer.values<PreviewClassesFragment> {
        }
    }
}
