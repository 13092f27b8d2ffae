/*
 * Presents a fixed list as a timeline with a single event at time 0.
 */
package o;

import java.util.Collections;
import java.util.List;

final class ServerTimeListWrapper implements TimedEntrySource {
   private final List<TimedEntry> items;

   public ServerTimeListWrapper(List<TimedEntry> items) {
      this.items = items;
   }

   @Override
   public long eventTimeAt(int index) {
      // Passes whether index is 0 to CountingMemoryCacheEntry.setIconSize, then returns 0 for any
      // index.
      CountingMemoryCacheEntry.setIconSize(index == 0);
      return 0L;
   }

   @Override
   public List<TimedEntry> entriesAt(long time) {
      // The list is returned for any time from 0 on, and an empty list before that.
      return time >= 0L ? this.items : Collections.emptyList();
   }

   @Override
   public int nextEventIndex(long time) {
      // Returns 0 only for negative times; from 0 on it returns -1.
      return time < 0L ? 0 : -1;
   }

   @Override
   public int eventCount() {
      return 1;
   }
}
