/*
 * Pairs ClassDetailsFragment with a nested subcomponent interface and Builder, each parameterized
 * on ClassDetailsFragment through WebLoginMethodHandlerCompanion.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeClassDetailsFragment$class_details_platform_digital_release {
    public interface ClassDetailsFragmentSubcomponent extends WebLoginMethodHandlerCompanion<ClassDetailsFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassDetailsFragment> {}}

    /**
     * Accepts the fragment-specific Builder and exposes it as the wildcard accessgetALLcp type it
     * already extends, so no conversion is needed.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindClassDetailsFragmentSubcomponentBuilder(ClassDetailsFragmentSubcomponent.Builder builder);}
