/*
 * Click handler that passes the clicked view to each listener in outer.positiveListeners, in
 * iteration order, and then dismisses outer.
 */
package app;

import android.view.View;

import java.util.Iterator;

class ForwardClickListener implements android.view.View.OnClickListener {

    final TimeInputDialog outer;

    ForwardClickListener(TimeInputDialog outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Iterator iterator = outer.positiveListeners.iterator();
        while (iterator.hasNext()) {
            ((View.OnClickListener) iterator.next()).onClick(v);
        }
        // Dismissal comes after the loop, so every listener is called before the dialog is
        // dismissed.
        outer.dismiss();
        return;
    }
}
