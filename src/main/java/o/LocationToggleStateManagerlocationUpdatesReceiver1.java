package o;

public final class LocationToggleStateManagerlocationUpdatesReceiver1 {}
