package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FragmentNavigator: replace into the container under a tag, the back stack it keeps, its animations and its pops. */
@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {
    public static class First extends Fragment {}
    public static class Second extends Fragment {}
    public static class Third extends Fragment {}

    // Bits of show$default's mask: the parameters left to their defaults.
    private static final int TAG = 1 << 1, NAME = 1 << 2, CONTAINER = 1 << 3, ANIMS = 0xF << 4,
            CLEAR_FIRST = 1 << 8, BACK_STACK = 1 << 9, SKIP_ANIMS = 1 << 10, BLOCK = 1 << 11;

    private FragmentActivity activity;
    private FragmentManager fm;
    private FragmentNavigator navigator;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container_view);
        activity.setContentView(container);
        fm = activity.getSupportFragmentManager();
        navigator = new FragmentNavigator(activity);
    }

    /** show() as Kotlin callers make it: the parameters named in the mask keep their defaults. */
    private void show(Fragment fragment, String tag, boolean clearFirst, boolean addToBackStack, int defaults) {
        try {
            Method showDefault = null;
            for (Method m : FragmentNavigator.class.getMethods()) if (m.getName().equals("show$default")) showDefault = m;
            showDefault.invoke(null, navigator, fragment, tag, null, 0, 0, 0, 0, 0, clearFirst, addToBackStack,
                    false, null, NAME | CONTAINER | ANIMS | BLOCK | defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showDefault(Fragment fragment) {
        show(fragment, null, false, true, TAG | CLEAR_FIRST | BACK_STACK);
    }

    @Test
    public void showReplacesInTheContainerUnderItsTagAndStacksOnlyWhenAsked() {
        First first = new First();
        showDefault(first);
        // The tag and the back stack name default to the class's simple name.
        assertSame(first, fm.findFragmentByTag("First"));
        assertTrue(navigator.hasFragment("First"));
        assertFalse(navigator.hasFragment("Second"));
        assertEquals(1, fm.getBackStackEntryCount());
        assertEquals("First", fm.getBackStackEntryAt(0).getName());

        // Not stacked: the container now holds the new fragment (replace, not add), the stack is unchanged.
        Second second = new Second();
        show(second, "second", false, false, 0);
        assertSame(second, fm.findFragmentById(R.id.fragment_container_view));
        assertSame(second, fm.findFragmentByTag("second"));
        assertEquals(1, fm.getBackStackEntryCount());
        assertFalse(first.isAdded());

        // clearFirst pops the whole stack before the new fragment is stacked.
        showDefault(new Second());
        assertEquals(2, fm.getBackStackEntryCount());
        show(new Third(), null, true, true, TAG | BACK_STACK);
        assertEquals(1, fm.getBackStackEntryCount());
        assertEquals("Third", fm.getBackStackEntryAt(0).getName());
    }

    @Test
    public void eachAnimationGoesToItsOwnSlotAndSkipAnimationsSetsNone() throws Exception {
        FragmentTransaction[] seen = new FragmentTransaction[1];
        navigator.show(new First(), "first", "first", R.id.fragment_container_view, 11, 22, 33, 44,
                false, true, false, t -> { seen[0] = t; return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        // show(enter = 11, popEnter = 22, exit = 33, popExit = 44)
        assertEquals(11, anim(seen[0], "mEnterAnim"));
        assertEquals(33, anim(seen[0], "mExitAnim"));
        assertEquals(22, anim(seen[0], "mPopEnterAnim"));
        assertEquals(44, anim(seen[0], "mPopExitAnim"));

        navigator.show(new Second(), "second", "second", R.id.fragment_container_view, 11, 22, 33, 44,
                false, true, true, t -> { seen[0] = t; return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, anim(seen[0], "mEnterAnim") | anim(seen[0], "mExitAnim")
                | anim(seen[0], "mPopEnterAnim") | anim(seen[0], "mPopExitAnim"));
    }

    private static int anim(FragmentTransaction transaction, String name) throws Exception {
        Field field = FragmentTransaction.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(transaction);
    }

    @Test
    public void popsTakeTheTopEntryOnlyWhenItIsTaggedAndPopBackEmptiesTheStack() {
        navigator.popBack(false); // an empty stack is left alone
        navigator.popUntil("First"); // by popUntil too
        showDefault(new First());
        showDefault(new Second());

        navigator.popUntil("First"); // not the top entry: nothing is popped
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fm.getBackStackEntryCount());
        navigator.popUntil("Second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fm.getBackStackEntryCount());
        assertEquals("First", fm.getBackStackEntryAt(0).getName());

        showDefault(new Second());
        navigator.popBack(true); // pops at once, back to and including the first entry
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
