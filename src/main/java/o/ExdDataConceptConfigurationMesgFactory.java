/*
 * Supplies ExdDataConceptConfigurationMesg objects wrapping a CircularRevealFrameLayout that a
 * provider returns when the object is requested. get calls createInstance, which resolves the
 * provider and hands the layout to the static newInstance, the one place the constructor runs;
 * create builds the factory itself. Two static ints shared by every instance are updated modulo
 * 128 as these methods run.
 */
package o;

public final class ExdDataConceptConfigurationMesgFactory implements InstanceFactory {
  private static int counter = 1;
  private static int state = 0;
  /**
   * Not resolved in the constructor; the layout is fetched only when an instance is created.
   */
  private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = counter + 71;
    state = next % 128;
    int parity = next % 2;

    ExdDataConceptConfigurationMesg instance = this.createInstance();
    next = counter + 59;
    state = next % 128;
    if(next % 2 != 0) {
      int crash = 99 / 0;
    }

    return instance;
  }

  public ExdDataConceptConfigurationMesgFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  /**
   * Each branch fetches the layout once, so one call consumes exactly one value from
   * layoutProvider.
   */
  public ExdDataConceptConfigurationMesg createInstance() {
    int unused = 2 % 2;
    int next = state + 29;
    counter = next % 128;
    ExdDataConceptConfigurationMesg instance;
    if(next % 2 == 0) {
      instance = newInstance(this.layoutProvider.get());
      int crash = 24 / 0;
    } else {
      instance = newInstance(this.layoutProvider.get());
    }

    next = state + 63;
    counter = next % 128;
    if(next % 2 == 0) {
      Object none = null;
      none.hashCode();
      throw null;
    }

    return instance;
  }

  public static ExdDataConceptConfigurationMesgFactory create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
    int unused = 2 % 2;
    ExdDataConceptConfigurationMesgFactory factory = new ExdDataConceptConfigurationMesgFactory(layoutProvider);
    int next = counter + 61;
    state = next % 128;
    if(next % 2 != 0) {
      int crash = 82 / 0;
    }

    return factory;
  }

  /**
   * Usable without a factory when the layout is already at hand.
   */
  public static ExdDataConceptConfigurationMesg newInstance(CircularRevealFrameLayout layout) {
    int unused = 2 % 2;
    ExdDataConceptConfigurationMesg instance = new ExdDataConceptConfigurationMesg(layout);
    int next = counter + 67;
    state = next % 128;
    if(next % 2 != 0) {
      Object none = null;
      none.hashCode();
      throw null;
    }

    return instance;
  }
}
