package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.RootViewFinder;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ViewBinder: the delegates' view properties read the bound finder on each access, required, optional, lists and stubs. */
@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {
    private static final int A = 0x7f0a7001, B = 0x7f0a7002, MISSING = 0x7f0a7003, STUB = 0x7f0a7004;
    private static final KProperty<?> PROPERTY = new PropertyReference1Impl(ViewBinderTest.class, "view", "getView()Landroid/view/View;", 0);

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewBinder binder = new ViewBinder();

    private static <T> T read(ReadOnlyProperty<Object, T> property) {
        return property.getValue(new Object(), PROPERTY);
    }

    private View view(FrameLayout root, int id) {
        View view = new View(activity);
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void lookupsFollowTheBoundFinderAndFailWhileNoneIsBound() {
        FrameLayout root = new FrameLayout(activity);
        View a = view(root, A);
        View b = view(root, B);
        ReadOnlyProperty<Object, View> required = binder.bindView(A, JvmClassMappingKt.getKotlinClass(View.class));
        ReadOnlyProperty<Object, List<View>> list = binder.bindViews(JvmClassMappingKt.getKotlinClass(View.class), B, A);
        ReadOnlyProperty<Object, View> optional = binder.bindOptionalView(A, JvmClassMappingKt.getKotlinClass(View.class));

        // Made before bind: unbound, required views and non-empty lists throw, optional ones are null.
        assertThrows(UninitializedPropertyAccessException.class, () -> read(required));
        assertThrows(UninitializedPropertyAccessException.class, () -> read(list));
        assertTrue(read(binder.bindViews(JvmClassMappingKt.getKotlinClass(View.class))).isEmpty());
        assertNull(read(optional));

        binder.bind(new RootViewFinder(root));
        assertSame(a, read(required));
        assertEquals(List.of(b, a), read(list)); // in the order of the ids
        assertSame(a, read(optional));
        assertNull(read(binder.bindOptionalView(MISSING, JvmClassMappingKt.getKotlinClass(View.class))));

        binder.unbind();
        assertThrows(UninitializedPropertyAccessException.class, () -> read(required));
        assertNull(read(optional));
    }

    @Test
    public void aStubIsInflatedBeforeTheViewInsideItIsLookedUp() {
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity, android.R.layout.simple_list_item_1);
        stub.setId(STUB);
        root.addView(stub);
        binder.bind(new RootViewFinder(root));

        TextView inside = read(binder.bindRange(android.R.id.text1, STUB, JvmClassMappingKt.getKotlinClass(TextView.class)));
        assertSame(root, inside.getParent());
        assertNull(root.findViewById(STUB));
    }

    @Test
    public void aStubsViewIsReadAgainAfterTheStubIsGone() {
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity, android.R.layout.simple_list_item_1);
        stub.setId(STUB);
        root.addView(stub);
        binder.bind(new RootViewFinder(root));
        ReadOnlyProperty<Object, TextView> inside = binder.bindRange(android.R.id.text1, STUB, JvmClassMappingKt.getKotlinClass(TextView.class));

        TextView first = read(inside);
        assertSame(first, read(inside));
        assertEquals(1, root.getChildCount());
    }
}
