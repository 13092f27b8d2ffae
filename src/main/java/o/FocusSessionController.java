package o;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusTargetNode;

/**
 * Contract for a focus session that takes an attachment and a Compose focus target node, handles
 * key-down and key-up events, reports its current section, snapshot and custom action, accepts
 * details, flags and a profile, and can be reset or released.
 */
public interface FocusSessionController extends FocusHandler {
    void attach(FocusAttachment attachment);

    void attachFocusNode(FocusTargetNode focusTargetNode);

    FocusSection getCurrentSection();

    FocusSnapshot getCopy();

    CustomFocusAction getCustomAction();

    boolean isSupported(SourceApplicationInfo sourceApplicationInfo);

    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);

    void release();

    void reset();

    void setDetails(FocusDetails details);

    void setFlags(boolean first, boolean second);

    void setProfile(FocusProfile profile);
}
