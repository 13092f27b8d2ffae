/*
 * Abstract holder that ties ModuleOverviewView to a builder type and declares no fields or
 * constructor.
 */
package com.calmevan.personalizedplans.publik.dagger;

import com.calmevan.personalizedplans.publik.ui.ModuleOverviewView;

import o.WebLoginMethodHandlerCompanion;

public abstract class PersonalizedPlansInjectorModule_ContributesModuleOverviewView$publik_release {
    /**
     * Builder extends accessgetALLcp<ModuleOverviewView>, so the argument itself matches the
     * wildcard return type; the method has no body.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ModuleOverviewView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ModuleOverviewView> {
        }
    }
}
