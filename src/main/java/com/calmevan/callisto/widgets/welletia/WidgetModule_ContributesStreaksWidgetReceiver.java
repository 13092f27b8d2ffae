package com.calmevan.callisto.widgets.welletia;

import dagger.android.AndroidInjector;

public abstract class WidgetModule_ContributesStreaksWidgetReceiver {

  abstract AndroidInjector.Factory<?> bindStreaksWidgetReceiver(
      StreaksWidgetReceiverSubcomponent.Builder builder);

  /**
   * StreaksWidgetReceiver has no import, so it resolves within this welletia package.
   */
  public interface StreaksWidgetReceiverSubcomponent extends AndroidInjector<StreaksWidgetReceiver> {

    interface Builder extends AndroidInjector.Factory<StreaksWidgetReceiver> {}
  }
}
