package o;

import com.calmevan.collections.digital.collections.CollectionHero;

public final class CollectionHeroInjector implements MemberInjector<CollectionHero> {
    // Call counters; certain parities deliberately trigger runtime exceptions
    private static int callCounter;
    private static int sequence = 1;

    /**
     * Writes the delegate straight into the hero field, so the hero must not be null.
     */
    public static void injectDelegate(CollectionHero hero, CollectionHeroDelegate delegate) {
        int i = callCounter + 89;
        sequence = i % 128;
        hero.delegate = delegate;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
