/*
 * Declares an injector subcomponent for AchievementCellView, whose Builder is an Injector.Factory
 * of that view, plus an abstract method taking that Builder and yielding an Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.achievements.cell.AchievementCellView;

import common.Injector;

public abstract class AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release {

    public interface Subcomponent extends Injector<AchievementCellView> {

        public interface Builder extends Injector.Factory<AchievementCellView> {
        }
    }

    abstract Injector.Factory<?> bindAchievementCellViewInjectorFactory(Subcomponent.Builder builder);
}
