/*
 * Declares a Factory and Builder typed to Hero, plus one bodiless method mapping that Builder to a
 * wildcard Builder.
 */
package com.calmevan.classthumbnail.digital.hero;

import shared.AndroidInjectorBinding;

public abstract class HeroBindingModule {

    public interface Factory extends AndroidInjectorBinding<Hero> {
        interface Builder extends AndroidInjectorBinding.Builder<Hero> {
        }
    }

    abstract AndroidInjectorBinding.Builder<?> bindHero(Factory.Builder builder);
}
