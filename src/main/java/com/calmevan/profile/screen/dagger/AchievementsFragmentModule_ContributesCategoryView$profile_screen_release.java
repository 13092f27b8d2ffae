/*
 * Declares an injector subcomponent for AchievementCategoryView, its Builder typed as an
 * Injector.Factory of that view, and an abstract method that turns the Builder into an
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.achievements.category.AchievementCategoryView;

import common.Injector;

public abstract class AchievementsFragmentModule_ContributesCategoryView$profile_screen_release {

    public interface Subcomponent extends Injector<AchievementCategoryView> {

        public interface Builder extends Injector.Factory<AchievementCategoryView> {
        }
    }

    abstract Injector.Factory<?> bindAchievementCategoryViewInjectorFactory(Subcomponent.Builder builder);
}
