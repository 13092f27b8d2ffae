/*
 * Member injector for Scrubber whose injectDelegate writes a BlockingEventLoop straight into the
 * scrubber's delegate field.
 */
package o;

import com.calmevan.inclass.instructed.drawer.bottom.Scrubber;

public final class AchievementEarnedPriorityCompanion implements InstanceInjector<Scrubber>
{
    private static int sSeed;
    private static int sCounter;
    
    static {
        AchievementEarnedPriorityCompanion.sSeed = 1;
        AchievementEarnedPriorityCompanion.sCounter = 0;
    }
    
    public static void injectDelegate(final Scrubber scrubber, final BlockingEventLoop delegate) {
        final int i = 2 % 2;
        AchievementEarnedPriorityCompanion.sSeed = (AchievementEarnedPriorityCompanion.sCounter + 75) % 128;
        final int i2 = AchievementEarnedPriorityCompanion.sSeed % 2;
        // sCounter is set only in the static block, so the two updates around this assignment
        // leave sSeed at 75 and then 13 on every call.
        scrubber.delegate = delegate;
        AchievementEarnedPriorityCompanion.sSeed = (AchievementEarnedPriorityCompanion.sCounter + 13) % 128;
        final int i4 = AchievementEarnedPriorityCompanion.sSeed % 2;
    }
}
