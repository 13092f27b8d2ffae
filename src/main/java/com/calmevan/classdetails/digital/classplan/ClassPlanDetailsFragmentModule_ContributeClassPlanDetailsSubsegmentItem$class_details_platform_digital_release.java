/*
 * Declares, for ClassPlanDetailsSubsegmentItem, a nested Subcomponent and its Builder, plus an
 * abstract bind method typed over them.
 */
package com.calmevan.classdetails.digital.classplan;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release {
    /**
     * Any Builder already is an accessgetALLcp of ClassPlanDetailsSubsegmentItem, so it matches
     * this wildcard return type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ClassPlanDetailsSubsegmentItem> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassPlanDetailsSubsegmentItem> {
        }
    }
}
