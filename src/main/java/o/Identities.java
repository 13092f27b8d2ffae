/*
 * Generic pass-through that returns its argument unchanged.
 */
package o;

final class Identities {
    static <T> T identity(T t) {
        return t;
    }

}
