package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment;

/**
 * Member injector for AllBookmarkedClassesFragment; the static values method stores the given
 * getEncodedImageProducerSequence in the fragment's delegate field.
 */
public final class setInitialExtras implements MembersInjector<AllBookmarkedClassesFragment>
{
    private static int cancelAll;
    private static int valueOf;
    
    static {
        setInitialExtras.cancelAll = 1;
        setInitialExtras.valueOf = 0;
    }
    
    public static void values(final AllBookmarkedClassesFragment allBookmarkedClassesFragment, final getEncodedImageProducerSequence delegate) {
        // With valueOf at 0, counter is 15 and cancelAll becomes 15.
        final int counter = setInitialExtras.valueOf + 15;
        setInitialExtras.cancelAll = counter % 128;
        final int n = counter % 2;
        allBookmarkedClassesFragment.delegate = delegate;
        if (n == 0) {
            final int hash = ((Object)null).hashCode();
        }
    }
}
