/*
 * Holds one public int field that any code can read or assign.
 */
package o;

public class RefreshTokenInfo {
    public int value;
}
