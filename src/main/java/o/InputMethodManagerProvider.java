/*
 * Supplies an InputMethodManager from an AppModule, as an ObjectFactory for dependency injection.
 * get() calls provideManager, which fetches a Context from the provider and passes it, with the
 * module, to the static provide. provide takes the manager from the module and passes it through
 * ProvisionChecks.checkProvided. The static counters sState and sSeed are shared by every instance
 * and the static methods, and each call rewrites them.
 */
package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class InputMethodManagerProvider implements ObjectFactory {
  /**
   * Each update takes a sum modulo 128, so both counters stay in 0..127 and the additions never
   * overflow.
   */
  private static int sState = 1;
  private static int sSeed = 0;
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public InputMethodManagerProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int i = sSeed + 43;
    sState = i % 128;
    InputMethodManager val;
    // Both parity branches obtain the manager from provideManager in the same way.
    if (i % 2 != 0) {
      val = provideManager();
    } else {
      val = provideManager();
      Object obj = null;

      obj.hashCode();
    }
    int i2 = sSeed + 69;
    sState = i2 % 128;
    if (i2 % 2 != 0) {
      return val;
    }
    Object obj = null;

    obj.hashCode();
    return val;
  }

  public InputMethodManager provideManager() {
    int i = sState + 27;
    sSeed = i % 128;
    int i1 = i % 2;
    InputMethodManager val = provide(module, contextProvider.get());
    int i2 = sState + 19;
    sSeed = i2 % 128;
    int i3 = i2 % 2;
    return val;
  }

  /**
   * create only stores the module and provider; nothing is provided until get or provideManager
   * runs.
   */
  public static InputMethodManagerProvider create(AppModule module, Provider<Context> contextProvider) {
    InputMethodManagerProvider rtn = new InputMethodManagerProvider(module, contextProvider);
    int i = sState + 57;
    sSeed = i % 128;
    if (i % 2 != 0) {
      Object obj = null;

      obj.hashCode();
    }
    return rtn;
  }

  public static InputMethodManager provide(AppModule instance, Context c) {
    int i = sState + 45;
    sSeed = i % 128;
    int i1 = i % 2;
    InputMethodManager manager = ProvisionChecks.checkProvided(instance.provideInputMethodManager());
    int i2 = sState + 41;
    sSeed = i2 % 128;
    if (i2 % 2 == 0) {
      return manager;
    }
    Object obj = null;

    obj.hashCode();
    return manager;
  }
}
