package o;

import sun.misc.Unsafe;

/**
 * Accesses fields at raw offsets through Unsafe. Doubles and floats are stored as their integer
 * bit patterns.
 */
final class HarvestableUnsafeAccessor extends HarvestableLong
{
    HarvestableUnsafeAccessor(final Unsafe unsafe) {
        super(unsafe);
    }
    
    @Override
    public final double BuiltInFictitiousFunctionClassFactory(final Object target, final long offset) {
        // Writes use doubleToLongBits, which collapses every NaN to one canonical pattern.
        // Negative zero keeps its sign on a round trip.
        return Double.longBitsToDouble(setIconSize.getLong(target, offset));
    }
    
    @Override
    public final void BuiltInFictitiousFunctionClassFactory(final Object target, final long offset, final double value) {
        setIconSize.putLong(target, offset, Double.doubleToLongBits(value));
    }
    
    @Override
    public final void accessgetALLcp(final Object target, final long offset, final byte value) {
        // Byte and boolean access picks one of two helper paths by the flag
        // findIgnoreUnknownProperties. Both paths receive the same arguments.
        if (JsonTypeIdResolver.findIgnoreUnknownProperties) {
            JsonTypeIdResolver.access$6900(target, offset, value);
        }
        else {
            JsonTypeIdResolver.access$6700(target, offset, value);
        }
    }
    
    @Override
    public final void accessgetALLcp(final Object target, final long offset, final boolean value) {
        if (JsonTypeIdResolver.findIgnoreUnknownProperties) {
            JsonTypeIdResolver.access$6500(target, offset, value);
        }
        else {
            JsonTypeIdResolver.access$6600(target, offset, value);
        }
    }
    
    @Override
    public final boolean accessgetALLcp(final Object target, final long offset) {
        if (JsonTypeIdResolver.findIgnoreUnknownProperties) {
            return JsonTypeIdResolver.access$6000(target, offset);
        }
        return JsonTypeIdResolver.access$6100(target, offset);
    }
    
    @Override
    public final float findIgnoreUnknownProperties(final Object target, final long offset) {
        return Float.intBitsToFloat(setIconSize.getInt(target, offset));
    }
    
    @Override
    public final void setIconSize(final Object target, final long offset, final float value) {
        // floatToIntBits likewise turns every NaN into one canonical value before it is stored.
        setIconSize.putInt(target, offset, Float.floatToIntBits(value));
    }
}
