/*
 * Fixes the kind code to 9 for any subclass that does not override kind().
 */
package app;

public abstract class LegacyAccessTokenBase
extends KindedType {
    @Override
    public int kind() {
        return 9;
    }
}
