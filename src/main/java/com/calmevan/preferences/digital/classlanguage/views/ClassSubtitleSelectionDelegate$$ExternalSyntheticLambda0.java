/*
 * Click listener that forwards to WatchCooldownFragment.onLambda0Click, passing the stored
 * fragment, the stored ClassLanguagePreference and the clicked view in that order. Both references
 * are final and fixed at construction, so one instance always reports the same preference.
 */
package com.calmevan.preferences.digital.classlanguage.views;

import android.view.View;

import com.raltabex.dto.ClassLanguagePreference;

import o.WatchCooldownFragment;

public final class ClassSubtitleSelectionDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque counters updated on each click; they never change the forwarded call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final ClassLanguagePreference preference;
    public final WatchCooldownFragment fragment;

    /**
     * The constructor takes the fragment first and then the preference, which is the same order
     * onLambda0Click receives them in. Neither argument is null-checked.
     */
    public ClassSubtitleSelectionDelegate$$ExternalSyntheticLambda0(WatchCooldownFragment fragment, ClassLanguagePreference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 5;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        WatchCooldownFragment.onLambda0Click(fragment, preference, view);
        int i3 = primaryCounter + 117;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
