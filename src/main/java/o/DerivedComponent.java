/*
 * Adds no members to BaseComponent and gives it a separate subtype.
 */
package o;

public class DerivedComponent extends BaseComponent {
}
