/*
 * Stores a CollectionHeroDelegate into the delegate field of a CollectionHero, working as a field
 * injector; two static counters are stepped around that store, and the parity of the last sum
 * decides whether the call ends by throwing.
 */
package o;

import com.calmevan.collections.digital.collections.CollectionHero;

public final class CollectionHeroDelegateBinder implements FieldInjector<CollectionHero> {
    // Counters that only feed the guard branch below
    private static int guardIndex;
    private static int guardCounter = 1;

    public static void bindDelegate(CollectionHero collectionHero, CollectionHeroDelegate collectionHeroDelegate) {
        int i = 2 % 2;
        int i2 = guardCounter + 107;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        // The store runs before the parity check, so the field is already set even when the call
        // then throws.
        collectionHero.delegate = collectionHeroDelegate;
        int i4 = guardCounter + 5;
        guardIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
