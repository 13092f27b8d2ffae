package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter;
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;

import common.BaseViewModel;
import o.ClassPlanMovementVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The class plan's movement video (ClassPlanMovementVideoFragment.newInstance, a fullscreen player
 * with a ClassPlanMovementVideoParameter; the class details screen that shows it is another
 * version's), shown in the started MainActivity as a dialog, is injected and plays the parameter's video.
 */
@RunWith(StartRunner.class)
public class ClassPlanMovementVideoTest {

    @Test
    public void movementVideoPlaysItsParameter() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FullscreenVideoPlayerFragment video = ClassPlanMovementVideoFragment.Companion.newInstance(
                "https://localhost/lunge.mp4", "standing", "Ana");
        video.show(activity.getSupportFragmentManager(), "FullscreenVideoPlayerFragment");
        AppStart.runMainLooper(1000);

        ClassPlanMovementVideoParameter parameter = video.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY);
        assertEquals(parameter.getUrl(), FullscreenVideos.playedUri(activity, video));
    }
}
