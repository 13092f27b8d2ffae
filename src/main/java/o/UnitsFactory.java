/*
 * Supplies new Units instances. get calls createUnits, which calls the static newUnits to
 * construct a fresh Units on every request. create returns one shared UnitsFactory held by the
 * nested Holder class.
 */
package o;

public final class UnitsFactory implements ObjectSupplier {
  // Counters that drive the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryCounter + 15;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    Units units = createUnits();
    int i4 = primaryCounter + 49;
    secondaryCounter = i4 % 128;
    int i5 = i4 % 2;
    return units;
  }

  public Units createUnits() {
    int i = 2 % 2;
    int i2 = secondaryCounter + 111;
    primaryCounter = i2 % 128;
    if (i2 % 2 == 0) {
      newUnits();
      ((Object) null).hashCode();
      throw null;
    }
    // Returns a new Units from newUnits, not a stored one.
    return newUnits();
  }

  public static UnitsFactory create() {
    int i = 2 % 2;
    int i2 = secondaryCounter + 29;
    primaryCounter = i2 % 128;
    if (i2 % 2 == 0) {
      Holder.instance();
      ((Object) null).hashCode();
      throw null;
    }
    UnitsFactory unitsFactory = Holder.instance();
    int i3 = secondaryCounter + 73;
    primaryCounter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return unitsFactory;
  }

  public static Units newUnits() {
    int i = 2 % 2;
    // No caching: each call allocates a separate Units.
    Units units = new Units();
    int i2 = secondaryCounter + 71;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return units;
  }

  // Holds the shared instance.
  static final class Holder {
    private static int primaryCounter = 1;
    /**
     * Set during Holder's class initialisation, which runs once on first access, so every create
     * call returns this same object.
     */
    private static final UnitsFactory INSTANCE = new UnitsFactory();
    private static int secondaryCounter = 0;

    static UnitsFactory instance() {
      int i = 2 % 2;
      // Both counter updates below start from this single read of primaryCounter, and only
      // secondaryCounter is written in this method.
      int i2 = primaryCounter;
      int i3 = i2 + 113;
      secondaryCounter = i3 % 128;
      int i4 = i3 % 2;
      UnitsFactory unitsFactory = INSTANCE;
      int i5 = i2 + 69;
      secondaryCounter = i5 % 128;
      int i6 = i5 % 2;
      return unitsFactory;
    }

    static {
      // Runs after all three static fields are set, since static initialisers execute in textual
      // order.
      int i = primaryCounter + 33;
      secondaryCounter = i % 128;
      int i2 = i % 2;
    }
  }
}
