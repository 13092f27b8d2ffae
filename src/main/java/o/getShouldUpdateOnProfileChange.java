/*
 * Implements accessgetStringsToReplacecp for map values of type
 * applyDisplayCutoutMarginsToCloseButton, with per-entry sizes taken from a getDescriptionBytes.
 * Most methods take Object and cast it, so any other type throws ClassCastException. Merging
 * copies a read-only target before adding the source's entries, and sizing sums the per-entry
 * sizes.
 */
package o;

import java.util.Iterator;
import java.util.Map;

class getShouldUpdateOnProfileChange implements accessgetStringsToReplacecp {
    @Override
    public boolean ProtoBufTypeBuilder(Object value) {
        // setIconSize on the map acts as its writable flag, as merging shows, so this returns true
        // for a read-only map.
        return !((applyDisplayCutoutMarginsToCloseButton) value).setIconSize();
    }

    @Override
    public Object accessgetALLcp(Object value) {
        // Ignores its argument; the result comes from the shared instance returned by
        // findIgnoreUnknownProperties.
        return applyDisplayCutoutMarginsToCloseButton.findIgnoreUnknownProperties().accessgetALLcp();
    }

    @Override
    public Object getPurchaseDetailsMap(Object value) {
        ((applyDisplayCutoutMarginsToCloseButton) value).BuiltInFictitiousFunctionClassFactory();
        return value;
    }

    @Override
    public Map<?, ?> setIconSize(Object value) {
        return (applyDisplayCutoutMarginsToCloseButton) value;
    }

    @Override
    public getDescriptionBytes.findIgnoreUnknownProperties<?, ?> BuiltInFictitiousFunctionClassFactory(Object value) {
        return ((getDescriptionBytes) value).accessgetALLcp();
    }

    @Override
    public Map<?, ?> findIgnoreUnknownProperties(Object value) {
        return (applyDisplayCutoutMarginsToCloseButton) value;
    }

    @Override
    public int setIconSize(int i, Object mapObject, Object bytesObject) {
        applyDisplayCutoutMarginsToCloseButton map = (applyDisplayCutoutMarginsToCloseButton) mapObject;
        getDescriptionBytes bytes = (getDescriptionBytes) bytesObject;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        int size = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            size += bytes.setIconSize(i, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @Override
    public Object accessgetALLcp(Object target, Object source) {
        applyDisplayCutoutMarginsToCloseButton targetMap = (applyDisplayCutoutMarginsToCloseButton) target;
        applyDisplayCutoutMarginsToCloseButton sourceMap = (applyDisplayCutoutMarginsToCloseButton) source;
        // An empty source leaves the target untouched, even a read-only one, and returns it
        // unchanged.
        if (!sourceMap.isEmpty()) {
            // A read-only target is replaced by a mutable copy before merging
            if (!targetMap.setIconSize()) {
                targetMap = targetMap.accessgetALLcp();
            }
            // The source's entries go into the target, which may now be a copy, so callers must
            // use the returned map rather than the one they passed.
            targetMap.findIgnoreUnknownProperties(sourceMap);
        }
        return targetMap;
    }
}
