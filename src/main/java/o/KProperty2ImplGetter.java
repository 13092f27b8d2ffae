/*
 * Declares a single callback that turns a skipCommasAndWhitespace value into a String.
 */
package o;

public interface KProperty2ImplGetter {
    String describe(skipCommasAndWhitespace skipcommasandwhitespace);
}
