package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.team.post.details.photos.EnlargedPhoto;
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayFragment;
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayViewModelParameter;
import com.facebook.drawee.view.SimpleDraweeView;

import common.FragmentArguments;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The enlarged photo display of a team post, shown in the started MainActivity as its opener (the
 * team post details, which don't build) would: with the post's photos and the tapped one's id, as
 * its parameter. It opens at the tapped photo.
 */
@RunWith(StartRunner.class)
public class EnlargedPhotoDisplayTest {

    @Test
    public void opensAtTheTappedPhoto() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        List<String> shown = shownPhotos(show(activity, "p2"));
        assertEquals("one photo to a page: " + shown, 1, shown.size());
        assertTrue("not the tapped photo: " + shown, shown.get(0).contains("https://photos.example/p2.jpg"));
    }

    @Test
    public void anUnknownSelectionOpensAtTheFirstPhotoAndBackCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EnlargedPhotoDisplayFragment modal = show(activity, "gone");
        List<String> shown = shownPhotos(modal);
        assertTrue("not the first photo: " + shown, shown.size() == 1 && shown.get(0).contains("https://photos.example/p1.jpg"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the photos: " + Screens.names(activity), modal.isAdded());
    }

    private EnlargedPhotoDisplayFragment show(FragmentActivity activity, String selectedId) {
        ArrayList<EnlargedPhoto> photos = new ArrayList<>();
        photos.add(new EnlargedPhoto("p1", "https://photos.example/p1.jpg", new EnlargedPhoto.ImageSize(400f, 300f)));
        photos.add(new EnlargedPhoto("p2", "https://photos.example/p2.jpg", null));
        EnlargedPhotoDisplayFragment modal = FragmentArguments.withParameter(new EnlargedPhotoDisplayFragment(),
                new EnlargedPhotoDisplayViewModelParameter(selectedId, photos));
        modal.show(activity.getSupportFragmentManager(), EnlargedPhotoDisplayFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, EnlargedPhotoDisplayFragment.class) == modal);
        return modal;
    }

    /** The image requests of the photo views on screen. */
    private static List<String> shownPhotos(EnlargedPhotoDisplayFragment modal) {
        List<String> shown = new ArrayList<>();
        collect(modal.requireView(), shown);
        return shown;
    }

    private static void collect(View view, List<String> shown) {
        if (view instanceof SimpleDraweeView) {
            shown.add(String.valueOf(((SimpleDraweeView) view).getController()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), shown);
            }
        }
    }
}
