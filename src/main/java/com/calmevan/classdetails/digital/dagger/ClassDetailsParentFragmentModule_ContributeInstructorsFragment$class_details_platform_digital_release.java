/*
 * Ties InstructorsFragment, from the moreinfo package, to a nested subcomponent interface and
 * Builder declared through WebLoginMethodHandlerCompanion and accessgetALLcp.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeInstructorsFragment$class_details_platform_digital_release {
    public interface InstructorsFragmentSubcomponent extends WebLoginMethodHandlerCompanion<InstructorsFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InstructorsFragment> {}}

    /**
     * Takes the InstructorsFragment Builder and returns it as the wildcard accessgetALLcp type,
     * with no body of its own.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInstructorsFragmentSubcomponentBuilder(InstructorsFragmentSubcomponent.Builder builder);}
