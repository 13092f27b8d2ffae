/*
 * Click handler that passes the clicked view to each listener in outer.negativeListeners, in
 * iteration order, and then dismisses outer.
 */
package app;

import android.view.View;

import java.util.Iterator;

class ForwardPurchaseClickListener implements android.view.View.OnClickListener {

    final TimeInputDialog outer;

    ForwardPurchaseClickListener(TimeInputDialog outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Each element is cast to View.OnClickListener; an element of another type throws
        // ClassCastException and ends the loop before dismiss is reached.
        Iterator iterator = outer.negativeListeners.iterator();
        while (iterator.hasNext()) {
            ((View.OnClickListener) iterator.next()).onClick(v);
        }
        outer.dismiss();
        return;
    }
}
