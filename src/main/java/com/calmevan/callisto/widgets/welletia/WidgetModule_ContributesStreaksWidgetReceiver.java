package com.calmevan.callisto.widgets.welletia;

import o.withFormat;

public abstract class WidgetModule_ContributesStreaksWidgetReceiver {

  abstract withFormat.Default<?> bindStreaksWidgetReceiver(
      StreaksWidgetReceiverSubcomponent.Builder builder);

  /**
   * StreaksWidgetReceiver has no import, so it resolves within this welletia package.
   */
  public interface StreaksWidgetReceiverSubcomponent extends withFormat<StreaksWidgetReceiver> {

    interface Builder extends withFormat.Default<StreaksWidgetReceiver> {}
  }
}
