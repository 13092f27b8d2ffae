/*
 * Builds a string of the form className{name=value, ...} from name/value pairs kept in the order
 * they were added. Each add or addIntParam links a new holder after tail and returns this, so
 * calls can be chained. toString walks from the successor of the sentinel head to the end of the
 * list and joins the entries with ", ".
 */
package o;

import java.util.Arrays;

public final class ToStringHelper {
    // Sentinel head of the linked list of name/value holders.
    private final ValueHolder head;
    /**
     * Last holder in the list; it starts equal to head, so the first add links directly after the
     * sentinel.
     */
    private ValueHolder tail;
    private final String className;

    /**
     * str.getClass() throws a NullPointerException for a null class name before anything is
     * stored; the adapter argument is not kept.
     */
    ToStringHelper(String str, KotshiGuidanceDayKeyJsonAdapter adapter) {
        ValueHolder holder = new ValueHolder(null);
        this.head = holder;
        this.tail = holder;
        str.getClass();
        this.className = str;
    }

    /**
     * Appends in call order; duplicate names are kept as separate entries, and a null value prints
     * as null.
     */
    public final ToStringHelper add(String name, Object value) {
        ValueHolder holder = new ValueHolder(null);
        this.tail.next = holder;
        this.tail = holder;
        holder.value = value;
        holder.name = name;
        return this;
    }

    // The label is always "filterType"; the name argument is not used.
    public final ToStringHelper addIntParam(String str, int i) {
        IntValueHolder holder = new IntValueHolder(null);
        this.tail.next = holder;
        this.tail = holder;
        // Stores the int as its decimal string, so 3 prints as 3.
        holder.value = String.valueOf(i);
        holder.name = "filterType";
        return this;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String separator = "";
        for (ValueHolder holder = this.head.next; holder != null; holder = holder.next) {
            Object value = holder.value;
            sb.append(separator);
            String name = holder.name;
            // A holder with a null name prints only its value, without the "name=" prefix.
            if (name != null) {
                sb.append(name);
                sb.append('=');
            }
            // Wrapping the array in a one-element array lets deepToString print primitive and
            // nested arrays; the outer brackets are then cut off, so int[]{1, 2} gives "[[1, 2]]"
            // and appends "[1, 2]".
            if (value != null && value.getClass().isArray()) {
                String deepToString = Arrays.deepToString(new Object[]{value});
                sb.append(deepToString, 1, deepToString.length() - 1);
            } else {
                sb.append(value);
            }
            // The separator is set only after the first entry, so no leading comma appears; an
            // empty list yields className{}.
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
