/*
 * Supplies new EmptyCreator objects through one shared factory instance held in Holder, which the
 * class loader initializes on the first call to instance.
 */
package o;

public final class EmptyCreatorFactory implements Factory {
  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call builds a new object; only the factory itself is shared.
   */
  public EmptyCreator create() {
    return newEmptyCreator();
  }

  public static EmptyCreatorFactory instance() {
    return Holder.instance();
  }

  public static EmptyCreator newEmptyCreator() {
    return new EmptyCreator();
  }

  static final class Holder {
    private static final EmptyCreatorFactory INSTANCE = new EmptyCreatorFactory();

    static EmptyCreatorFactory instance() {
      return INSTANCE;
    }
  }
}
