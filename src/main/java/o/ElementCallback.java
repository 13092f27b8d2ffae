/*
 * Callback contract that receives one selectable annotated-text element per onElement call.
 */
package o;

public interface ElementCallback extends BaseCallback {
    void onElement(SelectableTextAnnotatedStringElement element);
}
