/*
 * Maps Priority constants to the integer codes 0, 1 and 2 and back, using one HashMap and one
 * SparseArray built once in the static block.
 */
package o;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> sImplByValue;
    private static HashMap<Priority, Integer> sValueByImpl;

    static {
        sValueByImpl = new HashMap<>();
        sImplByValue = new SparseArray<>();
        sValueByImpl.put(Priority.DEFAULT, 0);
        sValueByImpl.put(Priority.VERY_LOW, 1);
        sValueByImpl.put(Priority.HIGHEST, 2);
        for (Priority priority : sValueByImpl.keySet()) {
            // SparseArray.append accepts the HashMap's unordered keys, falling back to a sorted
            // insert when a key is not the largest.
            sImplByValue.append(sValueByImpl.get(priority).intValue(), priority);
        }
    }

    public static Priority fromValue(int i) {
        Priority priority = sImplByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, fromValue(2) yields HIGHEST, while 3 lands here.
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }

    public static int toValue(Priority priority) {
        Integer num = sValueByImpl.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + ((Object) priority));
    }
}
