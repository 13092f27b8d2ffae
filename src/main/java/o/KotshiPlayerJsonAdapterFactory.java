/*
 * Declares an empty interface; implementing it adds only a type, with no methods to provide.
 */
package o;

public interface KotshiPlayerJsonAdapterFactory
{
}
