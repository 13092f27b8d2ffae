/*
 * Contract for a message view that accepts window insets and exposes a clickable view.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface IInAppMessageView {
    void applyWindowInsets(WindowInsetsCompat windowInsetsCompat);

    View getMessageClickableView();

    boolean hasAppliedWindowInsets();
}
