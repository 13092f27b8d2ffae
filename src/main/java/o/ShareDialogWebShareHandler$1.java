/*
 * Click listener that passes each click to every listener in the owning handler's clickListeners,
 * in iteration order, and then dismisses the handler.
 */
package o;

import android.view.View;

import java.util.Iterator;

class ShareDialogWebShareHandler$1 implements View.OnClickListener {
    final ShareDialogWebShareHandler this$0;
    
    ShareDialogWebShareHandler$1(final ShareDialogWebShareHandler this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        final Iterator iterator = this.this$0.clickListeners.iterator();
        while (iterator.hasNext()) {
            ((View.OnClickListener) iterator.next()).onClick(view);
        }
        // Dismissing after the loop means every listener receives the click before the handler is
        // closed.
        this.this$0.dismiss();
    }
}
