package o;

/**
 * The in-app message that the action listener, the view factory and the manager hand around; its
 * callers call no member of it.
 */
public interface getAdapterPositionInRecyclerView {
}
