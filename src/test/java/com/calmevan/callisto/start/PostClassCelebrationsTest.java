package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.postclass.summary.celebrations.PostClassCelebrationsFragment;
import com.calmevan.postclass.summary.celebrations.PostClassCelebrationsFragmentParameter;
import com.calmevan.ui.common.modal.ModalConfig;

import common.FragmentArguments;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The post-class celebrations modal, shown in the started MainActivity as its opener would (nothing
 * that builds opens it): its celebrations in its parameter. Its view model, built by the modal's
 * default factory from its arguments, lists them; with celebrations it comes up as a bottom sheet,
 * without any full screen, saying there is nothing to celebrate.
 */
@RunWith(StartRunner.class)
public class PostClassCelebrationsTest {

    private PostClassCelebrationsFragment show(List<Parcelable> celebrations) throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PostClassCelebrationsFragment modal = FragmentArguments.withParameter(
                new PostClassCelebrationsFragment(), new PostClassCelebrationsFragmentParameter(celebrations));
        modal.show(activity.getSupportFragmentManager(), "PostClassCelebrationsFragment");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    public void celebrationsShowInABottomSheet() throws Exception {
        Bundle streak = new Bundle();
        streak.putString("badge", "streak-5");
        PostClassCelebrationsFragment modal = show(Collections.singletonList(streak));

        assertEquals(List.of("Celebrations", streak.toString()), ComposeScreens.texts(modal.requireView()));
        assertTrue(modal.getModalConfig() instanceof ModalConfig.BottomSheet);
    }

    @Test
    public void noCelebrationsShowFullScreen() throws Exception {
        PostClassCelebrationsFragment modal = show(Collections.emptyList());

        assertEquals(List.of("No celebrations"), ComposeScreens.texts(modal.requireView()));
        assertSame(ModalConfig.Shown.INSTANCE, modal.getModalConfig());
    }
}
