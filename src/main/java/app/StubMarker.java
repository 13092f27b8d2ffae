package app;

public final class StubMarker {}
