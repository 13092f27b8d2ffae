/*
 * Declares an injector subcomponent for CooldownProfileFragment, whose Builder extends
 * Injector.Factory of that fragment, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.cooldown.CooldownProfileFragment;

import common.Injector;

public abstract class ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release {

    public interface Subcomponent extends Injector<CooldownProfileFragment> {

        public interface Builder extends Injector.Factory<CooldownProfileFragment> {
        }
    }

    abstract Injector.Factory<?> bindCooldownProfileFragmentInjectorFactory(Subcomponent.Builder builder);
}
