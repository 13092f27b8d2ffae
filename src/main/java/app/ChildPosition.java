/*
 * Extends AdapterPositionProvider with a name that can be set, read and tested against a given
 * string.
 */
package app;

public interface ChildPosition extends AdapterPositionProvider {
    void setName(String str);

    String getName();

    boolean hasName(String str);
}
