/*
 * Ties ConfirmationDialogFragment to a Subcomponent, its Builder, and an abstract bind whose
 * return type widens that Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.confirmation.ConfirmationDialogFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ConfirmationDialogFragment> {

        /**
         * The unqualified accessgetALLcp resolves as a member type that Subcomponent inherits.
         */
        public interface Builder extends accessgetALLcp<ConfirmationDialogFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
