package shared;

// Marker interface; declares no members.
public interface ExtraData {}
