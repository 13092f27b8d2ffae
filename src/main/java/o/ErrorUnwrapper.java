/*
 * Casts the given object to Throwable, so any other argument fails with ClassCastException, and
 * hands it to Http1xStream.findIgnoreUnknownProperties, whose result apply returns on its
 * returning path.
 */
package o;

public final class ErrorUnwrapper implements MapsEntryFunction {
    private static int sequence = 1;
    private static int lastSequence;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i1 = sequence + 15;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        Throwable th = (Throwable) obj;
        if (i2 != 0) {
            Http1xStream.findIgnoreUnknownProperties(th);
            throw null;
        }
        return Http1xStream.findIgnoreUnknownProperties(th);
    }
}
