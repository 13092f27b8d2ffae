package o;

/**
 * Node lookups by name plus read-only state, and set for registering a Callback.
 */
public interface NodeValueAccessor extends BaseField {
    Node bind(String p0, BindingConfig.Options p1);

    int count();

    Node find(String p0, String p1);

    double getRatio();

    Node root();

    int getIndex();

    boolean isEmpty();

    Node get(String p0);

    boolean isEnabled();

    StrictType getType();

    String getLabel();

    Node getDefault();

    void set(Callback p0);
}
