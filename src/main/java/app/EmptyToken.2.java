package app;

public final class EmptyToken {
}
