/*
 * Declares one method, androidInjector, returning an Object-typed StringSerializer.
 */
package o;

public interface IntFormatter
{
    StringSerializer<Object> androidInjector();
}
