/*
 * Contract that exposes three long values through separate getters.
 */
package o;

public interface PropertySignature {

    long getFirstValue();

    long getSecondValue();

    long getThirdValue();
}
