/*
 * Wires notification code into Dagger by generating an injector for PlayerNotificationService and
 * supplying the system NotificationManager, which is looked up from a Context the graph must
 * already bind.
 */
package com.calmevan.notifications.dagger

import android.app.NotificationManager
import android.content.Context
import com.calmevan.notifications.PlayerNotificationService
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
public abstract class NotificationModule {

  @ContributesAndroidInjector
  public abstract fun contributesPlayerNotificationService(): PlayerNotificationService

  public companion object {
    /**
     * Sits in the companion object because the abstract module is never instantiated.
     */
    @Provides
    public fun provideNotificationManager(context: Context): NotificationManager {
      return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
  }
}
