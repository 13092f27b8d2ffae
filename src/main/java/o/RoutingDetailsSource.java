/*
 * A routing component that also reports its routing details and whether it is connected.
 */
package o;

public interface RoutingDetailsSource extends RoutingComponent {
    RoutingDetails getRoutingDetails();

    boolean isConnected();
}
