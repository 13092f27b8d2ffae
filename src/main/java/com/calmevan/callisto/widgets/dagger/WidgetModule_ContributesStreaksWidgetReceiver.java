/*
 * Has the same shape for StreaksWidgetReceiver: a subcomponent that extends ComponentInjector with
 * a nested Builder, and an abstract method that binds the Builder as a wildcard-typed
 * InjectorFactory.
 */
package com.calmevan.callisto.widgets.dagger;

import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver;

import common.ComponentInjector;

public abstract class WidgetModule_ContributesStreaksWidgetReceiver {

  public interface StreaksWidgetReceiverSubcomponent extends ComponentInjector<StreaksWidgetReceiver> {
    public interface Builder extends ComponentInjector.InjectorFactory<StreaksWidgetReceiver> {
    }
  }

  abstract ComponentInjector.InjectorFactory<?> bindStreaksWidgetReceiver(StreaksWidgetReceiverSubcomponent.Builder builder);
}
