/*
 * Click listener that forwards to WatchCooldownFragment.onLambda1Click with the stored fragment,
 * the stored ClassLanguagePreference and the clicked view. Both references are final and fixed by
 * the constructor.
 */
package com.calmevan.preferences.digital.classlanguage.views;

import android.view.View;

import com.raltabex.dto.ClassLanguagePreference;

import o.WatchCooldownFragment;

public final class ClassSubtitleSelectionDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque counters updated on each click; they never change the forwarded call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final ClassLanguagePreference preference;
    public final WatchCooldownFragment fragment;

    public ClassSubtitleSelectionDelegate$$ExternalSyntheticLambda1(WatchCooldownFragment fragment, ClassLanguagePreference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 111;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The fragment is read into a local once, so every call below receives the same reference.
        WatchCooldownFragment fragment = this.fragment;
        if (i2 == 0) {
            WatchCooldownFragment.onLambda1Click(fragment, preference, view);
            ((Object) null).hashCode();
            throw null;
        }
        // secondaryCounter is never assigned in this class, so it stays 0. That makes i2 equal to
        // 111 % 2 = 1, and control reaches this call with the fragment, the preference and the
        // view.
        WatchCooldownFragment.onLambda1Click(fragment, preference, view);
    }
}
