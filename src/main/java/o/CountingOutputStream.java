/*
 * An OutputStream that keeps none of the bytes written to it and only tallies how many were
 * offered, readable through getCount.
 */
package o;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
    private long count = 0;

    @Override
    public void write(byte[] b) {
        this.count += (long) b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The off + len < 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps
        // negative and is rejected.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) len;
    }

    @Override
    public void write(int b) {
        this.count++;
    }

    long getCount() {
        return this.count;
    }
}
