/*
 * Declares a Factory and Builder typed to HeroClassDifficulty, plus one bodiless method mapping
 * that Builder to a wildcard AndroidInjectorBinding.Builder.
 */
package com.calmevan.classthumbnail.digital.hero;

import shared.AndroidInjectorBinding;

public abstract class HeroClassDifficultyBindingModule {

    public interface Factory extends AndroidInjectorBinding<HeroClassDifficulty> {
        interface Builder extends AndroidInjectorBinding.Builder<HeroClassDifficulty> {
        }
    }

    abstract AndroidInjectorBinding.Builder<?> bindHeroClassDifficulty(Factory.Builder builder);
}
