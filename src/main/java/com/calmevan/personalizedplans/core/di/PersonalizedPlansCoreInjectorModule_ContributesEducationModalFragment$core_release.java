/*
 * Abstract holder that ties EducationModalFragment to a builder type and declares no fields or
 * constructor.
 */
package com.calmevan.personalizedplans.core.di;

import com.calmevan.personalizedplans.publik.education.EducationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragment$core_release {
    /**
     * Builder extends accessgetALLcp<EducationModalFragment>, so the argument itself fits the
     * wildcard return type; the method has no body.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<EducationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<EducationModalFragment> {
        }
    }
}
