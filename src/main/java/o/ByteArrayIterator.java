/*
 * Walks a ByteArray from index 0, one byte per nextByte call, up to the size captured at
 * construction; past that, nextByte throws NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends ByteIterator {
  final ByteArray array;

  private int position;
  private final int size;

  ByteArrayIterator(ByteArray array) {
    this.position = 0;
    this.array = array;
    this.size = array.size();
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final byte nextByte() {
    if (position >= size) {
      throw new NoSuchElementException();
    }
    return array.get(position++);
  }
}
