/*
 * Reads one value of type V from a withoutAllowSetters reader, given a float.
 */
package o;

import java.io.IOException;

interface trimMargindefault<V> {
    V read(withoutAllowSetters withoutallowsetters, float f) throws IOException;
}
