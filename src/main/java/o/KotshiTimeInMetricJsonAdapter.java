/*
 * Models an ordering of the integers 0..size-1 that can be walked element by element. Permutation
 * stores the order in values and its inverse in positions, so next and previous each take constant
 * time. insert and removeRange leave the current object unchanged and return a new Permutation,
 * renumbered so it again covers 0..size-1. Each new instance gets a Random seeded from this one.
 */
package o;

import java.util.Arrays;
import java.util.Random;

public interface KotshiTimeInMetricJsonAdapter {
  int size();

  int next(int pos);

  int previous(int pos);

  int last();

  int first();

  KotshiTimeInMetricJsonAdapter insert(int pos, int len);

  KotshiTimeInMetricJsonAdapter removeRange(int start, int end);

  KotshiTimeInMetricJsonAdapter copy();

  class Permutation implements KotshiTimeInMetricJsonAdapter {

    /**
     * values[i] is the element at position i, and positions[v] is the position of element v. Each
     * is the inverse of the other.
     */
    private final int[] values;
    private final int[] positions;
    private final Random random;

    public Permutation(int len) {
      this(len, new Random());
    }

    private Permutation(int len, Random random) {
      this(randomPermutation(len, random), random);
    }

    /**
     * Requires values to be a permutation of 0..length-1. Otherwise the positions fill indexes out
     * of range or leaves entries stale.
     */
    private Permutation(int[] values, Random random) {
      this.values = values;
      this.random = random;
      positions = new int[values.length];
      for (int i = 0; i < values.length; ++i) {
        positions[values[i]] = i;
      }
    }

    @Override
    public int size() {
      return values.length;
    }

    @Override
    public int next(int pos) {
      // Looks up pos's slot and returns the element after it, or -1 when pos is last.
      return (positions[pos] + 1 < values.length) ? values[positions[pos] + 1] : -1;
    }

    @Override
    public int previous(int pos) {
      return (positions[pos] - 1 >= 0) ? values[positions[pos] - 1] : -1;
    }

    @Override
    public int last() {
      return values.length > 0 ? values[values.length - 1] : -1;
    }

    @Override
    public int first() {
      return values.length > 0 ? values[0] : -1;
    }

    @Override
    public KotshiTimeInMetricJsonAdapter insert(int pos, int len) {
      // Makes len new elements pos..pos+len-1 in shuffled order (indices) and picks sorted random
      // insertion slots among the old elements (list).
      int[] list = new int[len];
      int[] indices = new int[len];
      for (int i = 0; i < len; i++) {
        list[i] = random.nextInt(values.length + 1);
        int swap = random.nextInt(i + 1);
        indices[i] = indices[swap];
        indices[swap] = i + pos;
      }

      Arrays.sort(list);

      int[] copy = new int[values.length + len];
      int n = 0;
      int d = 0;
      for (int i = 0; i < values.length + len; i++) {
        // For example, values [1,0] with pos=1, len=1 and list [1] gives [2,1,0]: the old 1 shifts
        // to 2 and the new 1 goes after it.
        if (d < len && n == list[d]) {
          copy[i] = indices[d];
          d += 1;
        } else {
          copy[i] = values[n];
          if (copy[i] >= pos) {
            copy[i] += len;
          }
          n += 1;
        }
      }

      return new Permutation(copy, new Random(random.nextLong()));
    }

    @Override
    public KotshiTimeInMetricJsonAdapter removeRange(int pos, int len) {
      // Drops the elements in [pos, len) and shifts the larger ones down by len-pos. For example,
      // [2,0,1,3] with pos=1, len=3 gives [0,1].
      int[] copy = new int[values.length - (len - pos)];
      int r = 0;
      int d = 0;
      while (d < values.length) {
        if (!(values[d] >= pos && values[d] < len)) {
          // r counts the elements dropped so far, so d-r is the next free slot in the compacted
          // array.
          copy[d - r] = values[d];
          if (copy[d - r] >= pos) {
            copy[d - r] -= len - pos;
          }
        } else {
          r += 1;
        }
        d += 1;
      }

      return new Permutation(copy, new Random(random.nextLong()));
    }

    @Override
    public KotshiTimeInMetricJsonAdapter copy() {
      return new Permutation(0, new Random(random.nextLong()));
    }

    // Inside-out shuffle of 0..len-1.
    private static int[] randomPermutation(int len, Random random) {
      // Each step places i at a random slot among 0..i and moves the old occupant of that slot to
      // the end.
      int[] indices = new int[len];
      for (int i = 0; i < len; i++) {
        int swap = random.nextInt(i + 1);
        indices[i] = indices[swap];
        indices[swap] = i;
      }
      return indices;
    }
  }
}
