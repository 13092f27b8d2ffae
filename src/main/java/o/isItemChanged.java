/*
 * Declares a store that takes count maps, int pairs and whole maps, and returns its contents as a
 * map.
 */
package o;

import java.util.Map;

public interface isItemChanged {
     void putCounts(Map<String, Integer> map);

     void putMessage(int tags, int message);

     void putActivityResultCounter(int tags, int activityResultCounter);

     Map<String, Object> getAll();

     void putAll(Map<String, ? extends Object> map);
}
