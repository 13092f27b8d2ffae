package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.permissions.permissionsRequest.PermissionsRequest;
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;

import o.FragmentPresenter;
import o.PermissionType;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The permissions-request screen, shown in the started MainActivity as o.PermissionRequestQueue
 * shows it (PermissionsRequestFragment.newInstance with the notifications request that the queue
 * builds, through o.FragmentPresenter under the fragment's tag), is injected and shows the request:
 * its title, explanation and the two buttons' texts.
 */
@RunWith(StartRunner.class)
public class PermissionsRequestTest {

    @Test
    public void notificationsRequestShowsItsTexts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PermissionsRequest request = new PermissionsRequest(PermissionType.POST_NOTIFICATIONS,
                Screens.res(activity, "drawable", "push_notification_center_image"),
                Screens.res(activity, "string", "request_for_permission_push_notification_title"),
                Screens.res(activity, "string", "request_for_permission_push_notification_desc"),
                Screens.res(activity, "string", "enable_notifications"),
                Screens.res(activity, "string", "not_now_post_notifications"));
        new FragmentPresenter(activity).showFragment(PermissionsRequestFragment.Companion.newInstance(request),
                PermissionsRequestFragment.Companion.getTag());
        AppStart.runMainLooper(1000);

        PermissionsRequestFragment screen = Screens.shown(activity, PermissionsRequestFragment.class);
        assertNotNull("the permissions request is not shown: " + Screens.names(activity), screen);
        View view = screen.requireView();
        assertEquals(activity.getString(request.getDescription()), text(view, "permissions_request_title"));
        assertEquals(activity.getString(request.getExplanationRationale()), text(view, "permissions_request_desc"));
        assertEquals(activity.getString(request.getNegativeText()), text(view, "not_now"));
        assertEquals(activity.getString(request.getPositiveText()), text(view, "request_permission"));
    }

    private static String text(View root, String name) {
        return ((TextView) root.findViewById(Screens.id(root.getContext(), name))).getText().toString();
    }
}
