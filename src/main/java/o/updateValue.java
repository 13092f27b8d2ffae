package o;

import java.util.Map;

public final class updateValue<K, V> extends modelAmbientOcclusionIntensityTransition {
    @Override 
    public Object next() {
        return nextEntry();
    }

    // Keys and values sit next to each other in the buffer.
    public Map.Entry<K, V> nextEntry() {
        BorderModifierNodeElement.checkCondition(hasNextKey());
        setIndex(getIndex() + 2);
        return (Map.Entry) new fromCalendarFields<>(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
