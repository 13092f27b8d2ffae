/*
 * Holds a name and a list of ListEntry items. It is made through Builder, which starts with an
 * empty name and an empty list.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;

public final class NamedItemList {
    private final String name;
    private final java.util.List<ListEntry> items;

    NamedItemList(String str, java.util.List<ListEntry> list) {
        this.name = str;
        this.items = list;
    }

    public String name() {
        return this.name;
    }

    public java.util.List<ListEntry> items() {
        return this.items;
    }

    public static final class Builder {
        private String name = "";
        private java.util.List<ListEntry> items = new ArrayList();

        Builder() {
        }

        public NamedItemList build() {
            // The list is wrapped in an unmodifiable view, not copied, so later changes to a list
            // passed to setItems still show through items().
            return new NamedItemList(this.name, Collections.unmodifiableList(this.items));
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * The list is kept by reference with no copy or null check until build wraps it.
         */
        public Builder setItems(java.util.List<ListEntry> list) {
            this.items = list;
            return this;
        }
    }

    private static final NamedItemList DEFAULT = new Builder().build();

    public static Builder builder() {
        return new Builder();
    }
}
