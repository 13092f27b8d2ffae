package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.DescriptionModel;

/**
 * The program description (its view logic is o.ProgramInfoFragment), built and bound in the
 * started MainActivity as the program page's model does (DescriptionModel.createView, bind): the
 * view is injected with its delegate and shows the program's name and description.
 */
@RunWith(StartRunner.class)
public class ProgramDescriptionTest {

    @Test
    public void programDescriptionShowsNameAndDescription() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DescriptionModel model = new DescriptionModel("Six weeks of strength", "Strength Basics");
        ProgramDescription view = (ProgramDescription) model.createView(activity);
        model.bind(view);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        AppStart.runMainLooper(500);

        assertTrue("the program description is not shown", view.isShown());
        List<String> texts = AppStart.visibleTexts(view);
        assertEquals(List.of("Strength Basics", "Six weeks of strength"), texts);
    }
}
