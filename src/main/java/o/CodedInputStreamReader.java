/*
 * Holds five package-visible long values and has no behaviour of its own.
 */
package o;

public final class CodedInputStreamReader {
    long first;
    long second;
    long third;
    long fourth;
    long fifth;
}
