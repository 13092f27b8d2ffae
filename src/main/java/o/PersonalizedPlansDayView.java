/*
 * Binds an inflated view to typed references for two unit labels and a value spinner. bind() looks
 * up each child by resource ID in turn and stops at the first one it cannot find. Only when all
 * three exist does it wrap them, together with the root cast to ConstraintLayout, in a new
 * instance. The private constructor makes bind() the only way to obtain one.
 */
package o;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PersonalizedPlansDayView {
    // Opaque counters that only steer the control flow below.
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * Public final, so callers read the bound children directly instead of searching the hierarchy
     * again.
     */
    public final TextView imperialUnitView;
    public final TextView metricUnitView;
    public final Spinner valueSpinner;
    private final ConstraintLayout rootView;

    private PersonalizedPlansDayView(ConstraintLayout constraintLayout, TextView textView, TextView textView2, Spinner spinner) {
        this.rootView = constraintLayout;
        this.imperialUnitView = textView;
        this.metricUnitView = textView2;
        this.valueSpinner = spinner;
    }

    public static PersonalizedPlansDayView bind(View view) {
        int i = 2 % 2;
        int i2 = branchCounter + 9;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // viewId always holds the ID most recently searched for, so the exception below names the
        // child that was missing; if metricUnit is absent, for example, the message carries
        // metricUnit's resource name.
        int viewId = GeoJsonSourceUtilsExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory.imperialUnit;
        TextView textView = (TextView) JvmProtoBufStringTableTypes.findChildViewById(view, viewId);
        if (textView != null) {
            viewId = GeoJsonSourceUtilsExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory.metricUnit;
            TextView textView2 = (TextView) JvmProtoBufStringTableTypes.findChildViewById(view, viewId);
            if (textView2 != null) {
                int i5 = branchCounter + 81;
                branchSeed = i5 % 128;
                Spinner spinner;
                if (i5 % 2 == 0) {
                    viewId = GeoJsonSourceUtilsExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory.value_spinner;
                    spinner = (Spinner) JvmProtoBufStringTableTypes.findChildViewById(view, viewId);
                    int i6 = 98 / 0;
                } else {
                    viewId = GeoJsonSourceUtilsExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory.value_spinner;
                    spinner = (Spinner) JvmProtoBufStringTableTypes.findChildViewById(view, viewId);
                }
                if (spinner != null) {
                    // The root is cast without a check, so passing a view that is not a
                    // ConstraintLayout raises ClassCastException here.
                    return new PersonalizedPlansDayView((ConstraintLayout) view, textView, textView2, spinner);
                }
            }
        }
        // Reached whenever a lookup returns null. getResourceName throws
        // Resources.NotFoundException if the view's resources do not know the ID.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
