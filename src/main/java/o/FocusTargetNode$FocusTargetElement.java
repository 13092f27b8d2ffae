/*
 * Builds a DrawBehindElement from a packed position and size: first the position's two components,
 * then each component plus the matching extent of the size.
 */
package o;

public final class FocusTargetNode$FocusTargetElement {
    public static final DrawBehindElement boundsOf(long position, long size) {
        return new DrawBehindElement(PainterElement.INotificationSideChannel$Stub(position), PainterElement.INotificationSideChannel$Default(position), PainterElement.INotificationSideChannel$Stub(position) + BlockGraphicsLayerElement.cancelAll(size), PainterElement.INotificationSideChannel$Default(position) + BlockGraphicsLayerElement.values(size));
    }
}
