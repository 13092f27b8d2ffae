/*
 * Forwards a click to AchievementCardBinder.dispatch by packing the stored binder and the clicked
 * view into an Object array, together with two fixed int codes and the current time cast to an
 * int. The binder is set once in the constructor, and both paths through onClick make the same
 * dispatch call.
 */
package com.calmevan.profile.screen.overview.recentachievements;

import android.view.View;

import common.AchievementCardBinder;

public final class AchievementCardDispatchClickListener implements View.OnClickListener {
     public final AchievementCardBinder binder;
     // Counters driving the opaque branches below.
     private static int opaqueIndex = 0;
     private static int opaqueCounter = 1;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = opaqueIndex + 17;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            AchievementCardBinder.dispatch(new Object[]{this.binder, view}, -15131811, 15131811, (int) System.currentTimeMillis());
            throw null;
        }
        // Casting System.currentTimeMillis() to int keeps only the low 32 bits of the millisecond
        // clock, so the value wraps around and can be negative.
        AchievementCardBinder.dispatch(new Object[]{this.binder, view}, -15131811, 15131811, (int) System.currentTimeMillis());
        int i3 = opaqueCounter + 109;
        opaqueIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public AchievementCardDispatchClickListener(AchievementCardBinder achievementCardBinder) {
        this.binder = achievementCardBinder;
    }
}
