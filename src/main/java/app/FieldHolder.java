/*
 * Holds two reflected Field handles and exposes each through its own getter.
 */
package app;

import java.lang.reflect.Field;

final class FieldHolder {

    private Field firstField;
    private Field secondField;

    public Field getFirstField() {
        return firstField;
    }

    public Field getSecondField() {
        return secondField;
    }
}
