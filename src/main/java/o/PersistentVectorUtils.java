/*
 * Index math for 32-slot buffers addressed 5 bits per level: indexAt(70, 5) is 70 >> 5 = 2, masked
 * to 2, and newBuffer makes one such buffer holding a single element.
 */
package o;

public final class PersistentVectorUtils
{
  public static final <E> access$701<E> emptyList()
  {
    return (access$701)ListFactory.Companion.getEmpty();
  }
  
  public static final int indexAt(int index, int shift)
  {
    return index >> shift & 0x1F;
  }
  
  public static final Object[] newBuffer(Object element)
  {
    Object[] buffer = new Object[32];
    buffer[0] = element;
    return buffer;
  }
  
  // Rounds size - 1 down to a multiple of 32.
  public static final int rootIndex(int size)
  {
    return size - 1 & 0xFFFFFFE0;
  }
}
