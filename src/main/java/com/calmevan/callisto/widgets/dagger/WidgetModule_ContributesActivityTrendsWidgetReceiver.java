/*
 * Declares a subcomponent type for ActivityTrendsWidgetReceiver with a nested Builder that is an
 * injector factory. An abstract method exposes that Builder as a wildcard-typed
 * ComponentInjector.InjectorFactory.
 */
package com.calmevan.callisto.widgets.dagger;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import common.ComponentInjector;

public abstract class WidgetModule_ContributesActivityTrendsWidgetReceiver {

  public interface ActivityTrendsWidgetReceiverSubcomponent extends ComponentInjector<ActivityTrendsWidgetReceiver> {
    public interface Builder extends ComponentInjector.InjectorFactory<ActivityTrendsWidgetReceiver> {
    }
  }

  abstract ComponentInjector.InjectorFactory<?> bindActivityTrendsWidgetReceiver(ActivityTrendsWidgetReceiverSubcomponent.Builder builder);
}
