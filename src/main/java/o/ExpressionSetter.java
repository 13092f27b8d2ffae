/*
 * Declares one generic setter whose key type fixes the type of value it accepts.
 */
package o;

import app.TypedAttributes.TypedKey;

public interface ExpressionSetter {
    <T> void set(TypedKey<T> key, T value);
}
