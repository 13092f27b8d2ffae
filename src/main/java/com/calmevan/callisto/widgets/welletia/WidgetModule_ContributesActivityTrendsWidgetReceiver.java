package com.calmevan.callisto.widgets.welletia;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import o.withFormat;

/**
 * The receiver is imported from the daystats package, even though this module sits in
 * welletia.
 */
public abstract class WidgetModule_ContributesActivityTrendsWidgetReceiver {

  abstract withFormat.Default<?> bindActivityTrendsWidgetReceiver(
      ActivityTrendsWidgetReceiverSubcomponent.Builder builder);

  public interface ActivityTrendsWidgetReceiverSubcomponent extends withFormat<ActivityTrendsWidgetReceiver> {

    interface Builder extends withFormat.Default<ActivityTrendsWidgetReceiver> {}
  }
}
