package o;

public final class PlaceholderAction {
}
