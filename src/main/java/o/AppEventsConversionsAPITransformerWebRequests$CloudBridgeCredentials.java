/*
 * Dagger factory that yields an Integer that the AppModule computes from an ActivityManager. get()
 * goes through valueOf(), which pulls an ActivityManager from the provider and hands it, with the
 * module, to the static values method. There the module's cancelAll(ActivityManager) produces the
 * int, which is boxed on return. The static INotificationSideChannel method only constructs a
 * factory, and every instance shares the two static counters.
 */
package o;

import android.app.ActivityManager;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppEventsConversionsAPITransformerWebRequests$CloudBridgeCredentials implements Factory {
  // Counters stepped on every call; the parity branches throw when taken.
  private static int INotificationSideChannel = 1;
  private static int cancel;

  private final AppModule module;

  private final Provider<ActivityManager> provider;

  public AppEventsConversionsAPITransformerWebRequests$CloudBridgeCredentials(AppModule module,
      Provider<ActivityManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int step = INotificationSideChannel + 119;
    cancel = step % 128;
    Integer integer = valueOf();
    // On a first call the nested calls leave INotificationSideChannel at 69, so next is 84; 84 is
    // even, so the branch is skipped.
    int next = INotificationSideChannel + 15;
    cancel = next % 128;
    if (next % 2 != 0) {
      int unused = 61 / 0;
    }
    return integer;
  }

  public Integer valueOf() {
    int step = cancel + 59;
    INotificationSideChannel = step % 128;
    // provider.get() runs again on every call.
    Integer integer = values(module, provider.get());
    int next = cancel + 121;
    INotificationSideChannel = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return integer;
  }

  public static AppEventsConversionsAPITransformerWebRequests$CloudBridgeCredentials INotificationSideChannel(
      AppModule module, Provider<ActivityManager> provider) {
    AppEventsConversionsAPITransformerWebRequests$CloudBridgeCredentials credentials =
        new AppEventsConversionsAPITransformerWebRequests$CloudBridgeCredentials(module, provider);
    int step = INotificationSideChannel + 59;
    cancel = step % 128;
    return credentials;
  }

  public static int values(AppModule instance, ActivityManager activityManager) {
    int step = INotificationSideChannel + 25;
    cancel = step % 128;
    int result = instance.cancelAll(activityManager);
    if (step % 2 != 0) {
      int unused = 46 / 0;
    }
    return result;
  }
}
