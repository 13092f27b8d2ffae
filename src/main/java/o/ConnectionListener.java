package o;

/**
 * Callback that receives a writer and a boolean flag on each change.
 */
public interface ConnectionListener {
    void onChanged(ResponseWriter writer, boolean value);
}
