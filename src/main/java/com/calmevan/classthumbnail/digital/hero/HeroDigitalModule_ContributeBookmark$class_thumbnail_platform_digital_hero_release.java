/*
 * Declares the injector binding for Bookmark. The abstract bindFactory maps the nested
 * Factory.Builder to the generic InjectorFactory.Builder, whose type Factory fixes to Bookmark.
 */
package com.calmevan.classthumbnail.digital.hero;

import com.calmevan.ui.digital.bookmark.Bookmark;

import common.InjectorFactory;

public abstract class HeroDigitalModule_ContributeBookmark$class_thumbnail_platform_digital_hero_release {
    abstract InjectorFactory.Builder<?> bindFactory(Factory.Builder builder);

    public interface Factory extends InjectorFactory<Bookmark> {

        public interface Builder extends InjectorFactory.Builder<Bookmark> {
        }
    }
}
