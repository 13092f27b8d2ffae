/*
 * Declares a subcomponent interface and Builder typed on ClassPlanVideoFragment, which is imported
 * from the app package rather than the classdetails packages.
 */
package com.calmevan.classdetails.digital.dagger;

import app.ClassPlanVideoFragment;
import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragment$class_details_platform_digital_release {
    public interface ClassPlanVideoFragmentSubcomponent extends WebLoginMethodHandlerCompanion<ClassPlanVideoFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassPlanVideoFragment> {}}

    /**
     * Widens the ClassPlanVideoFragment Builder to the wildcard accessgetALLcp type it extends.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindClassPlanVideoFragmentSubcomponentBuilder(ClassPlanVideoFragmentSubcomponent.Builder builder);}
