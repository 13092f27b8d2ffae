package com.calmevan.callisto.start;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** What the screen and handler tests share: resource ids by name, and showing a screen as the app's navigators do. */
final class Screens {

    private Screens() {
    }

    /** The packaged resource id of {@code type}/{@code name} (0 when there is none). */
    static int res(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    static int id(Context context, String name) {
        return res(context, "id", name);
    }

    /**
     * Shows {@code fragment} in MainActivity's fragment container under {@code tag}, on the back stack,
     * through the app's FragmentNavigator as a navigator's show does, without animations: for screens
     * whose own navigator doesn't build.
     */
    static void showWithoutAnimations(FragmentActivity activity, Fragment fragment, String tag) {
        new FragmentNavigator(activity).show(fragment, tag, tag, id(activity, "fragment_container_view"), 0, 0, 0, 0,
                false, true, true, transaction -> Unit.INSTANCE);
    }

    /** The shown fragment of class {@code fragmentClass}, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> fragmentClass) {
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /** The class names of the shown fragments, for messages. */
    static List<String> names(FragmentActivity activity) {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            names.add(fragment.getClass().getSimpleName());
        }
        return names;
    }

    /** Opens the second dev menu as its navigator does (common.DevMenuNavigator.showDevMenuV2) and clicks its row [row]. */
    static void openDevMenuV2Row(FragmentActivity activity, String row) {
        new common.DevMenuNavigator(activity).showDevMenuV2();
        AppStart.runMainLooper(1000);
        com.calmevan.dev.menu.kinetic.DevMenuV2Fragment menu = shown(activity, com.calmevan.dev.menu.kinetic.DevMenuV2Fragment.class);
        if (menu == null || !ComposeScreens.click(menu.requireView(), row)) {
            throw new AssertionError("no dev menu row " + row + ": " + names(activity));
        }
        AppStart.runMainLooper(1000);
    }

    /**
     * Opens More as the signed-in member does from the start: the home shell's profile tab, then the
     * profile's more button (o.ProfileScreenDelegate), which puts More in the tab under its tag.
     */
    static com.calmevan.more.digital.MoreFragment openMore(FragmentActivity activity) {
        com.calmevan.callisto.navigation.HomeNavFragment shell = shown(activity, com.calmevan.callisto.navigation.HomeNavFragment.class);
        if (shell == null) {
            throw new AssertionError("the home shell is not shown: " + names(activity));
        }
        ((com.google.android.material.bottomnavigation.BottomNavigationView) shell.requireView().findViewById(o.R.id.nav_bar))
                .setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        androidx.fragment.app.FragmentManager tab = shown(activity, com.calmevan.profile.screen.ProfileNavigatorFragment.class).getChildFragmentManager();
        tab.findFragmentById(id(activity, "profile_navigator_fragment_container_view")).requireView()
                .findViewById(o.R.id.profile_more_button).performClick();
        AppStart.runMainLooper(1000);
        Fragment more = tab.findFragmentByTag(com.calmevan.more.digital.MoreFragment.Companion.getTAG());
        if (more == null) {
            throw new AssertionError("More is not shown: " + names(activity));
        }
        return (com.calmevan.more.digital.MoreFragment) more;
    }
}
