/*
 * Declares a subcomponent interface and Builder for ClassPlanDetailsFragment, from the classplan
 * package, both parameterized through WebLoginMethodHandlerCompanion and its accessgetALLcp type.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeClassPlanDetailsFragment$class_details_platform_digital_release {
    public interface ClassPlanDetailsFragmentSubcomponent extends WebLoginMethodHandlerCompanion<ClassPlanDetailsFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassPlanDetailsFragment> {}}

    /**
     * The Builder parameter is assignable to the return type because Builder extends
     * accessgetALLcp of ClassPlanDetailsFragment.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindClassPlanDetailsFragmentSubcomponentBuilder(ClassPlanDetailsFragmentSubcomponent.Builder builder);}
