/*
 * Declares an interface that adds no members beyond those inherited from RouteBase.
 */
package o;

public interface RouteDescriptor extends RouteBase  {
}
