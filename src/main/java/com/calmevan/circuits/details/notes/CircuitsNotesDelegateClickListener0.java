/*
 * Forwards each click on a View to the static NotesActions.onNotesClick. It passes the notes
 * object given to the constructor, then the clicked view.
 */
package com.calmevan.circuits.details.notes;

import android.view.View;

import app.NotesActions;

public final class CircuitsNotesDelegateClickListener0 implements View.OnClickListener {

    /**
     * Final, so it cannot be reassigned after construction.
     */
    public final NotesActions notes;

    public CircuitsNotesDelegateClickListener0(NotesActions notes) {
        this.notes = notes;
    }

    @Override
    public final void onClick(View view) {
        NotesActions.onNotesClick(notes, view);
    }
}
