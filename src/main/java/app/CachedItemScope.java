/*
 * Caches the resolved module list for each index and forwards every other interface call unchanged
 * to a WearOsEnvironmentStateHelper. On a cache miss, itemsAt asks the ItemSource for the key and
 * type at that index and gets content for them from the ItemContentFactory. It then composes that
 * content through the delegate and resolves each resulting FillExtrusionLayer against equipmentId.
 * The ItemSource is built once in the constructor from the factory, so the factory must already
 * supply it when this object is created.
 */
package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedItemScope implements MembershipInAppPurchasesClientSubscriptionTierInfoTiersTierInfoTermsTermInfoCreator {
    private final WearOsEnvironmentStateHelper delegate;
    private final ItemContentFactory sizeProvider;
    private final ItemSource converter;
    /**
     * Keyed by index alone, so a later call for the same index returns the list resolved with the
     * first equipmentId seen. Entries are only added here and are never removed.
     */
    private final HashMap<Integer, List<JustWorkoutQuickSelectDisciplineModule>> cache;

    public CachedItemScope(ItemContentFactory sizeProvider, WearOsEnvironmentStateHelper delegate) {
        this.sizeProvider = sizeProvider;
        this.delegate = delegate;
        // The result of invoke() is cast to ItemSource, so a factory that yields any other type
        // fails here with a ClassCastException.
        this.converter = (ItemSource) sizeProvider.getItemSourceFactory().invoke();
        this.cache = new HashMap<>();
    }

    @Override
    public List<JustWorkoutQuickSelectDisciplineModule> itemsAt(int index, long equipmentId) {
        List<JustWorkoutQuickSelectDisciplineModule> mappedModules = cache.get(index);
        // A null lookup means the index has not been built yet; stored lists are never null
        // because each one is a fresh ArrayList.
        if (mappedModules == null) {
            Object lowerBound = converter.getKey(index);
            Object upperBound = converter.getType(index);
            Function2<ContentScope, Integer, Unit> content = sizeProvider.getContent(index, lowerBound, upperBound);
            List<FillExtrusionLayer> modules = delegate.composeSlot(lowerBound, content);
            int size = modules.size();
            // Presized to the layer count so the resolved list keeps the same length and order as
            // the composed layers.
            ArrayList<JustWorkoutQuickSelectDisciplineModule> resolved = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                resolved.add(modules.get(i).resolve(equipmentId));
            }
            mappedModules = resolved;
            // Later calls for this index skip key lookup, composition and resolution entirely.
            cache.put(index, mappedModules);
        }
        return mappedModules;
    }

    @Override
    public float getFloatFromLong(long value) {
        return delegate.getFloatFromLong(value);
    }

    @Override
    public float intToSizeFloat(int value) {
        return delegate.intToSizeFloat(value);
    }

    @Override
    public float floatToSizeFloat(float value) {
        return delegate.floatToSizeFloat(value);
    }

    @Override
    public long floatToSizeLong(float value) {
        return delegate.floatToSizeLong(value);
    }

    @Override
    public long floatToLong(float value) {
        return delegate.floatToLong(value);
    }

    @Override
    public long clampSizeLong(long value) {
        return delegate.clampSizeLong(value);
    }

    @Override
    public long roundSizeLong(long value) {
        return delegate.roundSizeLong(value);
    }

    @Override
    public float sizeFloatToFloat(float value) {
        return delegate.sizeFloatToFloat(value);
    }

    @Override
    public float longToSizeFloat(long value) {
        return delegate.longToSizeFloat(value);
    }

    @Override
    public int roundToInt(float value) {
        return delegate.roundToInt(value);
    }

    @Override
    public int longToInt(long value) {
        return delegate.longToInt(value);
    }

    /**
     * Pure pass-through; placement is done entirely by the delegate.
     */
    @Override
    public PlacementResult layout(int screenId, int tier, Map<ResultKey, Integer> tierMap, Function1<? super JustWorkoutQuickSelectDisciplineModule.Placer, Unit> modification) {
        return delegate.layout(screenId, tier, tierMap, modification);
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public DirectionMode getDirectionMode() {
        return delegate.getDirectionMode();
    }

    @Override
    public float getScale() {
        return delegate.getScale();
    }

    @Override
    public float getTextScale() {
        return delegate.getTextScale();
    }
}
