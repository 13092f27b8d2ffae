/*
 * A final class with no fields, no methods and no declared constructor.
 */
package o;

public final class SchemaOverride {}
