/*
 * Dagger factory that supplies an AudioManager from the AppModule it holds. get() calls the
 * instance method INotificationSideChannel, which passes the module to the static cancelAll.
 * cancelAll takes the module's onTransact() value through ArrayType.values. The static values
 * method only constructs a factory, and all instances share both static counters.
 */
package o;

import android.media.AudioManager;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1$$ExternalSyntheticLambda0 implements Factory {
  // Counters stepped on every call; the parity branches throw when taken.
  private static int INotificationSideChannel;
  private static int valueOf = 1;
  private final AppModule module;

  public AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1$$ExternalSyntheticLambda0(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int step = INotificationSideChannel + 5;
    valueOf = step % 128;
    AudioManager manager = INotificationSideChannel();
    int next = valueOf + 61;
    INotificationSideChannel = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    return manager;
  }

  /**
   * Java keeps field and method names apart, so the bare INotificationSideChannel read below is
   * the counter, not this method.
   */
  public AudioManager INotificationSideChannel() {
    int step = INotificationSideChannel + 3;
    valueOf = step % 128;
    AudioManager manager = cancelAll(module);
    // This check runs after cancelAll has returned, so the AudioManager is already fetched when
    // the branch is taken.
    if (step % 2 == 0) {
      int unused = 31 / 0;
    }
    int next = INotificationSideChannel + 101;
    valueOf = next % 128;
    return manager;
  }

  public static AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1$$ExternalSyntheticLambda0 values(
      AppModule module) {
    AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1$$ExternalSyntheticLambda0 lambda =
        new AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1$$ExternalSyntheticLambda0(module);
    int step = INotificationSideChannel + 83;
    valueOf = step % 128;
    return lambda;
  }

  public static AudioManager cancelAll(AppModule instance) {
    int step = valueOf + 3;
    INotificationSideChannel = step % 128;
    AudioManager manager = ArrayType.values(instance.onTransact());
    if (step % 2 != 0) {
      int unused = 1 / 0;
    }
    return manager;
  }
}
