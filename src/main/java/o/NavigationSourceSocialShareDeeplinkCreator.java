/*
 * Consumer that passes each received object, together with the stored Function1, to
 * access18900.getPurchaseDetailsMap. The function is fixed at construction and exposed as a public
 * final field; two static counters are stepped on each accept and kept below 128.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class NavigationSourceSocialShareDeeplinkCreator implements access12902 {
    private static int BuiltInFictitiousFunctionClassFactory = 0;
    private static int setIconSize = 1;
    public final Function1 accessgetALLcp;

    public NavigationSourceSocialShareDeeplinkCreator(Function1 function1) {
        this.accessgetALLcp = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = setIconSize + 43;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        if (i2 % 2 != 0) {
            access18900.getPurchaseDetailsMap(this.accessgetALLcp, obj);
            ((Object) null).hashCode();
            throw null;
        }
        // The function is passed first and the received object second.
        access18900.getPurchaseDetailsMap(this.accessgetALLcp, obj);
        int i3 = BuiltInFictitiousFunctionClassFactory + 1;
        setIconSize = i3 % 128;
        int i4 = i3 % 2;
    }
}
