/*
 * Final subclass that adds no members to its parent.
 */
package o;

public final class ReflectJavaValueParameter extends r8lambda8JT7Zz9P_cx8ehINbtcikIX3dy0 {
}
