/*
 * Declares an injector subcomponent for CooldownShareBottomSheet, whose Builder extends
 * Injector.Factory of that sheet, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet;

import common.Injector;

public abstract class ProfileInjectorsModule_ContributeCooldownShareBottomSheet$profile_screen_release {

    public interface Subcomponent extends Injector<CooldownShareBottomSheet> {

        public interface Builder extends Injector.Factory<CooldownShareBottomSheet> {
        }
    }

    abstract Injector.Factory<?> bindCooldownShareBottomSheetInjectorFactory(Subcomponent.Builder builder);
}
