/*
 * Hands out Serializer instances and one shared provider instance. get() goes through serializer()
 * to newSerializer(), so each call builds a fresh Serializer. instance() returns the single
 * SerializerProvider held by the nested SingletonHolder. The outer and nested classes keep
 * separate pairs of static counters, each updated modulo 128.
 */
package common;

public final class SerializerProvider implements ValueProvider {
  // Rolling counters for the branch checks in the methods below.
  private static int branchState = 1;
  private static int branchCounter;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchCounter + 1;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    Serializer serializer = serializer();
    int i3 = branchState + 13;
    branchCounter = i3 % 128;
    int i4 = i3 % 2;
    return serializer;
  }

  public Serializer serializer() {
    int i = 2 % 2;
    int i1 = branchState + 85;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    Serializer serializer = newSerializer();
    int i3 = branchState + 87;
    branchCounter = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return serializer;
  }

  public static SerializerProvider instance() {
    int i = 2 % 2;
    int i1 = branchState + 97;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    SerializerProvider provider = SerializerProvider.SingletonHolder.getInstance();
    int i3 = branchState + 57;
    branchCounter = i3 % 128;
    int i4 = i3 % 2;
    return provider;
  }

  public static Serializer newSerializer() {
    int i = 2 % 2;
    Serializer serializer = new Serializer();
    int i1 = branchCounter + 63;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    return serializer;
  }

  /**
   * Initialization-on-demand holder: the JVM runs the static block, creating INSTANCE, only on
   * first use of this class, through getInstance() from instance(). Class initialization also
   * guarantees a single instance across threads.
   */
  static final class SingletonHolder {
    private static int branchCounter;
    private static final SerializerProvider INSTANCE;
    private static int branchState;

    static {
      // With branchCounter at its default 0, the block below then stores 107 in branchState.
      branchState = 1;
      INSTANCE = new SerializerProvider();
      int i = branchCounter + 107;
      branchState = i % 128;
      int i1 = i % 2;
    }

    static SerializerProvider getInstance() {
      int i = 2 % 2;
      int state = branchState;
      int i1 = state + 75;
      branchCounter = i1 % 128;
      if (i1 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      SerializerProvider provider = INSTANCE;
      state += 99;
      branchCounter = state % 128;
      int i2 = state % 2;
      return provider;
    }
  }
}
