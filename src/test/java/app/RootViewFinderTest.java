package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.JvmClassMappingKt;
import o.ViewFinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RootViewFinder: lookups by id under its root; a sub-finder searches only under the view it was made for. */
@RunWith(RobolectricTestRunner.class)
public class RootViewFinderTest {
    private static final int OUTSIDE = 0x7f0a7101, BOX = 0x7f0a7102, INSIDE = 0x7f0a7103, MISSING = 0x7f0a7104;

    @Test
    public void findsByIdUnderItsRootAndASubFinderOnlyUnderItsView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View outside = new View(activity);
        outside.setId(OUTSIDE);
        FrameLayout box = new FrameLayout(activity);
        box.setId(BOX);
        View inside = new View(activity);
        inside.setId(INSIDE);
        box.addView(inside);
        root.addView(outside);
        root.addView(box);

        RootViewFinder finder = new RootViewFinder(root);
        assertSame(root, finder.getRootView());
        assertSame(outside, finder.findView(OUTSIDE, JvmClassMappingKt.getKotlinClass(View.class)));
        assertSame(inside, finder.requireView(INSIDE, JvmClassMappingKt.getKotlinClass(View.class)));
        assertThrows(NullPointerException.class, () -> finder.findView(MISSING, JvmClassMappingKt.getKotlinClass(View.class)));

        ViewFinder sub = finder.subView(BOX);
        assertSame(box, sub.getRootView());
        assertSame(inside, sub.findView(INSIDE, JvmClassMappingKt.getKotlinClass(View.class)));
        assertThrows(NullPointerException.class, () -> sub.findView(OUTSIDE, JvmClassMappingKt.getKotlinClass(View.class)));
        assertThrows(NullPointerException.class, () -> finder.subView(MISSING));
    }
}
