/*
 * Static access point that returns the shared default BodyConversion held in
 * BodyConversions.DEFAULT.
 */
package o;

public final class BodyConverter {
    private static final OrderingStrategy ORDERING = new NaturalOrdering();

    public static BodyConversion getInstance() {
        return BodyConversions.DEFAULT;
    }
}
