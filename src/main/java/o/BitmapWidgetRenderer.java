/*
 * Interface that adds no members to RendererContract and only narrows the type.
 */
package o;

public interface BitmapWidgetRenderer extends RendererContract {
}
