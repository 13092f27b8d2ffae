/*
 * Pairs an object with an int index as a key that matches by reference identity, not by the
 * object's equals(), together with an exact index match.
 */
package o;

final class PromotionsResponse {
    private final int index;
    private final Object value;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof PromotionsResponse)) {
            return false;
        }
        PromotionsResponse promotionsResponse = (PromotionsResponse) obj;
        return this.value == promotionsResponse.value && this.index == promotionsResponse.index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal keys hold the same reference and index, so their hashes agree. For example,
        // identity hash 2 and index 3 give 2 * 65535 + 3 = 131073.
        return (System.identityHashCode(this.value) * 65535) + this.index;
    }

    PromotionsResponse(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
