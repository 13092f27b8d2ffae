/*
 * Supplies a Formatter taken from InWorkoutFragmentModule.Bindings.provideFormatter and passed
 * through Providers.checkNotNull. get calls createFormat, which calls the static provideFormat, so
 * every request goes back to the module. create hands out one shared FormatProvider kept in the
 * nested Instance class, which builds it during that class's initialisation. The static counters
 * are read and rewritten on each call.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class FormatProvider implements ObjectSupplier {
  // Counters that drive the opaque branches below.
  private static int secondaryCounter = 0;
  private static int primaryCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryCounter + 39;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // get yields the same Formatter as createFormat, typed as Object for the ObjectSupplier
    // contract.
    Formatter format = createFormat();
    if (i3 != 0) {
      int i4 = 55 / 0;
    }
    return format;
  }

  public Formatter createFormat() {
    int i = 2 % 2;
    int i2 = primaryCounter + 21;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // No Formatter is cached here; each call asks provideFormat again.
    Formatter provideFormat = provideFormat();
    int i4 = secondaryCounter + 43;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
    return provideFormat;
  }

  /**
   * Returns the shared instance from Instance rather than building a new FormatProvider.
   */
  public static FormatProvider create() {
    int i = 2 % 2;
    int i2 = primaryCounter + 11;
    secondaryCounter = i2 % 128;
    FormatProvider instance;
    if (i2 % 2 != 0) {
      instance = Instance.instance();
      int i3 = 82 / 0;
    } else {
      instance = Instance.instance();
    }
    int i4 = secondaryCounter + 65;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
    return instance;
  }

  public static Formatter provideFormat() {
    int i = 2 % 2;
    int i2 = secondaryCounter + 53;
    primaryCounter = i2 % 128;
    if (i2 % 2 == 0) {
      Formatter format = Providers.checkNotNull(InWorkoutFragmentModule.Bindings.provideFormatter());
      throw null;
    }
    // The module's result is passed through Providers.checkNotNull before it is returned.
    Formatter format = Providers.checkNotNull(InWorkoutFragmentModule.Bindings.provideFormatter());
    int i3 = primaryCounter + 39;
    secondaryCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return format;
  }

  // Holds the shared instance.
  static final class Instance {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Built once during Instance's class initialisation, which the JVM runs on first use, such as
     * the call from create.
     */
    private static final FormatProvider INSTANCE = new FormatProvider();

    static FormatProvider instance() {
      int i = 2 % 2;
      int i2 = primaryCounter + 43;
      int i3 = i2 % 128;
      secondaryCounter = i3;
      if (i2 % 2 != 0) {
        throw null;
      }
      FormatProvider formatProvider = INSTANCE;
      i3++;
      primaryCounter = i3 % 128;
      int i4 = i3 % 2;
      return formatProvider;
    }

    static {
      // Runs after the static fields above are set, in textual order, and only advances the
      // counters.
      int i = primaryCounter + 97;
      secondaryCounter = i % 128;
      int i2 = i % 2;
    }
  }
}
