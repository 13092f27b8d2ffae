/*
 * Marker interface that adds nothing to BaseComponent and declares no members.
 */
package o;

public interface ContractBuilder extends BaseComponent {
}
