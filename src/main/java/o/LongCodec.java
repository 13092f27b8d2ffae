/*
 * Declares two long-to-long operations, encode and decode.
 */
package o;

public interface LongCodec {
    long decode(long j);

    long encode(long j);
}
