/*
 * Declares an injector binding for LiveClassThumbnail: a Builder and nested Factory typed to it,
 * and an abstract method exposing that factory as InjectorBase.Factory.
 */
package com.calmevan.schedule.digital.thumbnail;

import app.InjectorBase;

public abstract class LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release {

    public interface Builder extends InjectorBase<LiveClassThumbnail> {

        public interface Factory extends InjectorBase.Factory<LiveClassThumbnail> {
        }
    }

    abstract InjectorBase.Factory<?> bindFactory(Builder.Factory factory);
}
