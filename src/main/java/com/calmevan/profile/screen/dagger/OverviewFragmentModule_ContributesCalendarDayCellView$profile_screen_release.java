/*
 * Declares an injector subcomponent for CalendarDayView, its Builder an Injector.Factory of that
 * view, and an abstract method that takes the Builder and yields Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release {

    public interface Subcomponent extends Injector<CalendarDayView> {

        public interface Builder extends Injector.Factory<CalendarDayView> {
        }
    }

    abstract Injector.Factory<?> bindCalendarDayViewInjectorFactory(Subcomponent.Builder builder);
}
