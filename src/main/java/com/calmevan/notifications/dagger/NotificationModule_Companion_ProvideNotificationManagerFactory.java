/*
 * Supplies an Android NotificationManager to a Dagger graph: get() pulls a Context from the stored
 * provider and passes it to the static provideNotificationManager, which delegates to
 * NotificationModule.Companion. create() and the constructor both just wrap the given Context
 * provider.
 */
package com.calmevan.notifications.dagger;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class NotificationModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * Queried on every get() call, so each call may fetch a fresh Context from the graph.
   */
  private final Provider<Context> contextProvider;

  public NotificationModule_Companion_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationModule_Companion_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the companion method
    // returns null, so callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideNotificationManager(context));
  }
}
