/*
 * Holds a public Cursor field that neither constructor assigns, so it starts null.
 */
package o;

import android.database.Cursor;

public final class PromotionTypeHolder {
    public Cursor cursor;

    private PromotionTypeHolder() {
    }

    public PromotionTypeHolder(PromotionPlan promotionPlan) {
    }
}
