/*
 * Final class that declares no fields or methods.
 */
package app;

public final class SchemaUtil {
}
