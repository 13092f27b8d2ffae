/*
 * Binds the view_in_class_debug layout to typed fields: a divider, a RecyclerView and fourteen
 * TextViews in seven title and value pairs. inflate creates the layout's view tree, optionally
 * adds it to the parent, and then hands it to bind. bind looks up each child by resource ID in a
 * fixed order. On the first lookup that returns null, it stops and throws a NullPointerException
 * naming that ID. The layout root must be a ConstraintLayout, because bind casts it before calling
 * the private constructor.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewInClassDebugBinding {
  // State for the branch guards in inflate and bind.
  private static int guardCounter = 1;
  private static int guardState;

  /**
   * All view fields are set once by bind and are never null afterwards, since bind refuses to
   * build the binding while any lookup is missing.
   */
  public final View dividerView;

  public final androidx.recyclerview.widget.RecyclerView formCorrectionList;

  public final TextView titleFollowAlong;

  /**
   * Looked up under R.id.title_follow_percent, whose name differs from this field's.
   */
  public final TextView titleFollowAlongPercent;

  public final TextView titleLeonardo;

  public final TextView titleMovement;

  public final TextView titlePredictedOrientation;

  public final TextView titleRepOccur;

  public final TextView titleSlug;

  public final TextView valueFollowAlong;

  public final TextView valueFollowAlongPercent;

  public final TextView valueLeonardo;

  public final TextView valueMovement;

  public final TextView valuePredictedOrientation;

  public final TextView valueRepOccur;

  public final TextView valueSlug;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor stores them without further checks.
   */
  private ViewInClassDebugBinding(ConstraintLayout rootView, View dividerView,
      androidx.recyclerview.widget.RecyclerView formCorrectionList,
      TextView titleFollowAlong, TextView titleFollowAlongPercent,
      TextView titleLeonardo, TextView titleMovement,
      TextView titlePredictedOrientation, TextView titleRepOccur,
      TextView titleSlug, TextView valueFollowAlong,
      TextView valueFollowAlongPercent, TextView valueLeonardo,
      TextView valueMovement, TextView valuePredictedOrientation,
      TextView valueRepOccur, TextView valueSlug) {
    this.rootLayout = rootView;
    this.dividerView = dividerView;
    this.formCorrectionList = formCorrectionList;
    this.titleFollowAlong = titleFollowAlong;
    this.titleFollowAlongPercent = titleFollowAlongPercent;
    this.titleLeonardo = titleLeonardo;
    this.titleMovement = titleMovement;
    this.titlePredictedOrientation = titlePredictedOrientation;
    this.titleRepOccur = titleRepOccur;
    this.titleSlug = titleSlug;
    this.valueFollowAlong = valueFollowAlong;
    this.valueFollowAlongPercent = valueFollowAlongPercent;
    this.valueLeonardo = valueLeonardo;
    this.valueMovement = valueMovement;
    this.valuePredictedOrientation = valuePredictedOrientation;
    this.valueRepOccur = valueRepOccur;
    this.valueSlug = valueSlug;
  }

  /**
   * The inflated root. It is declared after the constructor, but Java still requires the
   * constructor to assign this final field, which it does.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Inflates with attachToRoot false and, when attachToParent is true, adds the root to parent by
   * hand; parent must then be non-null or addView throws. With attachToParent false, parent only
   * supplies layout params during inflation and may be null.
   */
  public static ViewInClassDebugBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int ignored = 2 % 2;
    int step = guardCounter + 45;
    guardState = step % 128;
    int parity = step % 2;
    View root = inflater.inflate(R.layout.view_in_class_debug, parent, false);
    if (attachToParent) {
      int attachStep = guardCounter + 25;
      guardState = attachStep % 128;
      if (attachStep % 2 != 0) {
        parent.addView(root);
        int trap = 28 / 0;
      } else {
        parent.addView(root);
      }
    }
    // bind receives the new root, so a layout that lacks any expected child fails here even after
    // the root was added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree contains the expected IDs, not only on roots
   * made by inflate.
   */
  public static ViewInClassDebugBinding bind(View rootView) {
    int ignored = 2 % 2;
    // Holds the ID of the lookup in progress, so the shared error path after the labeled block can
    // name whichever view was missing.
    int id;
    // Each break jumps past the successful return straight to the error path; only a complete set
    // of views reaches the constructor.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      int listStep = guardState + 41;
      guardCounter = listStep % 128;
      if (listStep % 2 == 0) {
        androidx.recyclerview.widget.RecyclerView formCorrectionList = (androidx.recyclerview.widget.RecyclerView) ViewFinder.findChildViewById(rootView,
            R.id.form_correction_list);
        throw null;
      }

      // id is updated before each lookup, never after, so a break always reports the ID that was
      // just tried.
      id = R.id.form_correction_list;
      androidx.recyclerview.widget.RecyclerView formCorrectionList = (androidx.recyclerview.widget.RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (formCorrectionList == null) {
        break missingId;
      }

      id = R.id.title_follow_along;
      TextView titleFollowAlong = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleFollowAlong == null) {
        break missingId;
      }

      int percentStep = guardCounter + 87;
      guardState = percentStep % 128;
      TextView titleFollowAlongPercent;
      if (percentStep % 2 != 0) {
        id = R.id.title_follow_percent;
        titleFollowAlongPercent = (TextView) ViewFinder.findChildViewById(rootView, id);
        int trap = 62 / 0;
        if (titleFollowAlongPercent == null) {
          break missingId;
        }
      } else {
        id = R.id.title_follow_percent;
        titleFollowAlongPercent = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (titleFollowAlongPercent == null) {
          break missingId;
        }
      }

      int leonardoStep = guardCounter + 77;
      guardState = leonardoStep % 128;
      int leonardoParity = leonardoStep % 2;
      id = R.id.title_leonardo;
      TextView titleLeonardo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleLeonardo == null) {
        break missingId;
      }

      int movementStep = guardCounter + 75;
      guardState = movementStep % 128;
      int movementParity = movementStep % 2;
      id = R.id.title_movement;
      TextView titleMovement = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleMovement == null) {
        break missingId;
      }

      // Lookups follow the constructor's field order, titles before values, so the reported ID is
      // the first missing one in that sequence.
      id = R.id.title_predicted_orientation;
      TextView titlePredictedOrientation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titlePredictedOrientation == null) {
        break missingId;
      }

      id = R.id.title_rep_occur;
      TextView titleRepOccur = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleRepOccur == null) {
        break missingId;
      }

      id = R.id.title_slug;
      TextView titleSlug = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleSlug == null) {
        break missingId;
      }

      int valueStep = guardCounter + 65;
      guardState = valueStep % 128;
      if (valueStep % 2 != 0) {
        TextView valueFollowAlong = (TextView) ViewFinder.findChildViewById(rootView,
            R.id.value_follow_along);
        throw null;
      }

      id = R.id.value_follow_along;
      TextView valueFollowAlong = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueFollowAlong == null) {
        break missingId;
      }

      int percentValueStep = guardState + 83;
      guardCounter = percentValueStep % 128;
      int percentValueParity = percentValueStep % 2;
      id = R.id.value_follow_along_percent;
      TextView valueFollowAlongPercent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueFollowAlongPercent == null) {
        break missingId;
      }

      id = R.id.value_leonardo;
      TextView valueLeonardo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueLeonardo == null) {
        break missingId;
      }

      id = R.id.value_movement;
      TextView valueMovement = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueMovement == null) {
        break missingId;
      }

      id = R.id.value_predicted_orientation;
      TextView valuePredictedOrientation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valuePredictedOrientation == null) {
        break missingId;
      }

      int repStep = guardCounter + 121;
      guardState = repStep % 128;
      int repParity = repStep % 2;
      id = R.id.value_rep_occur;
      TextView valueRepOccur = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueRepOccur == null) {
        break missingId;
      }

      id = R.id.value_slug;
      TextView valueSlug = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueSlug == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the missing-view error, if the root is
      // some other view type.
      return new ViewInClassDebugBinding((ConstraintLayout) rootView, dividerView, formCorrectionList,
          titleFollowAlong, titleFollowAlongPercent, titleLeonardo, titleMovement,
          titlePredictedOrientation, titleRepOccur, titleSlug, valueFollowAlong,
          valueFollowAlongPercent, valueLeonardo, valueMovement, valuePredictedOrientation,
          valueRepOccur, valueSlug);
    }
    // A local variable may share the missingId name with the label, because labels live in a
    // separate namespace. getResourceName turns the int into the package-qualified resource name,
    // for example package:id/value_slug when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that handle a missing view must catch that
    // type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
