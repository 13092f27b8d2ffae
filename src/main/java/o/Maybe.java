/*
 * Optional-value holder: empty() returns the one shared EmptyMaybe.INSTANCE, and of() wraps its
 * argument in a new PresentMaybe. The package-private constructor keeps subclasses inside this
 * package.
 */
package o;

import java.io.Serializable;

public abstract class Maybe implements Serializable {
    public abstract Object getValue();

    public abstract boolean isPresent();

    public static Maybe empty() {
        return EmptyMaybe.INSTANCE;
    }

    public static Maybe of(Object obj) {
        return new PresentMaybe(obj);
    }

    Maybe() {
    }
}
