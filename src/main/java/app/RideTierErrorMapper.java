/*
 * Turns an error into a ride-tier result by passing it to TieringCollector.fromError with the
 * TieringContext given at construction.
 */
package app;

public final class RideTierErrorMapper implements Mapper {
    private static int seed = 1;
    private static int counter;
    public final TieringContext typeId;

    public RideTierErrorMapper(TieringContext typeId) {
        try {
            this.typeId = typeId;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Counter bookkeeping; the remainders are unused.
        int i = 101 + seed;
        counter = i % 128;
        int i2 = i % 2;
        // obj must be a Throwable; any other object makes the cast throw ClassCastException.
        RideTierHolder instance = TieringCollector.fromError(this.typeId, (Throwable) obj);
        int i3 = counter + 65;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }
}
