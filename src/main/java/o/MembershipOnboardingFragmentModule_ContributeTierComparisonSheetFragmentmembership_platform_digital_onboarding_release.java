/*
 * Keeps per-key state of two kinds. The first is a map of stored value lists that are handed out
 * one item at a time. The second is a map of registered factories whose results are gathered into
 * a snapshot. findIgnoreUnknownProperties consumes stored values; accessgetALLcp registers a
 * factory and returns a handle that unregisters it; ProtoBufTypeBuilder builds the snapshot and
 * checks each produced item with the validator. The stored map is always a new LinkedHashMap or a
 * copy of the caller's map.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

final class MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release implements collectPackageFragmentsOptimizedIfPossible {
    private final Function1<Object, Boolean> validator;
    private final Map<String, java.util.List<Object>> values;
    private final Map<String, java.util.List<Function0<Object>>> factories;

    public MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release(Map<String, ? extends java.util.List<? extends Object>> map, Function1<Object, Boolean> function1) {
        Map mutableValues;
        this.validator = function1;
        // A null map starts empty. Otherwise the entries are copied, so later removals never touch
        // the caller's map.
        if (map == null || (mutableValues = MapsKt.toMutableMap(map)) == null) {
            mutableValues = new LinkedHashMap();
        }
        this.values = mutableValues;
        this.factories = new LinkedHashMap();
    }

    /**
     * Static accessor through which the anonymous handle in accessgetALLcp reaches the factories
     * map.
     */
    public static final Map getFactories(MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release membershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release) {
        return membershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release.factories;
    }

    @Override // o.collectPackageFragmentsOptimizedIfPossible
    public boolean BuiltInFictitiousFunctionClassFactory(Object obj) {
        // Decides whether a produced item may go into the snapshot; a false result there raises
        // IllegalStateException.
        return this.validator.invoke(obj).booleanValue();
    }

    @Override // o.collectPackageFragmentsOptimizedIfPossible
    public Object findIgnoreUnknownProperties(String str) {
        // Values are consumed first in, first out. For a key holding [a, b, c] this returns a and
        // leaves [b, c]; a one-element list returns its item and the key disappears. A missing or
        // empty list gives null.
        java.util.List<Object> remove = this.values.remove(str);
        if (remove == null || ((Collection) remove).isEmpty()) {
            return null;
        }
        if (remove.size() > 1) {
            this.values.put(str, remove.subList(1, remove.size()));
        }
        return remove.get(0);
    }

    @Override // o.collectPackageFragmentsOptimizedIfPossible
    public collectPackageFragmentsOptimizedIfPossible.ProtoBufTypeBuilder accessgetALLcp(String str, Function0<? extends Object> function0) {
        // A key that is empty or only whitespace is rejected with IllegalArgumentException before
        // anything is stored.
        if (!(!StringsKt.isBlank((CharSequence) str))) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }
        Map<String, java.util.List<Function0<Object>>> map = this.factories;
        java.util.List<Function0<Object>> list = map.get(str);
        if (list == null) {
            list = new ArrayList();
            map.put(str, list);
        }
        ((java.util.List) list).add(function0);
        return (collectPackageFragmentsOptimizedIfPossible.ProtoBufTypeBuilder) new collectPackageFragmentsOptimizedIfPossible.ProtoBufTypeBuilder() {
            @Override // o.collectPackageFragmentsOptimizedIfPossible.ProtoBufTypeBuilder
            public void findIgnoreUnknownProperties() {
                // The handle removes the key's whole list, drops one matching entry of this
                // factory, and puts the list back only if something remains, so the key vanishes
                // with its last factory.
                java.util.List remove = (java.util.List) MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release.getFactories(MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release.this).remove(str);
                if (remove != null) {
                    remove.remove(function0);
                }
                if (remove != null && (!remove.isEmpty())) {
                    MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release.getFactories(MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragmentmembership_platform_digital_onboarding_release.this).put(str, remove);
                }
            }
        };
    }

    @Override // o.collectPackageFragmentsOptimizedIfPossible
    public Map<String, java.util.List<Object>> ProtoBufTypeBuilder() {
        // Starts from a copy of the stored values not yet consumed; factory results then replace
        // entries under the same key.
        Map mutableMap = MapsKt.toMutableMap(this.values);
        for (Map.Entry<String, java.util.List<Function0<Object>>> entry : this.factories.entrySet()) {
            String key = entry.getKey();
            java.util.List<Function0<Object>> value = entry.getValue();
            // A lone factory that returns null adds nothing, so any stored list under that key
            // stays; a non-null result becomes a one-element list.
            if (value.size() == 1) {
                Object invoke = value.get(0).invoke();
                if (invoke != null) {
                    if (BuiltInFictitiousFunctionClassFactory(invoke)) {
                        mutableMap.put(key, CollectionsKt.arrayListOf(invoke));
                    } else {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                }
            } else {
                // With several factories, every result is kept in order, nulls included, and only
                // non-null items are validated; the list always replaces the key's entry.
                int size = value.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object invoke2 = value.get(i).invoke();
                    if (invoke2 != null && !BuiltInFictitiousFunctionClassFactory(invoke2)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                    arrayList.add(invoke2);
                }
                mutableMap.put(key, arrayList);
            }
        }
        return mutableMap;
    }
}
