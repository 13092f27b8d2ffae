/*
 * Injects into AllBookmarkedGymFragment: setDelegate writes the given delegate straight into the
 * fragment's delegate field. It also sets the static sequence twice, so with counter at 0 it ends
 * at (0 + 81) % 128 = 81.
 */
package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment;
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragmentDelegate;

public final class BaseBitmapReferenceDataSubscriber implements MembersInjector<AllBookmarkedGymFragment>
{
    private static int counter = 0;
    private static int sequence = 1;
    
    public static void setDelegate(final AllBookmarkedGymFragment allBookmarkedGymFragment, final AllBookmarkedGymFragmentDelegate delegate) {
        BaseBitmapReferenceDataSubscriber.sequence = (BaseBitmapReferenceDataSubscriber.counter + 25) % 128;
        allBookmarkedGymFragment.delegate = delegate;
        BaseBitmapReferenceDataSubscriber.sequence = (BaseBitmapReferenceDataSubscriber.counter + 81) % 128;
    }
}
