/*
 * A visitable node that also exposes its parcel information.
 */
package app;

public interface ParcelNode extends Node, VisitableNode {
    @Override
    <T> T accept(Visitor<T> visitor);

    ParcelInfo getParcel();
}
