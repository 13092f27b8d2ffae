package o;

/**
 * RecycledViewPool subclass that adds only an empty constructor, so it behaves exactly like the
 * base pool.
 */
final class ViewPoolHolder extends androidx.recyclerview.widget.RecyclerView.RecycledViewPool {
  public ViewPoolHolder()
  {
  }
}
