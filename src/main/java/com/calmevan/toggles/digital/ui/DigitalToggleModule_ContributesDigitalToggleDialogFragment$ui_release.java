/*
 * Declares a Subcomponent typed on DigitalToggleDialogFragment, its nested Builder, and an
 * abstract method that takes that Builder.
 */
package com.calmevan.toggles.digital.ui;

import o.WebLoginMethodHandlerCompanion;

public abstract class DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<DigitalToggleDialogFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<DigitalToggleDialogFragment> {
        }
    }

    /**
     * The parameter is the DigitalToggleDialogFragment-specific Builder, while the return type
     * widens it to the wildcard accessgetALLcp.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
