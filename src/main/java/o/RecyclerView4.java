/*
 * Runnable that, when run, passes the makeCopy given at construction to
 * makeCopy$findIgnoreUnknownProperties.ProtoBufTypeBuilder, stepping the static counter and seed
 * modulo 128 around that call.
 */
package o;

public final class RecyclerView4 implements Runnable {
    private static int counter = 1;
    private static int seed;
    public final makeCopy task;

    @Override
    public final void run() {
        int i = 2 % 2;
        int i1 = counter + 73;
        seed = i1 % 128;
        int i4 = i1 % 2;
        makeCopy$findIgnoreUnknownProperties.ProtoBufTypeBuilder(this.task);
        int i2 = seed + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public RecyclerView4(makeCopy makecopy) {
        this.task = makecopy;
    }
}
