/*
 * Exposes the first length bytes of an array as a sequence starting at position zero, with bounds
 * checks in byteAt but none in rawByteAt.
 */
package o;

final class BoundedByteArrayInput
  extends ByteArrayInput
{
  private final int limit;
  
  BoundedByteArrayInput(byte[] bytes, int offset, int length)
  {
    super(bytes);
    checkRange(0, length, bytes.length);
    limit = length;
  }
  
  @Override
  final byte rawByteAt(int index)
  {
    return bytes[index];
  }
  
  @Override
  public final byte byteAt(int index)
  {
    // Negative when index is below 0 or not below limit.
    if ((limit - (index + 1) | index) < 0)
    {
      // With limit 4, index 4 gives 4 - 5 = -1 above, so this branch is reached and the second
      // exception is thrown.
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
      }
      throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + limit);
    }
    return bytes[index];
  }
  
  @Override
  public final int size()
  {
    return limit;
  }
  
  @Override
  protected final int offset()
  {
    return 0;
  }
}
