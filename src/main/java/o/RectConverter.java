/*
 * Converts Android's Rect into copyInto_FUQE5sAdefault, and copyInto_FUQE5sAdefault into RectF,
 * passing left, top, right and bottom in that order.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;

public final class RectConverter {
    public static final RectF toRectF(copyInto_FUQE5sAdefault rect) {
        return new RectF(rect.ChannelKtcollect1(), rect.getPurchaseDetailsMap(), rect.buildTransitiondefault(), rect.accessgetALLcp());
    }

    public static final copyInto_FUQE5sAdefault fromRect(Rect rect) {
        return new copyInto_FUQE5sAdefault(rect.left, rect.top, rect.right, rect.bottom);
    }
}
