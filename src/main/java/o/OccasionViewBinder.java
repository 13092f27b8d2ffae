package o;

import com.calmevan.schedule.core.invitefriends.occasions.OccasionView;

public final class OccasionViewBinder implements MembersInjector<OccasionView> {
    // Counters mixed on every call; the branch taken on their parity throws.
    private static int seed = 1;
    private static int state;

    public static void bindDelegate(OccasionView occasionView, JsonSerialize jsonSerialize) {
        // The modulo keeps state within 0..127.
        state = (seed + 11) % 128;
        // The counter arithmetic around this never changes which delegate is assigned.
        occasionView.delegate = jsonSerialize;
        int next = state + 43;
        seed = next % 128;
        if (next % 2 == 0) {
            int quotient = 58 / 0;
        }
    }
}
