package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InProgressBrileTorFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InProgressBrileTorFragment> {
        }
    }

    /**
     * Widens the InProgressBrileTorFragment-specific Builder to the wildcard accessgetALLcp
     * type, the same signature every module here declares.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
