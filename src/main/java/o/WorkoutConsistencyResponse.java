/*
 * findMatching scans 1 to 6 for value - 1 == i, so 0 to 5 map to i + 1 (3 gives 4), and any other
 * i, such as -1, gives 1.
 */
package o;

final class WorkoutConsistencyResponse {
    static int findMatching(int i) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == i) {
                return value;
            }
        }
        return 1;
    }
}
