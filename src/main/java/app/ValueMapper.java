/*
 * Maps one value to another. Implementations supply the conversion.
 */
package app;

interface ValueMapper {
    Object map(Object value);
}
