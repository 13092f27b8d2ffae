package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmevan.social.findfriends.facebook.FacebookFragment;
import com.calmevan.social.findfriends.facebook.FacebookViewModelParameter;

import java.util.List;

import common.FragmentArguments;
import shared.FacebookViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The find-friends screen's Facebook page, shown in the started MainActivity as its opener (the
 * find-friends pager, which doesn't build) shows it, with the guest pass as its parameter. Its injected
 * view model gets that parameter; connecting is refused (Facebook's sign-in is not in this build), so
 * the page shows its error, and trying again brings the connect prompt back.
 */
@RunWith(StartRunner.class)
public class FacebookFragmentTest {

    @Test
    public void connectingShowsTheErrorAndTryAgainTheConnectPrompt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FacebookFragment page = FragmentArguments.withParameter(new FacebookFragment(),
                new FacebookViewModelParameter("guest-pass-30"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "facebook").commit();
        AppStart.runMainLooper(1000);

        assertEquals("guest-pass-30", new ViewModelProvider(page).get(FacebookViewModel.class).getGuestPassSku());
        List<String> texts = ComposeScreens.texts(page.requireView());
        assertTrue("the page is not shown: " + texts, texts.contains("Find Facebook friends"));
        assertTrue(ComposeScreens.click(page.requireView(), "Connect Facebook"));
        AppStart.runMainLooper(500);
        texts = ComposeScreens.texts(page.requireView());
        assertTrue("no error: " + texts, texts.contains("Couldn't connect to Facebook. Try again later."));

        assertTrue(ComposeScreens.click(page.requireView(), "Try again"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.texts(page.requireView()).contains("Connect Facebook"));
    }
}
