/*
 * Declares a Builder and Factory pair for PreviewClassItem and an abstract bind that gives back
 * the Factory as a wildcard StringSerializer.values.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.previewclasses.epoxy.PreviewClassItem;

import o.StringSerializer;

public abstract class PreviewClassItemInjectorsModule_BindPreviewClassItem$onboarding_platform_digital_release {
    /**
     * The parameter must be this nested Factory.
     */
    abstract StringSerializer.values<?> bind(Builder.Factory factory);

    public interface Builder extends StringSerializer<PreviewClassItem> {

        public interface Factory extends StringSerializer.values<PreviewClassItem> {
        }
    }
}
