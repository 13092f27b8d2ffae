package app;

import o.MapSerializer;

class ValueHolder {
    String name;
    ValueHolder parent;
    Object value;

    private ValueHolder() {}

    // Package-visible way to create a holder; the argument is not used.
    ValueHolder(MapSerializer serializer) {}
}
