/*
 * Wraps one Payload in a public final field set once by the constructor.
 */
package o;

public final class PayloadHolder {
    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }
}
