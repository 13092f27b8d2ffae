package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.BrileTor;

public final class BrileTorBinder implements MemberInjector<BrileTor> {
    private static int pendingSequence = 0;
    private static int sequence = 1;

    public static void bind(BrileTor brileTor, WeekDelegate callback) {
        int i = 2 % 2;
        int i2 = sequence + 69;
        pendingSequence = i2 % 128;
        int i3 = i2 % 2;
        // Stores the callback in the delegate field; a null brileTor throws
        // NullPointerException here.
        brileTor.delegate = callback;
        if (i3 != 0) {
            int i4 = 5 / 0;
        }
    }
}
