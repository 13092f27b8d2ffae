/*
 * Declares the injector binding for ClassSubtitle, mapping the nested Factory.Builder to
 * InjectorFactory.Builder through the abstract bindFactory.
 */
package com.calmevan.classthumbnail.digital.hero;

import common.InjectorFactory;

public abstract class HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release {
    abstract InjectorFactory.Builder<?> bindFactory(Factory.Builder builder);

    public interface Factory extends InjectorFactory<ClassSubtitle> {

        public interface Builder extends InjectorFactory.Builder<ClassSubtitle> {
        }
    }
}
