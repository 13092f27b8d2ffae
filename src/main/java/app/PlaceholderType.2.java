package app;

public final class PlaceholderType {}
