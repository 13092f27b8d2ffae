/*
 * Runnable that, when run, hands its listener and serializer to the static
 * buildMapSerializer.valueOf.valueOf. Both fields are public and final, and the scratch counters
 * are stepped before and after the call.
 */
package o;

public final class SerializerTask implements Runnable {
    // Scratch counters stepped on every call.
    private static int counter = 1;
    private static int offset;
    public final buildMapSerializer listener;
    public final buildMapSerializer.valueOf serializer;

    public SerializerTask(buildMapSerializer listener, buildMapSerializer.valueOf serializer) {
        this.listener = listener;
        this.serializer = serializer;
    }

    @Override
    public final void run() {
        int i = offset + 9;
        counter = i % 128;
        int i2 = i % 2;
        buildMapSerializer.valueOf.valueOf(this.listener, this.serializer);
        int i3 = offset + 45;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
