/*
 * Optional-value wrapper: ofNullable maps null to the shared EmptyBox.INSTANCE and any other value
 * to a new PresentBox.
 */
package app;

import java.io.Serializable;

public abstract class NullableBox implements Serializable {
    public abstract Object resolve(Object value);

    public static NullableBox ofNullable(Object value) {
        return value == null ? EmptyBox.INSTANCE : new PresentBox(value);
    }

    public static NullableBox empty() {
        return EmptyBox.INSTANCE;
    }

    /**
     * A package-private constructor limits subclasses to package app.
     */
    NullableBox() {}
}
