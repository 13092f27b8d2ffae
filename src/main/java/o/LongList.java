/*
 * A List of Long backed by a primitive long array plus a live element count. Slots past size are
 * spare capacity and are never read. The List methods box and unbox at the boundary, while addLong
 * and getLong work on raw longs. Every mutator calls GuardedList's checkMutable first, using the
 * flag given at construction. Structural changes bump modCount, and set does not.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongList extends GuardedList
  implements RandomAccess, CopyableLongList, NonBoxingCollection
{
  /**
   * One instance is shared by every caller of empty(). It is built with mutable set to false.
   */
  private static final LongList EMPTY = new LongList(new long[0], 0, false);
  private long[] array;
  private int size;

  LongList()
  {
    // Starts with capacity 10, no elements and mutable set to true.
    this(new long[10], 0, true);
  }

  private final String outOfBoundsMessage(int index)
  {
    return "Index:" + index + ", Size:" + this.size;
  }

  private final void checkIndex(int index)
  {
    // Valid indices run from 0 to size-1. Array slots at or past size hold leftover values and are
    // rejected here.
    if ((index < 0) || (index >= this.size))
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
  }

  @Override
  public final CopyableList mutableCopy(int capacity)
  {
    return mutableLongCopy(capacity);
  }

  @Override
  public final CopyableLongList mutableLongCopy(int capacity)
  {
    // The capacity must fit the current elements. Arrays.copyOf zero-pads or truncates the array
    // to capacity, and the copy is always mutable, even when this list is not.
    if (capacity < this.size)
      throw new IllegalArgumentException();
    return new LongList(Arrays.copyOf(this.array, capacity), this.size, true);
  }

  public final void addLong(long value)
  {
    checkMutable();
    if (this.size == this.array.length)
    {
      // Grows to 1 + 3*size/2; for size 10 that is 16. The +1 lets an empty zero-length array grow
      // to 1.
      long[] larger = new long[1 + 3 * this.size / 2];
      System.arraycopy(this.array, 0, larger, 0, this.size);
      this.array = larger;
    }
    long[] values = this.array;
    int i = this.size;
    this.size = (i + 1);
    values[i] = value;
  }

  @Override
  public final void add(int index, Object element)
  {
    long l = ((Long)element).longValue();
    checkMutable();
    // Here index may equal size, which appends to the end.
    if ((index < 0) || (index > this.size))
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    // If there is spare room, the tail shifts right by one in place. Otherwise it is copied into a
    // larger array with a one-slot gap at index. For size 4 and index 1, elements 1..3 move to
    // 2..4.
    if (this.size < this.array.length)
      System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
    else
    {
      long[] larger = new long[1 + 3 * this.size / 2];
      System.arraycopy(this.array, 0, larger, 0, index);
      System.arraycopy(this.array, index, larger, index + 1, -index + this.size);
      this.array = larger;
    }
    this.array[index] = l;
    this.size = (1 + this.size);
    this.modCount = (1 + this.modCount);
  }

  @Override
  public final boolean addAll(Collection collection)
  {
    checkMutable();
    byte[] bytes = ByteConstants.SHARED;
    // Throws NullPointerException on a null collection before anything changes.
    collection.getClass();
    if (!(collection instanceof LongList))
      return super.addAll(collection);
    LongList other = (LongList)collection;
    int i = other.size;
    if (i == 0)
      return false;
    // Makes sure size + other.size cannot pass Integer.MAX_VALUE. For size MAX-2 with 3 incoming,
    // j=2<3 throws.
    int j = Integer.MAX_VALUE - this.size;
    if (j < i)
      throw new OutOfMemoryError();
    int k = i + this.size;
    if (k > this.array.length)
      this.array = Arrays.copyOf(this.array, k);
    System.arraycopy(other.array, 0, this.array, this.size, other.size);
    this.size = k;
    this.modCount = (1 + this.modCount);
    return true;
  }

  @Override
  public final boolean contains(Object element)
  {
    return indexOf(element) != -1;
  }

  @Override
  public final boolean equals(Object object)
  {
    if (this == object)
      return true;
    // Other list types fall back to GuardedList's element-wise comparison.
    if (!(object instanceof LongList))
      return super.equals(object);
    LongList other = (LongList)object;
    if (this.size != other.size)
      return false;
    long[] otherArray = other.array;
    for (int i = 0; i < this.size; i++)
    {
      if (this.array[i] != otherArray[i])
        return false;
    }
    return true;
  }

  @Override
  public final Object get(int index)
  {
    checkIndex(index);
    return Long.valueOf(this.array[index]);
  }

  @Override
  public final int hashCode()
  {
    int i = 1;
    for (int j = 0; j < this.size; j++)
    {
      long l = this.array[j];
      byte[] bytes = ByteConstants.SHARED;
      // Each element mixes in the same value as Long.hashCode, so this hash matches the List
      // hashCode rule for equal lists of other types.
      i = i * 31 + (int)(l ^ l >>> 32);
    }
    return i;
  }

  @Override
  public final int indexOf(Object element)
  {
    // Null or a non-Long gives -1. An Integer 5 is not found even when 5L is stored.
    if (!(element instanceof Long))
      return -1;
    long l = ((Long)element).longValue();
    for (int i = 0; i < this.size; i++)
    {
      if (this.array[i] == l)
        return i;
    }
    return -1;
  }

  @Override
  public final Object remove(int index)
  {
    checkMutable();
    checkIndex(index);
    long l = this.array[index];
    // Only shifts when the removed slot is not the last one.
    if (index < -1 + this.size)
      System.arraycopy(this.array, index + 1, this.array, index, -index + -1 + this.size);
    this.size = (-1 + this.size);
    this.modCount = (1 + this.modCount);
    return Long.valueOf(l);
  }

  @Override
  protected final void removeRange(int fromIndex, int toIndex)
  {
    checkMutable();
    if (toIndex < fromIndex)
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    // Moves the tail down over the removed range. For size 6, from 1, to 3: elements 3..5 move to
    // 1..3 and size becomes 4.
    System.arraycopy(this.array, toIndex, this.array, fromIndex, -toIndex + this.size);
    this.size -= toIndex - fromIndex;
    this.modCount = (1 + this.modCount);
  }

  @Override
  public final Object set(int index, Object element)
  {
    // Unboxes before the mutability check, so a null or non-Long argument throws
    // ClassCastException or NullPointerException first.
    long l = ((Long)element).longValue();
    checkMutable();
    checkIndex(index);
    long l2 = this.array[index];
    this.array[index] = l;
    return Long.valueOf(l2);
  }

  @Override
  public final int size()
  {
    return this.size;
  }

  public final long getLong(int index)
  {
    checkIndex(index);
    return this.array[index];
  }

  private LongList(long[] values, int size, boolean mutable)
  {
    super(mutable);
    this.array = values;
    this.size = size;
  }

  @Override
  public final boolean add(Object element)
  {
    addLong(((Long)element).longValue());
    return true;
  }

  public static LongList empty()
  {
    return EMPTY;
  }
}
