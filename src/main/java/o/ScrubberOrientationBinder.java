/*
 * Member injector for ScrubberContainerForPortraitOrientation whose static setDelegate places the
 * given EventBindingCompanion into the container's delegate field, replacing any earlier one.
 */
package o;

import com.calmevan.inclass.instructed.scrubber.portrait.ScrubberContainerForPortraitOrientation;

public final class ScrubberOrientationBinder implements MembersInjector<ScrubberContainerForPortraitOrientation> {
    /**
     * Static counters shared by all callers; setDelegate writes only callIndex and only reads
     * callCounter.
     */
    private static int callIndex;
    private static int callCounter = 1;

    public static void setDelegate(ScrubberContainerForPortraitOrientation scrubberContainerForPortraitOrientation, EventBindingCompanion manualScrubberControlDelegate) {
        int i = 2 % 2;
        int i2 = callCounter + 117;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        // There is no null check, so passing null clears the container's delegate.
        scrubberContainerForPortraitOrientation.delegate = manualScrubberControlDelegate;
        int i4 = callCounter + 11;
        callIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 47 / 0;
        }
    }
}
