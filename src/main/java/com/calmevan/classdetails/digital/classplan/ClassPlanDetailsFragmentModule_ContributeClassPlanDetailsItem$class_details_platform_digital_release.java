/*
 * Declares, for ClassPlanDetailsItem, a nested Subcomponent and its Builder, plus an abstract bind
 * method typed over them.
 */
package com.calmevan.classdetails.digital.classplan;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release {
    /**
     * Any Builder already is an accessgetALLcp of ClassPlanDetailsItem, so it matches this
     * wildcard return type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ClassPlanDetailsItem> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassPlanDetailsItem> {
        }
    }
}
