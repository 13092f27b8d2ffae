package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.audiocues.AudioCuesSetupFragment;
import com.calmevan.audiocues.AudioCuesSetupNavigator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class audio cues setup, shown in the started MainActivity through its navigator as the
 * in-class navigator shows it (showAudioCuesSetup), is injected and shows the cues' setting from the
 * in-class player's store; save stores the choice and closes it, cancel and close leave the
 * setting as it was.
 */
@RunWith(StartRunner.class)
public class AudioCuesSetupTest {

    private static AudioCuesSetupFragment open(FragmentActivity activity) throws Exception {
        new AudioCuesSetupNavigator(activity.getSupportFragmentManager()).showAudioCuesSetup();
        AppStart.runMainLooper(300);
        Thread.sleep(300);
        AppStart.runMainLooper(300);
        return (AudioCuesSetupFragment) activity.getSupportFragmentManager().findFragmentByTag(AudioCuesSetupFragment.TAG);
    }

    private static void click(FragmentActivity activity, AudioCuesSetupFragment setup, String id) throws Exception {
        setup.requireView().findViewById(Screens.id(activity, id)).performClick();
        AppStart.runMainLooper(300);
        Thread.sleep(300);
        AppStart.runMainLooper(300);
    }

    private static RadioButton radio(FragmentActivity activity, AudioCuesSetupFragment setup, String id) {
        return setup.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void saveStoresTheChoiceAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AudioCuesSetupFragment setup = open(activity);

        assertNotNull("the setup is not shown", setup);
        assertNotNull("the setup is not injected", setup.delegate);
        assertEquals("the setup's texts are not shown", List.of("Audio cues setup title", "Audio cues setup description",
                "Audio cues setup audio cues on", "Audio cues setup audio cues off"), AppStart.visibleTexts(setup.requireView()));
        assertTrue("nothing stored does not read as off", radio(activity, setup, "audio_cues_setup_model_radio_button_off").isChecked());

        click(activity, setup, "audio_cues_setup_model_radio_button_on");
        click(activity, setup, "audio_cues_setup_model_save_btn");
        assertFalse("the setup stays after save", setup.isAdded());

        AudioCuesSetupFragment again = open(activity);
        assertTrue("the saved choice is not shown again", radio(activity, again, "audio_cues_setup_model_radio_button_on").isChecked());
        assertFalse(radio(activity, again, "audio_cues_setup_model_radio_button_off").isChecked());
    }

    @Test
    public void cancelAndCloseLeaveTheSettingAsItWas() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AudioCuesSetupFragment setup = open(activity);
        click(activity, setup, "audio_cues_setup_model_radio_button_on");
        click(activity, setup, "audio_cues_setup_model_cancel_btn");
        assertFalse("the setup stays after cancel", setup.isAdded());

        AudioCuesSetupFragment again = open(activity);
        assertTrue("cancel stored the choice", radio(activity, again, "audio_cues_setup_model_radio_button_off").isChecked());
        click(activity, again, "audio_cues_setup_model_radio_button_on");
        click(activity, again, "audio_cues_setup_model_close_btn");
        assertFalse("the setup stays after close", again.isAdded());
        assertTrue("close stored the choice",
                radio(activity, open(activity), "audio_cues_setup_model_radio_button_off").isChecked());
    }
}
