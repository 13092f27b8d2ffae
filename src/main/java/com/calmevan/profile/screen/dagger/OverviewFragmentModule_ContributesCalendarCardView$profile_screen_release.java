/*
 * Declares an injector subcomponent for CalendarCardView, its Builder an Injector.Factory of that
 * view, and an abstract method that takes the Builder and yields Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.calendar.CalendarCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release {

    public interface Subcomponent extends Injector<CalendarCardView> {

        public interface Builder extends Injector.Factory<CalendarCardView> {
        }
    }

    abstract Injector.Factory<?> bindCalendarCardViewInjectorFactory(Subcomponent.Builder builder);
}
