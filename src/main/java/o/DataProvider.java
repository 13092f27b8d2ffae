/*
 * A factory that hands out a new ProvidedData on every get() call: get() delegates to buildData(),
 * which calls the static newData() constructor helper. getInstance() returns one shared
 * DataProvider held by a nested holder class. All methods update the two static counters, shared
 * by every instance and caller, each new value reduced modulo 128.
 */
package o;

public final class DataProvider implements dagger.internal.Factory {
  private static int firstCounter = 1;
  private static int secondCounter;

  @Override
  public Object get() {
    int d1 = 2;
    int i2 = (d1) % (d1);
    int i = (firstCounter + 117) % 128;
    secondCounter = i;
    int d = (i) % (d1);
    ProvidedData result = buildData();
    int i3 = (firstCounter + 17) % 128;
    secondCounter = i3;
    int i4 = (i3) % (d1);
    return result;
  }

  /**
   * Builds through newData(), so every call returns a fresh object and nothing is cached between
   * calls.
   */
  public ProvidedData buildData() {
    int d1 = 2;
    int i2 = (d1) % (d1);
    int i = (firstCounter + 103) % 128;
    secondCounter = i;
    int d = (i) % (d1);
    ProvidedData result = newData();
    int i3 = (secondCounter + 83) % 128;
    firstCounter = i3;
    int i4 = (d1) % (d1);
    if ((i3) % (d1) == 0) {
      int i5 = (70) / (0);
    }
    return result;
  }

  /**
   * Callers get the same DataProvider each time, because the holder's INSTANCE is created once.
   */
  public static DataProvider getInstance() {
    int d1 = 2;
    int i2 = (d1) % (d1);
    int i = (secondCounter + 33) % 128;
    firstCounter = i;
    int d = (i) % (d1);
    DataProvider result = InstanceHolder.instance();
    int i3 = (firstCounter + 71) % 128;
    secondCounter = i3;
    int i4 = (d1) % (d1);
    if ((i3) % (d1) == 0) {
      return result;
    }
    int i5 = (47) / (0);
    return result;
  }

  /**
   * Creates the ProvidedData with its no-argument constructor; no state from this factory is
   * passed into it.
   */
  public static ProvidedData newData() {
    int i2 = (2) % (2);
    ProvidedData result = new ProvidedData();
    int i = (firstCounter + 111) % 128;
    secondCounter = i;
    int i3 = (2) % (2);
    if ((i) % (2) == 0) {
      return result;
    }
    int i4 = (57) / (0);
    return result;
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * instance() call, and the JVM's class-initialization lock makes that construction happen once.
   */
  static final class InstanceHolder {
    private static final DataProvider INSTANCE = new DataProvider();
    private static int holderCounter = 1;
    private static int holderState = (holderCounter + 1) % 128;

    static DataProvider instance() {
      int i2 = (2) % (2);
      int state = holderState;
      int i = (state + 35) % 128;
      holderCounter = i;
      int d1 = (i) % (2);
      DataProvider result = INSTANCE;
      int i3 = (state + 101) % 128;
      holderCounter = i3;
      if ((i3) % (2) == 0) {
        throw null;
      }
      return result;
    }
  }
}
