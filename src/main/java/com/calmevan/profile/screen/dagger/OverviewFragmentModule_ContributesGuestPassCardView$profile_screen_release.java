/*
 * Declares an injector subcomponent for GuestPassCardView, its Builder an Injector.Factory of that
 * view, and an abstract method that takes the Builder and yields Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.guestpass.GuestPassCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release {

    public interface Subcomponent extends Injector<GuestPassCardView> {

        public interface Builder extends Injector.Factory<GuestPassCardView> {
        }
    }

    abstract Injector.Factory<?> bindGuestPassCardViewInjectorFactory(Subcomponent.Builder builder);
}
