/*
 * Presents the range from start (inclusive) to end (exclusive) of a float array as a fixed-size
 * List<Float> that reads and writes the array directly. Search results are shifted by start so
 * that callers see indices from zero. subList returns a narrower view over the same array.
 */
package o;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

final class FloatArraySlice extends AbstractList<Float> implements RandomAccess, Serializable {
  /**
   * The array is shared and not copied: set writes through to it, and changes made elsewhere show
   * up in the list.
   */
  final float[] values;
  final int start;
  final int end;

  FloatArraySlice(float[] values, int start, int end) {
    this.values = values;
    this.start = start;
    this.end = end;
  }

  public int size() {
    return end - start;
  }

  /**
   * Always false, so a slice is expected to hold at least one element; subList returns the empty
   * list rather than a zero-length slice.
   */
  public boolean isEmpty() {
    return false;
  }

  @Override
  public Float get(int index) {
    IndexChecks.checkElementIndex(index, size(), "index");
    return values[start + index];
  }

  @Override
  public boolean contains(Object target) {
    return (target instanceof Float)
        && FloatSearch.indexOf(values, ((Float) target).floatValue(), start, end) != -1;
  }

  @Override
  public int indexOf(Object target) {
    if (target instanceof Float) {
      int i = FloatSearch.indexOf(values, (Float) target, start, end);
      if (i >= 0) {
        // Converts an array position to a list index: with start 3, a match at 5 returns 2.
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object target) {
    if (target instanceof Float) {
      float value = (Float) target;
      for (int i = end - 1; i >= start; i--) {
        // This uses primitive ==, so NaN never matches and 0.0 matches -0.0, unlike equals.
        if (values[i] == value) {
          return i - start;
        }
      }
    }
    return -1;
  }

  @Override
  public Float set(int index, Float value) {
    IndexChecks.checkElementIndex(index, size(), "index");
    float oldValue = values[start + index];
    values[start + index] = value;
    return oldValue;
  }

  @Override
  public List<Float> subList(int fromIndex, int toIndex) {
    int size = size();
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, size);
    if (fromIndex == toIndex) {
      return Collections.emptyList();
    }
    return new FloatArraySlice(values, start + fromIndex, start + toIndex);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof FloatArraySlice) {
      FloatArraySlice that = (FloatArraySlice) object;
      int size = size();
      if (that.size() != size) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        // Compared as Float.equals would, so NaN matches NaN and 0.0 differs from -0.0.
        if (Float.compare(values[start + i], that.values[that.start + i]) != 0) {
          return false;
        }
      }
      return true;
    }
    // Any other list falls back to the element-by-element comparison in AbstractList.
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = start; i < end; i++) {
      // Uses the same formula as List.hashCode, so an equal list of any kind hashes the same.
      result = 31 * result + Float.valueOf(values[i]).hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    // Twelve characters per element is only a starting capacity; the builder grows as needed.
    StringBuilder builder = new StringBuilder(size() * 12);
    builder.append('[').append(values[start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(values[i]);
    }
    return builder.append(']').toString();
  }
}
