package o;

final class ProtoMessageMerger {
    /**
     * Merges o2 into o1 and returns the result. Both must be getTermSku. An empty source returns
     * o1 untouched and uncopied.
     */
    public static final Object merge(Object o1, Object o2) {
        getTermSku target = (getTermSku) o1;
        getTermSku source = (getTermSku) o2;
        if (!source.isEmpty()) {
            // Copy first when the target cannot be changed in place.
            if (!target.isModifiable()) {
                target = target.mutableCopy();
            }
            target.mergeFrom(source);
        }
        return target;
    }
}
