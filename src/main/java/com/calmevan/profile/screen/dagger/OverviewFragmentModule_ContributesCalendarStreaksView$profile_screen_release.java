/*
 * Declares an injector subcomponent for CalendarStreaksView, whose Builder extends
 * Injector.Factory of that view, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarStreaksView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release {

    public interface Subcomponent extends Injector<CalendarStreaksView> {

        public interface Builder extends Injector.Factory<CalendarStreaksView> {
        }
    }

    abstract Injector.Factory<?> bindCalendarStreaksViewInjectorFactory(Subcomponent.Builder builder);
}
