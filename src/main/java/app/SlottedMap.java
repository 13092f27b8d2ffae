package app;

public final class SlottedMap<K, V> extends SlottedMapBase<K, V, V>
{
    public SlottedMap(final GraphKeysStrokeRate<K, V> rate) {
        super(rate, createSlots());
    }

    // Builds the eight slots handed to the base class.
    private static Slot[] createSlots() {
        final Slot[] array = new Slot[8];
        for (int n = 0; n < 8; n++) {
            array[n] = new WorkoutEquipment<>();
        }
        return array;
    }
}
