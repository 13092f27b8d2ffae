/*
 * Two-way lookup between Priority constants and small ints: DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2, built once in the static block. Unmapped input throws in both directions.
 */
package common;

import o.Priority;
import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapper {
    private static HashMap<Priority, Integer> priorityToValue;
    private static SparseArray<Priority> valueToPriority;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        priorityToValue = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse map is filled from the forward one, so the two agree. SparseArray.append
        // accepts keys in whatever order the HashMap yields them.
        for (Priority priority : priorityToValue.keySet()) {
            int intValue = priorityToValue.get(priority).intValue();
            valueToPriority.append(intValue, priority);
        }
    }

    /**
     * Example: 2 gives HIGHEST, while 3 has no entry and throws IllegalArgumentException.
     */
    public static Priority fromValue(int i) {
        Priority priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }

    /**
     * A Priority without an entry, or null, throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        String valueOf = String.valueOf(priority);
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + valueOf);
    }
}
