/*
 * Declares the injector binding for HeroClassDifficulty. The abstract bindFactory maps the nested
 * Factory.Builder to InjectorFactory.Builder.
 */
package com.calmevan.classthumbnail.digital.hero;

import common.InjectorFactory;

public abstract class HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release {
    abstract InjectorFactory.Builder<?> bindFactory(Factory.Builder builder);

    public interface Factory extends InjectorFactory<HeroClassDifficulty> {

        public interface Builder extends InjectorFactory.Builder<HeroClassDifficulty> {
        }
    }
}
