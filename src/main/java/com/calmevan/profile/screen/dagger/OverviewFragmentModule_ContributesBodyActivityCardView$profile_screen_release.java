/*
 * Declares an injector subcomponent for BodyActivityCardView, whose Builder extends
 * Injector.Factory of that view, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.bodyactivity.BodyActivityCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release {

    public interface Subcomponent extends Injector<BodyActivityCardView> {

        public interface Builder extends Injector.Factory<BodyActivityCardView> {
        }
    }

    abstract Injector.Factory<?> bindBodyActivityCardViewInjectorFactory(Subcomponent.Builder builder);
}
