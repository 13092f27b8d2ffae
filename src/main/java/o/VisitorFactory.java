/*
 * Hands out new ChildrenVisitor instances through one shared factory instance.
 */
package o;

public final class VisitorFactory implements Factory {
  /**
   * The holder class is initialized on the first create call, giving a lazily built singleton.
   */
  static final class Holder {
    private static final VisitorFactory INSTANCE = new VisitorFactory();
  }

  @Override
  public Object get() {
    return buildVisitor();
  }

  public ChildrenVisitor buildVisitor() {
    return newChildrenVisitor();
  }

  public static VisitorFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * Builds a new visitor on every call.
   */
  public static ChildrenVisitor newChildrenVisitor() {
    return new ChildrenVisitor();
  }
}
