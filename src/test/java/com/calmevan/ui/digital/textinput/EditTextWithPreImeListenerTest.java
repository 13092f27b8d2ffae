package com.calmevan.ui.digital.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EditTextWithPreImeListener: a set listener decides whether a key is consumed before the IME; without one the default runs. */
@RunWith(RobolectricTestRunner.class)
public class EditTextWithPreImeListenerTest {
    @Test
    public void theListenerDecidesUntilItIsCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextWithPreImeListener editText = new EditTextWithPreImeListener(activity);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(editText.onKeyPreIme(KeyEvent.KEYCODE_BACK, back)); // the default passes the key on

        List<Object> heard = new ArrayList<>();
        editText.setOnKeyPreImeListener((keyCode, event) -> {
            heard.add(keyCode);
            heard.add(event);
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        assertTrue(editText.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
        assertEquals(KeyEvent.KEYCODE_BACK, heard.get(0));
        assertSame(back, heard.get(1));
        assertFalse(editText.onKeyPreIme(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        editText.setOnKeyPreImeListener(null);
        assertFalse(editText.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
        assertEquals(4, heard.size());
    }
}
