package com.calmevan.callisto.widgets.dagger

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The widget receivers' injectors (DaggerGlanceAppWidgetReceiver injects through them). The
 * decompiled WidgetModule_ContributesActivityTrendsWidgetReceiver and
 * WidgetModule_ContributesStreaksWidgetReceiver are what Dagger made of this module.
 */
@Module
abstract class WidgetModule {

    @ContributesAndroidInjector
    abstract fun contributesActivityTrendsWidgetReceiver(): ActivityTrendsWidgetReceiver

    @ContributesAndroidInjector
    abstract fun contributesStreaksWidgetReceiver(): StreaksWidgetReceiver
}
