package app;

public final class Stub {
}
