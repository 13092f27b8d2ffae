/*
 * Runnable that carries an ObjectArrayDeserializer and a FrameHeader and, when run, passes both to
 * the static ObjectArrayDeserializer.dispatch.
 */
package o;

public final class DeserializeTask implements java.lang.Runnable {
    private static int offset;
    private static int sequence = 1;
    public final ObjectArrayDeserializer deserializer;
    public final FrameHeader header;

    @Override
    public final void run() {
        int i = 2 % 2;
        int i2 = offset + 55;
        sequence = i2 % 128;
        // Both branches make the same dispatch call: the fields in deserializer, header order, two
        // fixed ints, and the millisecond clock cast to int, keeping its low 32 bits.
        if (i2 % 2 == 0) {
            ObjectArrayDeserializer.dispatch(new Object[]{this.deserializer, this.header}, 1352933395, -1352933385, (int) System.currentTimeMillis());
            int i3 = 98 / 0;
        } else {
            ObjectArrayDeserializer.dispatch(new Object[]{this.deserializer, this.header}, 1352933395, -1352933385, (int) System.currentTimeMillis());
        }
        int i4 = sequence + 71;
        offset = i4 % 128;
        int i5 = i4 % 2;
    }

    public DeserializeTask(ObjectArrayDeserializer deserializer, FrameHeader header) {
        this.deserializer = deserializer;
        this.header = header;
    }
}
