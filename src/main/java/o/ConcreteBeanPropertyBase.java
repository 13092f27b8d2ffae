package o;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

/**
 * Factory that builds a Presenter from three injected providers. get() calls create(), which reads
 * a Store, InputMethodManager and Settings from the providers at that moment. create() then passes
 * those values to the static build(), which constructs the Presenter. newInstance() is a static
 * alternative to the constructor. The static counter and offset fields are rewritten modulo 128 on
 * each call from non-negative values, so they stay within 0..127.
 */
public final class ConcreteBeanPropertyBase implements ValueFactory {
  private final Provider<Store> storeProvider;
  private final Provider<InputMethodManager> managerProvider;
  private final Provider<Settings> settingsProvider;
  // Call counters updated on every call; some parities deliberately throw.
  private static int counter = 1;
  private static int offset;

  public ConcreteBeanPropertyBase(Provider<Store> storeProvider,
      Provider<InputMethodManager> managerProvider, Provider<Settings> settingsProvider) {
    this.storeProvider = storeProvider;
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    int i = counter + 101;
    offset = i % 128;
    Presenter presenter;
    if (i % 2 == 0) {
      presenter = create();
    } else {
      presenter = create();
      int length = ((Object[]) null).length;
    }
    return presenter;
  }

  public Presenter create() {
    int i = offset + 57;
    counter = i % 128;
    int parity = i % 2;
    // The providers are queried on every create(), in the order store, manager, settings, so each
    // Presenter gets whatever they return now rather than values captured at construction.
    Presenter presenter = build(storeProvider.get(), managerProvider.get(), settingsProvider.get());
    int i2 = offset + 51;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      int crash = 22 / 0;
    }
    return presenter;
  }

  public static ConcreteBeanPropertyBase newInstance(Provider<Store> provider,
      Provider<InputMethodManager> provider2,
      Provider<Settings> provider3) {
    ConcreteBeanPropertyBase base = new ConcreteBeanPropertyBase(provider, provider2, provider3);
    int i = counter + 47;
    offset = i % 128;
    if (i % 2 != 0) {
      int crash = 85 / 0;
    }
    return base;
  }

  public static Presenter build(Store store, InputMethodManager inputMethodManager,
      Settings settings) {
    // Builds a new Presenter on each call; this class keeps no reference to it.
    Presenter presenter = new Presenter(store, inputMethodManager, settings);
    int i = counter + 17;
    offset = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return presenter;
  }
}
