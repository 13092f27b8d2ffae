/*
 * Inflates and binds the benchmarking metric layout, giving typed access to its icon, its text and
 * its root ConstraintLayout. inflate builds the view tree without attaching it, attaches it to the
 * parent only when asked, and then hands it to bind. bind looks up the icon and the text by id and
 * wraps them with the root only when both are found. If either is absent, it throws a
 * NullPointerException carrying that id's resource name.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.GlyphsRasterizationMode;

public final class ViewBenchmarkingMetricBinding {
    // Call counters; their parity picks the branch taken below.
    private static int scratch;
    private static int cursor = 1;
    public final ImageView icon;
    private final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView text;

    /**
     * bind passes the same view for root and container, so both fields refer to the inflated root.
     */
    private ViewBenchmarkingMetricBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.text = textView;
        this.container = constraintLayout2;
    }

    public static ViewBenchmarkingMetricBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = cursor + 119;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false, so inflate returns the inflated view itself rather than the
        // parent. Attachment is then done by hand below when z is true, which requires viewGroup
        // to be non-null.
        View inflate = layoutInflater.inflate(GlyphsRasterizationMode.accessgetALLcp.view_benchmarking_metric, viewGroup, false);
        if (z) {
            int i4 = scratch + 93;
            cursor = i4 % 128;
            int i5 = i4 % 2;
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewBenchmarkingMetricBinding bind(View view) {
        // Id of the child view looked up last; named in the error when it is missing.
        int id;
        int i = 2 % 2;
        int i2 = scratch + 29;
        cursor = i2 % 128;
        // Each lookup that returns null breaks out of this block while id still holds the id it
        // searched for. The error after the block therefore names the first missing view. For
        // example, a missing icon reports benchmarking_icon, and the text is never searched.
        missing: {
            ImageView imageView;
            if (i2 % 2 == 0) {
                id = GlyphsRasterizationMode.ProtoBufTypeBuilder.benchmarking_icon;
                imageView = (ImageView) ViewFinder.findChild(view, id);
                int i3 = 67 / 0;
                if (imageView == null) {
                    break missing;
                }
            } else {
                id = GlyphsRasterizationMode.ProtoBufTypeBuilder.benchmarking_icon;
                imageView = (ImageView) ViewFinder.findChild(view, id);
                if (imageView == null) {
                    break missing;
                }
            }
            int i4 = scratch + 31;
            cursor = i4 % 128;
            if (i4 % 2 == 0) {
                TextView textView = (TextView) ViewFinder.findChild(view, GlyphsRasterizationMode.ProtoBufTypeBuilder.benchmarking_text);
                ((Object) null).hashCode();
                throw null;
            }
            id = GlyphsRasterizationMode.ProtoBufTypeBuilder.benchmarking_text;
            TextView textView2 = (TextView) ViewFinder.findChild(view, id);
            if (textView2 != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails with
                // ClassCastException rather than the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ViewBenchmarkingMetricBinding binding = new ViewBenchmarkingMetricBinding(constraintLayout, imageView, textView2, constraintLayout);
                int i5 = scratch + 51;
                cursor = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return binding;
            }
        }
        // Reached only through a break from the block above, so id is always the id of the lookup
        // that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
