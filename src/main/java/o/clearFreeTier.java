/*
 * Extends AbstractList with a modifiable flag that starts from the constructor and can only go
 * from true to false, through makeImmutable. Each overridden mutator calls checkModifiable before
 * delegating to AbstractList, so once the list is frozen those calls throw
 * UnsupportedOperationException. Equality and hashing work element by element through size and
 * get, which subclasses supply.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class clearFreeTier extends AbstractList
  implements AssembledChronology
{
  private boolean modifiable;

  clearFreeTier(boolean modifiable)
  {
    this.modifiable = modifiable;
  }

  // Throws once the list has been made immutable.
  protected final void checkModifiable()
  {
    if (!this.modifiable)
      throw new UnsupportedOperationException();
  }

  @Override
  public void add(int index, Object element)
  {
    checkModifiable();
    super.add(index, element);
  }

  @Override
  public boolean add(Object element)
  {
    checkModifiable();
    return super.add(element);
  }

  @Override
  public boolean addAll(int index, Collection collection)
  {
    checkModifiable();
    return super.addAll(index, collection);
  }

  @Override
  public boolean addAll(Collection collection)
  {
    checkModifiable();
    return super.addAll(collection);
  }

  @Override
  public void clear()
  {
    checkModifiable();
    super.clear();
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof List))
      return false;
    // Lists without random access fall back to AbstractList's iterator-based comparison instead of
    // indexed get calls.
    if (!(other instanceof RandomAccess))
      return super.equals(other);
    List list = (List)other;
    int size = size();
    if (size == list.size())
    {
      for (int i = 0; i < size; i++)
      {
        if (!get(i).equals(list.get(i)))
          return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean isModifiable()
  {
    return this.modifiable;
  }

  @Override
  public int hashCode()
  {
    int size = size();
    int hash = 1;
    int i = 0;
    while (true)
    {
      if (i >= size)
        return hash;
      // Uses the same formula as the List contract, so equal lists hash alike; for element hashes
      // 2 then 3 the result is 31*1+2=33, then 33*31+3=1026.
      hash = hash * 31 + get(i).hashCode();
      i += 1;
    }
  }

  @Override
  public Object remove(int index)
  {
    checkModifiable();
    return super.remove(index);
  }

  @Override
  public final boolean remove(Object element)
  {
    checkModifiable();
    // Removes only the first match found by indexOf; remove(int) then checks the flag a second
    // time.
    int i = indexOf(element);
    if (i == -1)
      return false;
    remove(i);
    return true;
  }

  @Override
  public final boolean removeAll(Collection collection)
  {
    checkModifiable();
    return super.removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection collection)
  {
    checkModifiable();
    return super.retainAll(collection);
  }

  @Override
  public Object set(int index, Object element)
  {
    checkModifiable();
    return super.set(index, element);
  }

  @Override
  public final void makeImmutable()
  {
    // No method shown sets the flag back, so freezing is permanent.
    if (this.modifiable)
      this.modifiable = false;
  }
}
