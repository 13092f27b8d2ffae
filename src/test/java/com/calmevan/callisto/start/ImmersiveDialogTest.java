package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import o.ImmersiveDialogFragment;
import o.WindowCallbackWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The immersive dialog, shown in the started MainActivity: it is injected as it attaches (the app
 * hands out injectors), its window hides the system bars until a swipe shows them for a moment,
 * its window's events go through the wrapper that reports touches to the activity, and a key
 * press that its dialog doesn't take leaves it to the dialog (back closes it).
 */
@RunWith(StartRunner.class)
public class ImmersiveDialogTest {

    @Test
    public void immersiveDialogHidesTheSystemBars() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ImmersiveDialogFragment dialog = new ImmersiveDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "immersive");
        AppStart.runMainLooper(500);
        assertTrue("the dialog is not shown", dialog.isAdded() && dialog.getDialog().isShowing());

        Window window = dialog.getDialog().getWindow();
        assertTrue("the window's events don't go through the wrapper", window.getCallback() instanceof WindowCallbackWrapper);
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                WindowCompat.getInsetsController(window, window.getDecorView()).getSystemBarsBehavior());

        window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppStart.runMainLooper(500);
        assertFalse("back keeps the dialog", dialog.isAdded());
    }
}
