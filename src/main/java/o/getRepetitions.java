/*
 * Dagger factory with no dependencies that produces a new r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg on
 * each get call. The one shared factory object lives in the nested InstanceHolder, created when
 * that class is first initialized, and instance() returns it through InstanceHolder.get. get goes
 * through newKg to the static createKg, which calls the no-argument constructor. The outer class
 * and the holder each keep their own pair of static counters, written modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class getRepetitions implements Factory {
  /**
   * Holder idiom: the JVM runs this class's static initializer once, on first use, and class
   * initialization is thread-safe, so INSTANCE is built lazily and exactly once.
   */
  static final class InstanceHolder {
    private static final getRepetitions INSTANCE;

    private static int counter;

    private static int lastCounter = 1;
    static {
      INSTANCE = new getRepetitions();
      int i = counter + 53;
      lastCounter = i % 128;
      int i2 = i % 2;
    }

    /**
     * Reads counter once into current, so both updates start from the same value: counter 0 gives
     * lastCounter 3, then 105.
     */
    static getRepetitions get() {
      int i = 2 % 2;
      int current = counter;
      int i2 = current + 3;
      lastCounter = i2 % 128;
      int i3 = i2 % 2;
      // Always returns the same INSTANCE set in the static block.
      getRepetitions repetitions = INSTANCE;
      int i4 = current + 105;
      lastCounter = i4 % 128;
      int i5 = i4 % 2;
      return repetitions;
    }
  }

  /**
   * Starts at 1 while counter starts at 0; these belong to the outer class and are separate from
   * InstanceHolder's counters.
   */
  private static int instanceCounter = 1;

  private static int counter;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counter + 23;
    instanceCounter = i2 % 128;
    int i3 = i2 % 2;
    r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg newKg = newKg();
    int i4 = instanceCounter + 29;
    counter = i4 % 128;
    int i5 = i4 % 2;
    return newKg;
  }

  public r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg newKg() {
    int i = 2 % 2;
    int i2 = instanceCounter + 43;
    counter = i2 % 128;
    if ((i2 % 2) != 0) {
      createKg();
      ((Object) null).hashCode();
      throw null;
    }
    r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg createKg = createKg();
    int i3 = instanceCounter + 11;
    counter = i3 % 128;
    if ((i3 % 2) != 0) 
      throw null;
    return createKg;
  }

  /**
   * Calling this initializes InstanceHolder on first use; later calls return the same object.
   */
  public static getRepetitions instance() {
    int i = 2 % 2;
    int i2 = counter + 125;
    instanceCounter = i2 % 128;
    int i3 = i2 % 2;
    getRepetitions repetitions = InstanceHolder.get();
    int i4 = counter + 51;
    instanceCounter = i4 % 128;
    int i5 = i4 % 2;
    return repetitions;
  }

  /**
   * Constructs a new object on each call, unlike the factory itself, which is shared.
   */
  public static r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg createKg() {
    int i = 2 % 2;
    r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg lambda = new r8lambdaTi7inD00QbeMbAcqbf6IpJKv4Kg();
    int i2 = instanceCounter + 13;
    counter = i2 % 128;
    if ((i2 % 2) != 0) {
      int i3 = 27 / 0;
    }
    return lambda;
  }
}
