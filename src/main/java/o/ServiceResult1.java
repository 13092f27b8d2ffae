/*
 * Field injector for FriendsCard: injectDelegate stores the given CardDelegate in the card's
 * delegate field.
 */
package o;

import com.calmevan.challenges.platform.digital.details.friendscard.FriendsCard;

public final class ServiceResult1 implements FieldInjector<FriendsCard> {
    private static int guard = 1;
    private static int guardState;

    public static void injectDelegate(FriendsCard friendsCard, CardDelegate delegate) {
        int zero = 2 % 2;
        int i = guard + 31;
        guardState = i % 128;
        int i2 = i % 2;
        // A direct field write, so delegate must be a non-private field of FriendsCard visible
        // from this package.
        friendsCard.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
        int i3 = guard + 25;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
    }
}
