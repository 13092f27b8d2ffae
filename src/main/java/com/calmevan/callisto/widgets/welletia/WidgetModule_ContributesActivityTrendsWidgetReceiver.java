package com.calmevan.callisto.widgets.welletia;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import dagger.android.AndroidInjector;

/**
 * The receiver is imported from the daystats package, even though this module sits in
 * welletia.
 */
public abstract class WidgetModule_ContributesActivityTrendsWidgetReceiver {

  abstract AndroidInjector.Factory<?> bindActivityTrendsWidgetReceiver(
      ActivityTrendsWidgetReceiverSubcomponent.Builder builder);

  public interface ActivityTrendsWidgetReceiverSubcomponent extends AndroidInjector<ActivityTrendsWidgetReceiver> {

    interface Builder extends AndroidInjector.Factory<ActivityTrendsWidgetReceiver> {}
  }
}
