/*
 * Holds two java.lang.reflect.Field references, and each one is returned as-is by its own getter.
 */
package o;

import java.lang.reflect.Field;

final class FieldHolder {
    private Field firstField;
    private Field secondField;

    public Field getSecondField() {
        return this.secondField;
    }

    public Field getFirstField() {
        return this.firstField;
    }
}
