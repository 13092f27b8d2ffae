package app;

public final class EmptyHolder {
}
