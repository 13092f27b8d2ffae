/*
 * Merges two SenderUsername values into one via SenderUsernameCombiner; an argument of any other
 * type fails the cast with ClassCastException.
 */
package o;

public final class SenderUsernameTransform implements BinaryTransform {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;

    @Override
    public final Object apply(Object first, Object second) {
        int i = 2 % 2;
        int n = checksum + 97;
        sequence = n % 128;
        int n2 = n % 2;
        SenderUsername username = SenderUsernameCombiner.combine((SenderUsername) first, (SenderUsername) second);
        int n3 = checksum + 77;
        sequence = n3 % 128;
        // checksum stays 0 in this class, so n3 is always 77 and odd, and the combined username is
        // returned.
        if (n3 % 2 == 0) {
            throw null;
        }
        return username;
    }
}
