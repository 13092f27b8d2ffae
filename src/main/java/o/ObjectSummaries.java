package o;

public class ObjectSummaries {
    /**
     * Writes "null", or the short class name, an opening brace and the identity hash in hex; the
     * brace is not closed here.
     */
    public static void ProtoBufTypeBuilder(Object obj, StringBuilder s) {
        if (obj == null) {
            s.append("null");
            return;
        }
        String objName = obj.getClass().getSimpleName();
        // getSimpleName is empty for anonymous classes, so the package prefix is cut from the full
        // name instead.
        if (objName == null || objName.length() <= 0) {
            objName = obj.getClass().getName();
            int end = objName.lastIndexOf(46);
            if (end > 0) {
                objName = objName.substring(end + 1);
            }
        }
        s.append(objName);
        s.append('{');
        s.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
