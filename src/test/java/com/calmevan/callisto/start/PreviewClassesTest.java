package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment;
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest;

import java.util.List;

import o.PreviewClassesNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The preview classes screen, opened in the started MainActivity as its navigator
 * (o.PreviewClassesNavigator) opens it for the sign-in flow's preview step (its step handler is
 * another version's and doesn't build): it lists the class categories with the first selected; a
 * category takes the selection, "sign up now" opens account creation, and cancel closes it.
 */
@RunWith(StartRunner.class)
public class PreviewClassesTest {

    @Test
    public void previewClassesListsTheCategoriesAndMovesTheSelection() throws Exception {
        FragmentActivity activity = openPreviewClasses();
        PreviewClassesFragment screen = Screens.shown(activity, PreviewClassesFragment.class);
        assertNotNull("the preview classes screen is not shown: " + Screens.names(activity), screen);
        assertNotNull("the preview classes screen is not injected", screen.delegate);
        View root = screen.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        assertTrue("no description: " + texts,
                texts.contains(activity.getString(Screens.res(activity, "string", "preview_classes_description"))));
        assertTrue("no category: " + texts,
                texts.contains(activity.getString(common.R.string.preview_classes_item_name_cycling)));
        assertTrue("no sign-up button: " + texts,
                texts.contains(activity.getString(Screens.res(activity, "string", "preview_classes_cta_sign_up_now"))));

        ViewGroup list = root.findViewById(Screens.id(activity, "preview_classes_list"));
        assertEquals(12, list.getChildCount());
        assertTrue("the first category is not selected", list.getChildAt(0).isSelected());

        list.getChildAt(2).performClick();
        AppStart.runMainLooper(300);
        assertFalse("the selection stays on the first category", list.getChildAt(0).isSelected());
        View third = list.getChildAt(2);
        assertTrue("the clicked category is not selected", third.isSelected());
        assertEquals(View.VISIBLE,
                third.findViewById(Screens.id(activity, "preview_classes_item_playIcon")).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0)
                .findViewById(Screens.id(activity, "preview_classes_item_playIcon")).getVisibility());
    }

    @Test
    public void signUpNowOpensAccountCreation() throws Exception {
        FragmentActivity activity = openPreviewClasses();
        PreviewClassesFragment screen = Screens.shown(activity, PreviewClassesFragment.class);
        screen.requireView().findViewById(Screens.id(activity, "preview_classes_sign_up_button")).performClick();
        AppStart.runMainLooper(1000);
        assertNotNull("sign up now opens no account creation: " + Screens.names(activity),
                Screens.shown(activity, CreateAccountFragment.class));
    }

    @Test
    public void cancelClosesTheScreen() throws Exception {
        FragmentActivity activity = openPreviewClasses();
        PreviewClassesFragment screen = Screens.shown(activity, PreviewClassesFragment.class);
        screen.requireView().findViewById(Screens.id(activity, "preview_classes_cancel_button")).performClick();
        AppStart.runMainLooper(1000);
        assertNull("cancel leaves the screen: " + Screens.names(activity),
                Screens.shown(activity, PreviewClassesFragment.class));
    }

    private static FragmentActivity openPreviewClasses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new PreviewClassesNavigator(new FragmentNavigator(activity))
                .showPreviewClasses(PreviewClassesRequest.BasicPreviewClasses.INSTANCE);
        AppStart.runMainLooper(1000);
        return activity;
    }
}
