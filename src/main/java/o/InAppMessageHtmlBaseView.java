/*
 * Subclass of AFb1zSDK$2 that passes the string "silent" to its superclass, ignores its own
 * constructor arguments, and returns itself from cancelAll.
 */
package o;

import java.util.List;

import o.AFb1zSDK$2;
import o.AFc1aSDK;
import o.AFf1tSDK;

final class InAppMessageHtmlBaseView extends AFb1zSDK$2 {
    InAppMessageHtmlBaseView(EventOwner owner, String str) {
        super("silent");
    }

    @Override // o.AFb1zSDK$2
    public final AFc1aSDK cancelAll(AFf1tSDK sdk, List list) {
        return this;
    }
}
