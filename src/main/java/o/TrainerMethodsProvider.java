/*
 * Supplies TrainerMethods for Dagger without any dependencies; each get call builds a new
 * TrainerMethods through createTrainerMethods and newTrainerMethods. The factory itself is a
 * single shared instance kept in a nested holder class. The JVM initializes that holder on its
 * first use, so getInstance returns the same object every time.
 */
package o;

public final class TrainerMethodsProvider implements dagger.internal.Factory {
  /**
   * The JVM runs class initialization once and serializes it, so INSTANCE is created exactly once,
   * on the first access to this holder.
   */
  static final class SingletonHolder {
    private static final TrainerMethodsProvider INSTANCE;

    // Call counters, reduced modulo 128.
    private static int sequence;

    private static int savedSequence;

    static {
      // The holder has its own counters, separate from the outer class's. sequence is still 0
      // here, so savedSequence ends at 23.
      savedSequence = 1;
      INSTANCE = new TrainerMethodsProvider();
      int i = (sequence + 23) % 128;
      savedSequence = i;
    }

    static TrainerMethodsProvider getInstance() {
      int i = 2 % 2;
      int i2 = savedSequence + 103;
      sequence = i2 % 128;
      int i3 = i2 % 2;
      TrainerMethodsProvider trainerMethodsProvider = INSTANCE;
      int i4 = savedSequence + 109;
      sequence = i4 % 128;
      if (i4 % 2 == 0) {
        return trainerMethodsProvider;
      }
      throw null;
    }
  }

  // Call counters, reduced modulo 128.
  private static int sequence;

  private static int savedSequence = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sequence + 85;
    savedSequence = i2 % 128;
    int i3 = i2 % 2;
    Object obj = createTrainerMethods();
    int i4 = sequence + 37;
    savedSequence = i4 % 128;
    int i5 = i4 % 2;
    return obj;
  }

  public TrainerMethods createTrainerMethods() {
    int i = 2 % 2;
    int i2 = sequence + 3;
    savedSequence = i2 % 128;
    if (i2 % 2 == 0) {
      newTrainerMethods();
      throw null;
    }
    TrainerMethods trainerMethods = newTrainerMethods();
    int i3 = savedSequence + 121;
    sequence = i3 % 128;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return trainerMethods;
  }

  public static TrainerMethodsProvider getInstance() {
    int i = 2 % 2;
    int i2 = savedSequence + 7;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // Delegates to the holder, which triggers the holder's one-time initialization on the first
    // call.
    TrainerMethodsProvider trainerMethodsProvider = SingletonHolder.getInstance();
    int i4 = savedSequence + 47;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return trainerMethodsProvider;
  }

  /**
   * Builds with the no-argument constructor and caches nothing, so each caller gets a fresh
   * object.
   */
  public static TrainerMethods newTrainerMethods() {
    int i = 2 % 2;
    TrainerMethods trainerMethods = new TrainerMethods();
    boolean bool = true;
    int i2 = sequence + 13;
    savedSequence = i2 % 128;
    if (i2 % 2 != 0) {
      bool = false;
    }
    if (!bool) {
      return trainerMethods;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }
}
