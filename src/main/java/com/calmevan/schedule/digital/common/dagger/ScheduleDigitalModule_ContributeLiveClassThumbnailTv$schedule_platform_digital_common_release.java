/*
 * Parameterizes WebLoginMethodHandlerCompanion and its Factory with LiveClassThumbnailTv through
 * nested interfaces, and declares one abstract method over that Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.tv.LiveClassThumbnailTv;

import o.WebLoginMethodHandlerCompanion;

/**
 * Abstract, so it cannot be instantiated, and a subclass must supply bindFactory.
 */
public abstract class ScheduleDigitalModule_ContributeLiveClassThumbnailTv$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<LiveClassThumbnailTv> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<LiveClassThumbnailTv> {}
    }

    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
