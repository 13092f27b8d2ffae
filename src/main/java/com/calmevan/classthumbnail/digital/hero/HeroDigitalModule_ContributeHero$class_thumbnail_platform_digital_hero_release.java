/*
 * Declares the injector binding for Hero, with bindFactory mapping the nested Factory.Builder to
 * InjectorFactory.Builder typed to Hero.
 */
package com.calmevan.classthumbnail.digital.hero;

import common.InjectorFactory;

public abstract class HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release {
    abstract InjectorFactory.Builder<?> bindFactory(Factory.Builder builder);

    public interface Factory extends InjectorFactory<Hero> {

        public interface Builder extends InjectorFactory.Builder<Hero> {
        }
    }
}
