/*
 * Mutable holder that exposes a single public, untyped Set field.
 */
package o;

import java.util.Set;

public final class spliterator {
    public Set values;
}
