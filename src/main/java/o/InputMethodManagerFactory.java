/*
 * Supplies an InputMethodManager for dependency injection, asking AppModule for one on each call.
 * get goes through getInputMethodManager, which takes a Context from the provider and passes it
 * with the module to the static providesInputMethodManager. The module's result goes through
 * ProvisionChecks.requireProvided before it is returned. create is a static shortcut that builds a
 * factory holding the module and provider.
 */
package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;
  private static int flowCounter = 0;
  private static int flowValue = 1;
  private final com.calmevan.callisto.dagger.AppModule module;

  public InputMethodManagerFactory(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
    this.module = appModule;
    this.contextProvider = provider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowCounter + 101;
    flowValue = i2 % 128;
    if (i2 % 2 == 0) {
      getInputMethodManager();
      throw null;
    }
    return getInputMethodManager();
  }

  public InputMethodManager getInputMethodManager() {
    int i = 2 % 2;
    int i2 = flowCounter + 45;
    int i3 = i2 % 128;
    flowValue = i3;
    int i4 = i2 % 2;
    // The context provider's get runs once per call, with no caching in this factory.
    InputMethodManager providesInputMethodManager = providesInputMethodManager(this.module, this.contextProvider.get());
    int i5 = flowCounter + 1;
    flowValue = i5 % 128;
    int i6 = i5 % 2;
    return providesInputMethodManager;
  }

  public static InputMethodManagerFactory create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
    int i = 2 % 2;
    InputMethodManagerFactory factory = new InputMethodManagerFactory(appModule, provider);
    int i2 = flowValue;
    int i3 = i2 + 113;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
    return factory;
  }

  public static InputMethodManager providesInputMethodManager(com.calmevan.callisto.dagger.AppModule appModule, Context context) {
    int i = 2 % 2;
    // Catching Throwable and rethrowing through sneakyThrow lets checked exceptions pass without a
    // throws clause; the caller receives the original throwable, not a wrapper.
    try {
      int i2 = flowValue;
      int i3 = i2 + 59;
      flowCounter = i3 % 128;
      int i4 = i3 % 2;
      InputMethodManager inputMethodManager = ProvisionChecks.requireProvided(appModule.provideInputMethodManager());
      int i5 = flowCounter + 59;
      flowValue = i5 % 128;
      int i6 = i5 % 2;
      return inputMethodManager;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException occurs and th is thrown as
    // is; the RuntimeException return type lets callers write throw sneakyThrow(th).
    throw (T) th;
  }
}
