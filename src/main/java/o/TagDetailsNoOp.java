/*
 * Holds one shared TagDetailsHandler instance that adds no methods of its own.
 */
package o;

final class TagDetailsNoOp implements TagDetailsHandler {
  /**
   * The constructor is private, so this field is the only instance ever created.
   */
  static final TagDetailsHandler INSTANCE = new TagDetailsNoOp();

  private TagDetailsNoOp() {
  }
}
