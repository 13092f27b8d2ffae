/*
 * Binds the nested BadgeView builder factory to the wildcard ComponentBuilder.Factory type, and
 * the nested Builder and Factory interfaces fix the built type to BadgeView.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.badgeview.BadgeView;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindBadgeView(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<BadgeView> {
    interface Factory extends ComponentBuilder.Factory<BadgeView> {}
  }
}
