/*
 * Contract with two boolean queries, canCancel and isFullscreen, and no state.
 */
package o;

public interface InAppMessageHtmlView {
    boolean canCancel();

    boolean isFullscreen();
}
