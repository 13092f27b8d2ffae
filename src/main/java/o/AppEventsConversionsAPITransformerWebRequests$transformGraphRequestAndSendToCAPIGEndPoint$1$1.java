/*
 * Dagger factory that supplies an AccessibilityManager from its AppModule. get() calls valueOf(),
 * which passes the stored module to the static values method. That method takes the module's
 * asInterface() value through ArrayType.values. The static cancel method only constructs a
 * factory, and it is the one place that writes the cancel counter; the get() path only reads it.
 */
package o;

import android.view.accessibility.AccessibilityManager;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1
    implements Factory {
  // Counters stepped on every call; the parity branches throw when taken.
  private static int cancel = 1;
  private static int values;
  private final AppModule module;

  public AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // While cancel is 1, the three checked values on this path are 98, 18 and 86, all even, so
    // none of the odd-parity branches is taken.
    int step = cancel + 85;
    values = step % 128;
    AccessibilityManager manager = valueOf();
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return manager;
  }

  public static AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1 cancel(AppModule module) {
    AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1 supplier =
        new AppEventsConversionsAPITransformerWebRequests$transformGraphRequestAndSendToCAPIGEndPoint$1$1(module);
    int step = values + 35;
    cancel = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    return supplier;
  }

  public AccessibilityManager valueOf() {
    int step = cancel + 39;
    values = step % 128;
    AccessibilityManager manager = values(module);
    int next = cancel + 17;
    values = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    return manager;
  }

  public static AccessibilityManager values(AppModule instance) {
    int step = cancel + 23;
    values = step % 128;
    AccessibilityManager manager = ArrayType.values(instance.asInterface());
    int next = cancel + 97;
    values = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return manager;
  }
}
