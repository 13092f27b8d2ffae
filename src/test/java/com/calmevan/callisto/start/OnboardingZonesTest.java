package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import o.OnboardingZonesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Hestia onboarding's heart-rate zones page (o.OnboardingZonesFragment), shown in the started
 * MainActivity as the onboarding carousel, which doesn't build, would show it (added as a page, with its
 * next listener set), is injected (HestiaPairingHelpInjectorsModule), shows the zones title, subtitle and
 * picture, and its next button hands the click to the carousel's listener.
 */
@RunWith(StartRunner.class)
public class OnboardingZonesTest {

    @Test
    public void zonesPageShowsItsTextsAndNextGoesOn() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        OnboardingZonesFragment page = new OnboardingZonesFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).addToBackStack(null).commit();
        AppStart.runMainLooper(500);
        assertTrue("the zones page is not shown: " + Screens.names(activity),
                AppStart.shownFragments(activity).contains(page));

        List<String> texts = AppStart.visibleTexts(page.requireView());
        for (String name : new String[] {"hestia_onboarding_carousel_title_2", "hestia_onboarding_carousel_subtitle_2"}) {
            String text = activity.getString(Screens.res(activity, "string", name));
            assertTrue(name + " is not shown: " + texts, texts.contains(text));
        }
        SimpleDraweeView image = page.requireView().findViewById(Screens.id(activity, "onboarding_zones_image"));
        assertNotNull("the zones picture is not loaded", image.getController());

        AtomicInteger nexts = new AtomicInteger();
        page.setNextClickListener(v -> nexts.incrementAndGet());
        page.requireView().findViewById(Screens.id(activity, "onboarding_zones_next_button")).performClick();
        assertEquals("next does not reach the carousel", 1, nexts.get());
    }
}
