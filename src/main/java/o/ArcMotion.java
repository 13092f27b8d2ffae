/*
 * Base for value holders backed by a list of ValueEntry items; the list passed in is stored and
 * returned by getValues() as the same reference.
 */
package o;

import java.util.Arrays;

abstract class ArcMotion<V,O>  implements ValueHolder<V, O> {

    final java.util.List<ValueEntry<V>> values;

    ArcMotion(java.util.List<ValueEntry<V>> values) {
        super();
        this.values = values;
    }

    @Override
    public boolean isTrivial() {
        // && binds tighter than ||, so a holder is trivial when the list is empty, or when it
        // holds exactly one trivial entry; two trivial entries still count as non-trivial.
        boolean trivial = this.values.isEmpty() || this.values.size() == 1 && this.values.get(0).isTrivial();
        return trivial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list yields an empty string rather than "values=[]".
        if(!this.values.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(this.values.toArray()));
        }
        return builder.toString();
    }

    @Override
    public java.util.List<ValueEntry<V>> getValues() {
        return this.values;
    }
}
