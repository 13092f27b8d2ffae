package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.profile.enlargedphoto.EnlargedPhotoModalFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The enlarged profile photo, shown in the started MainActivity as its opener would show it
 * (newInstance(photo url, user id, username) under its TAG; no file, built or kept out, opens it): it shows the member's photo, named by the username, over the whole modal, and
 * back closes it.
 */
@RunWith(StartRunner.class)
public class EnlargedPhotoModalTest {

    private static SimpleDraweeView photo(View view) {
        if (view instanceof SimpleDraweeView) {
            return (SimpleDraweeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SimpleDraweeView found = photo(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMembersPhotoShowsAndBackClosesIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EnlargedPhotoModalFragment modal = EnlargedPhotoModalFragment.Companion.newInstance(
                "https://images.example/avatar.png", "user-2", "rider2");
        modal.show(activity.getSupportFragmentManager(), EnlargedPhotoModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));

        SimpleDraweeView photo = photo(modal.requireView());
        assertTrue("no photo is shown", photo != null && photo.isShown());
        assertEquals("the photo is not named by the username", "rider2", photo.getContentDescription());
        assertEquals("the photo does not fill the modal", modal.requireView().getWidth(), photo.getWidth());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
    }
}
