/*
 * Stateless final class exposing only a public no-argument constructor.
 */
package o;

public final class VisibilityStateUpdate
{
    public VisibilityStateUpdate() {
        super();
    }
}
