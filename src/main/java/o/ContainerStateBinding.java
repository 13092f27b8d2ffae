/*
 * Implements ProgramState's hooks for a ContainerState by delegating counts, the count map and
 * value conversion to that container.
 */
package o;

import java.util.Map;

public final class ContainerStateBinding extends ProgramState {
    public ContainerStateBinding(StateDescriptor descriptor) {
        super(descriptor, null);
    }

    @Override
    protected Map<StatKey, Integer> getCountMap(ContainerState containerState) {
        // The map comes from the container's stats object, while single counts are read directly
        // from the container.
        return containerState.getStats().getCounts();
    }

    @Override
    protected int getCount(ContainerState containerState, StatKey key) {
        return containerState.getCount(key);
    }

    @Override
    protected long convert(ContainerState containerState, long value) {
        return containerState.convert(value);
    }
}
