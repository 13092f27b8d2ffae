package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import common.FragmentUtils;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Hestia heart rate monitor's pairing help, shown in the started MainActivity by
 * o.HestiaNavigator.showPairingHelp (on the activity's fragment manager under the modal's tag), is injected (HestiaPairingHelpInjectorsModule) and shows its help texts and picture; back
 * doesn't close it (the modal is not dismissable), its dismiss button does.
 */
@RunWith(StartRunner.class)
public class HestiaPairingHelpTest {

    @Test
    public void pairingHelpShowsItsTextsAndClosesOnlyByItsButton() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new o.HestiaNavigator(new o.HestiaScreenNavigator(activity), activity).showPairingHelp();
        AppStart.runMainLooper(1000);
        HestiaPairingHelpFragment help = (HestiaPairingHelpFragment) activity.getSupportFragmentManager().findFragmentByTag(
                FragmentUtils.tagOf(JvmClassMappingKt.getKotlinClass(HestiaPairingHelpFragment.class)));
        assertSame("the pairing help is not shown: " + Screens.names(activity),
                help, Screens.shown(activity, HestiaPairingHelpFragment.class));
        assertNotNull("the pairing help is not injected", help.delegate);

        List<String> texts = AppStart.visibleTexts(help.requireView());
        for (String name : new String[] {"hestia_pairing_help_page_title", "hestia_pairing_help_page_subtitle_1",
                "hestia_pairing_help_page_subtitle_3", "hestia_pairing_help_page_bullet_1",
                "hestia_pairing_help_page_bullet_13", "hestia_pairing_help_page_image_caption"}) {
            String text = activity.getString(Screens.res(activity, "string", name));
            assertTrue(name + " is not shown: " + texts, texts.contains(text));
        }
        SimpleDraweeView image = help.requireView().findViewById(Screens.id(activity, "pairing_help_image"));
        assertNotNull("the help picture is not loaded", image.getController());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertTrue("back closed the pairing help", help.isAdded());

        help.requireView().findViewById(Screens.id(activity, "pairing_help_dismiss_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the dismiss button leaves the pairing help open", help.isAdded());
    }
}
