/*
 * Declares an injector subcomponent targeting CalendarView, a Builder that is an Injector.Factory
 * for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesCalendarView$profile_screen_release {

    public interface Subcomponent extends Injector<CalendarView> {

        public interface Builder extends Injector.Factory<CalendarView> {
        }
    }

    abstract Injector.Factory<?> bindCalendarViewInjectorFactory(Subcomponent.Builder builder);
}
