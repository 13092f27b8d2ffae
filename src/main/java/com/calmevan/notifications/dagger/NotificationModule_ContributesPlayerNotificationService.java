/*
 * Exposes PlayerNotificationServiceSubcomponent.Factory as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp through one abstract method, and declares that
 * subcomponent and its factory typed to PlayerNotificationService.
 */
package com.calmevan.notifications.dagger;

import com.calmevan.notifications.PlayerNotificationService;

import o.WebLoginMethodHandlerCompanion;

public abstract class NotificationModule_ContributesPlayerNotificationService {
  /**
   * Private constructor on an abstract class stops any instance or outside subclass from being
   * created.
   */
  private NotificationModule_ContributesPlayerNotificationService() {}

  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindAndroidInjectorFactory(
      PlayerNotificationServiceSubcomponent.Factory builder);

  public interface PlayerNotificationServiceSubcomponent extends WebLoginMethodHandlerCompanion<PlayerNotificationService> {
    interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<PlayerNotificationService> {}
  }
}
