/*
 * Dagger factory that supplies a nextToken for the AppModule it was built with. get() calls the
 * no-argument INotificationSideChannel, which passes the stored module to the static overload.
 * That overload takes the module's INotificationSideChannel$Default() value through
 * ArrayType.values. cancelAll only builds a factory, and all four methods step the same two static
 * counters, which every instance shares.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppEventsConversionsAPITransformerWebRequests$$ExternalSyntheticLambda0 implements Factory {
  // Counters stepped on every call; the parity branches throw when taken.
  private static int cancel;
  private static int values = 1;
  private final AppModule module;

  public AppEventsConversionsAPITransformerWebRequests$$ExternalSyntheticLambda0(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int step = cancel + 101;
    // On a first call cancel is 0, so step is 101 and values becomes 101; 101 is odd, so the
    // branch below is skipped.
    values = step % 128;
    nextToken token = INotificationSideChannel();
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return token;
  }

  public nextToken INotificationSideChannel() {
    int step = cancel + 123;
    values = step % 128;
    nextToken token = INotificationSideChannel(module);
    int next = values + 63;
    cancel = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return token;
  }

  public static AppEventsConversionsAPITransformerWebRequests$$ExternalSyntheticLambda0 cancelAll(
      AppModule module) {
    AppEventsConversionsAPITransformerWebRequests$$ExternalSyntheticLambda0 lambda =
        new AppEventsConversionsAPITransformerWebRequests$$ExternalSyntheticLambda0(module);
    int step = cancel + 29;
    values = step % 128;
    return lambda;
  }

  public static nextToken INotificationSideChannel(AppModule instance) {
    int step = cancel + 41;
    values = step % 128;
    nextToken token = ArrayType.values(instance.INotificationSideChannel$Default());
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int next = cancel + 117;
    values = next % 128;
    return token;
  }
}
