/*
 * Keeps a bounded, weighted sliding window of float samples and answers weighted percentile
 * queries over it. add appends a sample, then trims weight from the oldest entries until the total
 * fits weightLimit. getValueAtPercentile reads the window in value order. The list is re-sorted
 * only when the needed order changes: sortMode records the current order, and each add first
 * restores insertion order because trimming always takes from index 0. Up to five fully trimmed
 * Entry objects are pooled for reuse by later adds.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InAppPurchaseLoggerManager {
  /**
   * Orders entries by insertion stamp, oldest first, which puts the trim target at index 0.
   */
  private static final Comparator<Entry> BY_INDEX = new Comparator() {
    @Override
    public final int compare(Object obj, Object obj2) {
      return ((InAppPurchaseLoggerManager.Entry) obj).index - ((InAppPurchaseLoggerManager.Entry) obj2).index;
    }
  };
  private static final Comparator<Entry> BY_VALUE = new Comparator() {
    @Override
    public final int compare(Object obj, Object obj2) {
      return Float.compare(((InAppPurchaseLoggerManager.Entry) obj).value, ((InAppPurchaseLoggerManager.Entry) obj2).value);
    }
  };
  /**
   * Sum of the weights of all queued entries, kept no greater than weightLimit once add returns.
   */
  private int entryCount;
  /**
   * Holds recycled entries in slots 0 to recycledCount - 1, used as a stack; reset leaves them in
   * place.
   */
  private final Entry[] entryPool;
  private final ArrayList<Entry> entryQueue;
  /**
   * Increasing stamp given to each new entry; reset restarts it at 0.
   */
  private int nextSortIndex;
  private int recycledCount;
  /**
   * -1 means unknown order, 1 insertion order, 0 value order.
   */
  private int sortMode;
  private final int weightLimit;

  public InAppPurchaseLoggerManager(int i) {
    this.weightLimit = i;
    this.entryPool = new Entry[5];
    this.entryQueue = new ArrayList<>();
    this.sortMode = -1;
  }

  static class Entry {
    public float value;
    public int weight;

    private Entry() {
    }

    public int index;
  }

  public void reset() {
    this.entryQueue.clear();
    this.sortMode = -1;
    this.nextSortIndex = 0;
    this.entryCount = 0;
  }

  public void add(int i, float f) {
    Entry entry;
    sortByIndex();
    int i2 = this.recycledCount;
    // Reuses the most recently pooled entry when one is available; otherwise allocates.
    if (i2 > 0) {
      Entry[] entryArr = this.entryPool;
      int i3 = i2 - 1;
      this.recycledCount = i3;
      entry = entryArr[i3];
    } else {
      entry = new Entry();
    }
    int i4 = this.nextSortIndex;
    this.nextSortIndex = i4 + 1;
    entry.index = i4;
    entry.weight = i;
    entry.value = f;
    this.entryQueue.add(entry);
    this.entryCount += i;
    // Trims only the excess, so the window keeps exactly weightLimit weight. For example, with
    // limit 10, weights 4 and 5 queued, adding weight 3 gives 12; the excess of 2 cuts the oldest
    // entry from 4 to 2 and the loop ends. An oldest entry no heavier than the excess is removed
    // whole, and the loop checks again.
    while (true) {
      int i5 = this.entryCount;
      if (i5 <= this.weightLimit) {
        return;
      }
      int i6 = i5 - this.weightLimit;
      Entry entry2 = this.entryQueue.get(0);
      int i7 = entry2.weight;
      if (i7 > i6) {
        entry2.weight = i7 - i6;
        this.entryCount -= i6;
      } else {
        this.entryCount -= i7;
        this.entryQueue.remove(0);
        int i8 = this.recycledCount;
        // Entries beyond five are dropped rather than pooled.
        if (i8 < 5) {
          this.entryPool[i8] = entry2;
          this.recycledCount = i8 + 1;
        }
      }
    }
  }

  /**
   * Returns the first value, in ascending order, whose running weight reaches f times the total.
   * For example, values 1, 2, 3 with weights 2, 3, 5 and f = 0.5 give a target of 5; the running
   * sums are 2 and then 5, so 2 is returned.
   */
  public float getValueAtPercentile(float f) {
    sortByValue();
    float f2 = this.entryCount;
    int i = 0;
    for (int i2 = 0; i2 < this.entryQueue.size(); i2++) {
      Entry entry = this.entryQueue.get(i2);
      i += entry.weight;
      if (i >= f * f2) {
        return entry.value;
      }
    }
    // An empty window yields NaN; otherwise, when f exceeds 1 so no entry reaches the target, the
    // largest value is returned.
    if (this.entryQueue.isEmpty()) {
      return Float.NaN;
    }
    ArrayList<Entry> arrayList = this.entryQueue;
    return arrayList.get(arrayList.size() - 1).value;
  }

  private void sortByIndex() {
    if (this.sortMode != 1) {
      Collections.sort(this.entryQueue, BY_INDEX);
      this.sortMode = 1;
    }
  }

  private void sortByValue() {
    if (this.sortMode != 0) {
      Collections.sort(this.entryQueue, BY_VALUE);
      this.sortMode = 0;
    }
  }
}
