/*
 * Holds two reflective Field references and exposes each one through its own getter.
 */
package o;

import java.lang.reflect.Field;

final class FieldHolder {
    private Field firstField;
    private Field secondField;

    public final Field getSecondField() {
        return this.secondField;
    }

    public final Field getFirstField() {
        return this.firstField;
    }
}
