/*
 * Empty abstract base type; KeyValueGroup extends it and stores its children as this type.
 */
package o;

public abstract class KeyValueHandler {
}
