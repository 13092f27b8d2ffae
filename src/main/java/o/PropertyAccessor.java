/*
 * Subclass of KPropertyImplAccessor that adds no members.
 */
package o;

public class PropertyAccessor extends KPropertyImplAccessor {
}
