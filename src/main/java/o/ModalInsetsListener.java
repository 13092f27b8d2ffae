/*
 * Routes window-insets callbacks to ModalFragment. Each onApplyWindowInsets call goes to the
 * static dispatchWindowInsets together with the modal and view captured at construction, and
 * whatever that call returns is passed back to the framework.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.calmevan.ui.common.modal.ModalFragment;

public final class ModalInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final ModalFragment modal;
    public final View insetsView;

    public ModalInsetsListener(ModalFragment modal, View insetsView) {
        this.modal = modal;
        this.insetsView = insetsView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        return ModalFragment.dispatchWindowInsets(this.modal, this.insetsView, view, windowInsetsCompat);
    }
}
