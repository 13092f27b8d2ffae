/*
 * Declares an injector subcomponent for WindowSizerView with a Builder typed to it, and an
 * abstract bindInjector that turns that Builder into a SubcomponentBuilder<?>.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.callisto.utils.WindowSizerView;

import common.SubcomponentInjector;

public abstract class SharedActivityModule_ContributeWindowSizerView$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<WindowSizerView> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<WindowSizerView> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
