package app;

public final class EmptyPlaceholder {}
