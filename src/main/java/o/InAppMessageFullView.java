/*
 * Declares a view that holds a content item, returns it, and can be dismissed.
 */
package o;

public interface InAppMessageFullView {

    void setContent(ContentContainer.Content content);

    ContentContainer.Content getContent();

    void dismiss();
}
