/*
 * Forwards focus changes on a view to a static handler on OverviewEpoxyController. The call passes
 * the controller and text view item captured at construction, followed by the view and the focus
 * flag.
 */
package o;

import android.view.View;

import com.calmevan.profile.screen.overview.OverviewEpoxyController;

public final class OverviewFocusListener implements View.OnFocusChangeListener {
    // flowSeed and flowState only drive opaque branch checks
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Set once in the constructor and read on every focus change.
     */
    public final OverviewEpoxyController controller;
    public final DefaultTextViewItem defaultTextView;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = 2 % 2;
        int step = flowState + 53;
        flowSeed = step % 128;
        int parity = step % 2;
        OverviewEpoxyController.$r8$lambda$QkicWEq_2HRj9pSc70qcLPxyc74(this.controller, this.defaultTextView, view, z);
        int nextStep = flowSeed + 7;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public OverviewFocusListener(OverviewEpoxyController overviewEpoxyController, DefaultTextViewItem textViewItem) {
        this.controller = overviewEpoxyController;
        this.defaultTextView = textViewItem;
    }
}
