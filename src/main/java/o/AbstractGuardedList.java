/*
 * List base whose overridden mutating methods each call ensureMutable first, so after
 * makeImmutable they throw UnsupportedOperationException while reads keep working. The flag starts
 * true and nothing shown sets it back. equals and hashCode walk elements by index through get,
 * following the List contract.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class AbstractGuardedList<E> extends AbstractList<E> implements GuardedList<E> {

  private boolean mutable;

  AbstractGuardedList() {
    this.mutable = true;
  }

  @Override
  public void add(int index, E element) {
    ensureMutable();
    super.add(index, element);
  }

  @Override
  public boolean add(E e) {
    ensureMutable();
    return super.add(e);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(index, c);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(c);
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }
    // For a RandomAccess list the sizes are compared first, then the elements by index, so [a, b]
    // against [a] returns false without calling get; other lists fall back to AbstractList.equals,
    // which iterates.
    if (o instanceof RandomAccess) {
      List<?> other = (List<?>) o;
      final int size = size();
      if (size != other.size()) {
        return false;
      }

      // There's no point in using an iterator here since we know the list implements
      // RandomAccess.
      for (int i = 0; i < size; i++) {
        if (!get(i).equals(other.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      return super.equals(o);
    }
  }

  @Override
  public int hashCode() {
    final int size = size();
    // Same formula as List.hashCode: for [x, y] the result is 31 * (31 * 1 + x.hashCode()) +
    // y.hashCode().
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      hashCode = (31 * hashCode) + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public E remove(int index) {
    ensureMutable();
    return super.remove(index);
  }

  @Override
  public final boolean remove(Object o) {
    ensureMutable();
    // Removes only the first match that indexOf finds, and goes through remove(int) so a
    // subclass's index-based removal is reused.
    int index = indexOf(o);
    if (index == -1) {
      return false;
    }
    remove(index);
    return true;
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    ensureMutable();
    return super.removeAll(c);
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    ensureMutable();
    return super.retainAll(c);
  }

  @Override
  public E set(int index, E element) {
    ensureMutable();
    return super.set(index, element);
  }

  protected final void ensureMutable() {
    if (!isMutable()) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final boolean isMutable() {
    return mutable;
  }

  @Override
  public final void makeImmutable() {
    mutable = false;
  }
}
