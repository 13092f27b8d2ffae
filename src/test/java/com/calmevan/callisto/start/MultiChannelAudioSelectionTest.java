package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The multi-channel audio dialog, shown in the started MainActivity as the in-class navigator shows
 * it (showMultiChannelAudioSelection: newInstance, under the class's simple name), is injected with
 * its buttons, starts on the original mix and moves the selection to the tapped mix alone.
 */
@RunWith(StartRunner.class)
public class MultiChannelAudioSelectionTest {

    @Test
    public void dialogShowsTheMixesAndSelectsTheTappedOne() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MultiChannelAudioSelectionDialog dialog = MultiChannelAudioSelectionDialog.Companion.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "MultiChannelAudioSelectionDialog");
        AppStart.runMainLooper(500);

        assertTrue("the dialog is not shown", AppStart.shownFragments(activity).contains(dialog));
        assertNotNull("the dialog is not injected", dialog.delegate);
        assertEquals("the mixes are not offered",
                List.of("Multi audio", "More music", "Original mix", "More instructor"),
                AppStart.visibleTexts(dialog.requireView()));
        View music = button(activity, dialog, "more_music_button");
        View original = button(activity, dialog, "original_mix_button");
        View instructor = button(activity, dialog, "more_instructor_button");
        assertTrue("the original mix is not selected at first", original.isActivated());
        assertFalse(music.isActivated() || instructor.isActivated());

        instructor.performClick();
        AppStart.runMainLooper(300);
        assertTrue("the tapped mix is not selected", instructor.isActivated());
        assertFalse("another mix stays selected", music.isActivated() || original.isActivated());
    }

    private static View button(FragmentActivity activity, MultiChannelAudioSelectionDialog dialog, String id) {
        return dialog.requireView().findViewById(Screens.id(activity, id));
    }
}
