/*
 * Runs one ValueAnimator per matching view state set, checking entries in insertion order and
 * letting the first match win. When the match changes, setState cancels the running animator and
 * starts the new entry's animator. A shared listener clears runningAnimator when that animator
 * ends, and jumpToEnd finishes the running animation at once.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimator {
    private Entry activeEntry = null;
    /**
     * Attached to every added animator, it clears runningAnimator only if the ending animator is
     * still the current one, so a late end from a replaced animator is ignored.
     */
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (StateAnimator.this.runningAnimator == animator) {
                StateAnimator.this.runningAnimator = null;
            }
        }
    };
    private final ArrayList<Entry> entries = new ArrayList<>();
    ValueAnimator runningAnimator = null;

    static class Entry {
        final ValueAnimator animator;
        final int[] states;

        Entry(int[] states, ValueAnimator animator) {
            this.states = states;
            this.animator = animator;
        }
    }

    public void addEntry(int[] states, ValueAnimator valueAnimator) {
        Entry entry = new Entry(states, valueAnimator);
        valueAnimator.addListener(this.animatorListener);
        this.entries.add(entry);
    }

    /**
     * Because the first match wins, entries added earlier take priority; an entry with an empty
     * states array matches any state, so it works as a fallback when added last.
     */
    public void setState(int[] states) {
        Entry entry;
        int size = this.entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                entry = null;
                break;
            }
            entry = this.entries.get(i);
            if (StateSet.stateSetMatches(entry.states, states)) {
                break;
            }
            i++;
        }
        Entry previous = this.activeEntry;
        // Nothing happens when the match is unchanged, so repeated calls with the same state do
        // not restart the animation.
        if (entry != previous) {
            if (previous != null) {
                cancelRunning();
            }
            this.activeEntry = entry;
            if (entry != null) {
                startEntry(entry);
            }
        }
    }

    private void startEntry(Entry entry) {
        ValueAnimator valueAnimator = entry.animator;
        this.runningAnimator = valueAnimator;
        valueAnimator.start();
    }

    private void cancelRunning() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    /**
     * end() jumps the animator to its final value instead of stopping it midway; activeEntry stays
     * set, so the same state will not start it again.
     */
    public void jumpToEnd() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
            this.runningAnimator = null;
        }
    }
}
