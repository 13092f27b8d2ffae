/*
 * Extends Holder of Payload with seven no-argument accessors returning float, int, boolean and
 * String array values.
 */
package common;

public interface ValueHolder extends Holder<Payload> {
    float floatValue();

    int disconnect();

    int getNotifyChildrenChangedOptions();

    int getRoot();

    boolean getItem();

    String[] getSessionToken();

    int intValue();
}
