/*
 * Base for list iterators whose subclasses supply traversal; add and set are final and always
 * throw UnsupportedOperationException, so no subclass can enable them.
 */
package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {

  /** @throws UnsupportedOperationException always */
  @Deprecated
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  /** @throws UnsupportedOperationException always */
  @Deprecated
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

  protected ImmutableListIterator() {}
}
