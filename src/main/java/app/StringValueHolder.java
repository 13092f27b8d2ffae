/*
 * Interface extending ValueHolderBase with a string getter and setter and a boolean matches test.
 */
package app;

public interface StringValueHolder extends ValueHolderBase {
    void setValue(String str);

    boolean matches(String str);

    String getValue();
}
