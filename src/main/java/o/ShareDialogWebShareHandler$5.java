/*
 * Click listener that hands the owning handler's share content to each adapter in its adapters set
 * and then dismisses the handler.
 */
package o;

import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;

class ShareDialogWebShareHandler$5 implements View.OnClickListener {
    final ShareDialogWebShareHandler this$0;
    
    ShareDialogWebShareHandler$5(final ShareDialogWebShareHandler this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        // The cast to LinkedHashSet means adapters are visited in insertion order.
        final Iterator<KotshiCooldownShareAssetJsonAdapter> iterator = ((LinkedHashSet<KotshiCooldownShareAssetJsonAdapter>) this.this$0.adapters).iterator();
        while (iterator.hasNext()) {
            // getShareContent is called again for each adapter rather than once before the loop.
            iterator.next().bind(this.this$0.getShareContent());
        }
        this.this$0.dismiss();
    }
}
