/*
 * Function that casts its argument to Throwable and returns StringCollectionSerializer.wrap of it.
 * An argument that is not a Throwable fails the cast with ClassCastException.
 */
package o;

public final class UnknownSerializer implements Function {
    private static int index = 0;
    private static int sequence = 1;

    @Override
    public final Object apply(Object obj) {
        int i = sequence + 113;
        index = i % 128;
        int i1 = i % 2 != 0 ? 89 : 3;
        WrappedError wrap = StringCollectionSerializer.wrap((Throwable) obj);
        if (i1 != 3) {
            int i2 = 9 / 0;
        }
        return wrap;
    }
}
