/*
 * Holds two long values, each set once in the constructor and final afterwards.
 */
package o;

final class ResponseHandlerImpl {

    public final long first;

    public final long second;

    public ResponseHandlerImpl(long x, long y) {
        super();
        this.first = x;
        this.second = y;
    }
}
