/*
 * Forwards each checked-state change of a compound button to
 * CheckedChangeOwner.handleCheckedChanged, passing the stored owner along. Around that call it
 * steps two static counters, each kept in 0..127.
 */
package app;

import android.widget.CompoundButton;

public final class CheckedChangeListener
implements CompoundButton.OnCheckedChangeListener {
    /**
     * Passed unchanged as the first argument of the handler on every callback.
     */
    public final CheckedChangeOwner owner;
    // Each call steps these counters; on some parities a null dereference throws.
    private static int nextSequence = 1;
    private static int sequence;

    public CheckedChangeListener(CheckedChangeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Example: nextSequence 1 gives step 32, so sequence becomes 32 and the even step selects
        // branch 97, the path that only forwards the change.
        int step = CheckedChangeListener.nextSequence + 31;
        CheckedChangeListener.sequence = step % 128;
        int branch = step % 2 != 0 ? 20 : 97;
        if (branch != 20) {
            CheckedChangeOwner.handleCheckedChanged(this.owner, compoundButton, checked);
        } else {
            CheckedChangeOwner.handleCheckedChanged(this.owner, compoundButton, checked);
            ((Object) null).hashCode();
        }
        // Uses the sequence value just stored, so sequence 32 gives nextStep 97 and nextSequence
        // 97.
        int nextStep = CheckedChangeListener.sequence + 65;
        CheckedChangeListener.nextSequence = nextStep % 128;
        int parity = nextStep % 2;
    }
}
