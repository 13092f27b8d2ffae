package o;

/**
 * Read-only view of id and type. This class never assigns either field.
 */
final class ChipIdentity {
    private ChipId id;
    private ChipType type;

    public final ChipType getType() {
        return type;
    }

    public final ChipId getId() {
        return id;
    }
}
