/*
 * A FileOperator whose two constructors both pass ThreadSafe.DEFAULT to the superclass.
 */
package o;

public final class ListOperator extends FileOperator {
  private ListOperator() {
    super(ThreadSafe.DEFAULT);
  }

  ListOperator(javax.inject.Inject marker) {
    super(ThreadSafe.DEFAULT);
  }
}
