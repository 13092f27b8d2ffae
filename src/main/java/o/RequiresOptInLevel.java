/*
 * Bottom sheet dialog fragment that, when dismissed, first slides its sheet to the hidden state
 * and finishes dismissing only after the behavior reports that state. Both dismiss and
 * dismissAllowingStateLoss go through tryDismissSheet. It takes over only for an
 * ExpandableBottomSheetDialog whose behavior check and isDismissable both pass; otherwise the base
 * dismissal runs at once. The kind of dismissal requested is kept in a field between the hide
 * request and the later DismissCallback.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public class RequiresOptInLevel extends BottomSheetDialogFragmentBase implements TraceFieldInterface {

  /**
   * Holds the flag given to tryDismissSheet: true when the call came from
   * dismissAllowingStateLoss, false when it came from dismiss. dismissSheet reads it after the
   * sheet has hidden.
   */
  private boolean dismissWithAnimation;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A dialog of this type is what lets tryDismissSheet reach the bottom sheet behavior; any
    // other dialog type falls back to the plain base dismissal.
    return new ExpandableBottomSheetDialog(getContext(), getTheme());
  }

  @Override
  public void dismiss() {
    // When the sheet takes over, the real dismissal is deferred to dismissSheet; otherwise the
    // fragment dismisses directly.
    if (!tryDismissSheet(false)) {
      super.dismiss();
    }
  }

  @Override
  public void dismissAllowingStateLoss() {

    if (!tryDismissSheet(true)) {
      super.dismissAllowingStateLoss();
    }
  }

  private boolean tryDismissSheet(boolean dismissWithAnimation) {
    // Returns true when the sheet dialog takes over the dismissal itself.
    Dialog dialog = getDialog();
    if (dialog instanceof ExpandableBottomSheetDialog) {
      ExpandableBottomSheetDialog bottomSheetDialog = (ExpandableBottomSheetDialog) dialog;
      BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBottomSheetBehavior();
      // Both checks must pass. Otherwise false is returned, so the caller dismisses directly
      // without animating the sheet away.
      if (behavior.buildTransitiondefault() && bottomSheetDialog.isDismissable()) {
        hideSheet(behavior, dismissWithAnimation);
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  // Dismisses at once when the sheet is already hidden; otherwise hides it and dismisses
  // once the callback reports the hidden state.
  private void hideSheet(
      BottomSheetBehavior<?> behavior, boolean dismissWithAnimation) {
    // Stored before hiding, because the callback that finishes the dismissal runs later and needs
    // to know which kind was requested.
    this.dismissWithAnimation = dismissWithAnimation;
    if (behavior.findIgnoreUnknownProperties() == BottomSheetBehavior.STATE_HIDDEN) {
      dismissSheet();
    } else {
      if (getDialog() instanceof ExpandableBottomSheetDialog) {
        ExpandableBottomSheetDialog dialog = (ExpandableBottomSheetDialog) getDialog();
        dialog.dismissSheet();
      }
      // The callback is added before the hidden state is requested, so the change to STATE_HIDDEN
      // is seen by it.
      behavior.BuiltInFictitiousFunctionClassFactory(new DismissCallback());
      behavior.getPurchaseDetailsMap(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  // Finishes the dismissal the way it was requested, with or without state loss allowed.
  private void dismissSheet() {
    if (dismissWithAnimation) {
      // The qualified super calls reach the base implementations; calling the overrides here would
      // re-enter tryDismissSheet and try to hide the sheet again.
      RequiresOptInLevel.super.dismissAllowingStateLoss();
    } else {
      RequiresOptInLevel.super.dismiss();
    }
  }

  class DismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    private DismissCallback() {}

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
      // Dragging, settling and other states are ignored; only the hidden state completes the
      // dismissal.
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        dismissSheet();
      }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}
