/*
 * Base class whose package-private constructor ignores its argument; DEFAULT is zero.
 */
package o;

public class setPhoneNumber {
    public static final int DEFAULT = 0;

    setPhoneNumber(setOaidData oaidData) {
    }
}
