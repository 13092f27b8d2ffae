/*
 * Rejects a map entry whose key or value is null by throwing NullPointerException with a message
 * naming the entry.
 */
package o;

final class NavigationSourceFeaturedCreator {
    /**
     * The key is checked first, so with both null the key message wins; a null key prints the
     * value through String.valueOf, so (null, 5) gives null key in entry: null=5.
     */
    static void BuiltInFictitiousFunctionClassFactory(Object obj, Object obj2) {
        if (obj == null) {
            String valueOf = String.valueOf(obj2);
            StringBuilder sb = new StringBuilder("null key in entry: null=");
            sb.append(valueOf);
            throw new NullPointerException(sb.toString());
        } else if (obj2 == null) {
            String obj3 = obj.toString();
            StringBuilder sb2 = new StringBuilder("null value in entry: ");
            sb2.append(obj3);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }
}
