package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.SubtitleViewModel;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class subtitle selection dialog, shown in the started MainActivity as the in-class
 * navigator shows it (showSubtitleSelection: a new dialog under its class tag; that navigator
 * doesn't build): off, then each language the playing class has subtitles in (the player sets them
 * in the app's ClassSubtitlesStore, which no built player does yet, so the test does); the chosen
 * one is marked, and a tap chooses another.
 */
@RunWith(StartRunner.class)
public class SubtitleSelectionTest {

    private FragmentActivity activity;

    private SubtitleSelectionDialog show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SubtitleSelectionDialog dialog = new SubtitleSelectionDialog();
        dialog.show(activity.getSupportFragmentManager(), SubtitleSelectionDialog.class.getName());
        AppStart.runMainLooper(500);
        assertTrue("the dialog is not shown", AppStart.shownFragments(activity).contains(dialog));
        return dialog;
    }

    private RecyclerView list(SubtitleSelectionDialog dialog) {
        RecyclerView list = dialog.requireView().findViewById(Screens.id(activity, "subtitle_selection_recyclerview"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private List<String> names(SubtitleSelectionDialog dialog) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(dialog);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(Screens.id(activity, "subtitle_selection_name"))).getText().toString());
        }
        return names;
    }

    private boolean marked(SubtitleSelectionDialog dialog, int row) {
        View icon = list(dialog).getChildAt(row).findViewById(Screens.id(activity, "subtitle_selection_icon"));
        return icon.getVisibility() == View.VISIBLE;
    }

    @Test
    public void withoutSubtitlesOnlyOffShowsChosen() throws Exception {
        SubtitleSelectionDialog dialog = show();
        assertNotNull("the dialog is not injected", dialog.delegate);
        assertEquals(List.of("Off"), names(dialog));
        assertTrue("off is not chosen", marked(dialog, 0));
    }

    @Test
    public void aTapChoosesTheClassesLanguage() throws Exception {
        SubtitleSelectionDialog dialog = show();
        SubtitleViewModel viewModel = new ViewModelProvider(dialog).get(SubtitleViewModel.class);
        viewModel.getStore().setLocales(List.of(Locale.GERMAN, new Locale("es")));
        AppStart.runMainLooper(300);
        assertEquals(List.of("Off", "German", "Spanish"), names(dialog));

        list(dialog).getChildAt(2).performClick();
        AppStart.runMainLooper(300);
        assertEquals(new Locale("es"), viewModel.getStore().getSelected().getValue());
        assertTrue("the chosen language is not marked", marked(dialog, 2));
        assertTrue("off stays marked", !marked(dialog, 0));

        list(dialog).getChildAt(0).performClick();
        AppStart.runMainLooper(300);
        assertNull("off does not turn subtitles off", viewModel.getStore().getSelected().getValue());
    }
}
