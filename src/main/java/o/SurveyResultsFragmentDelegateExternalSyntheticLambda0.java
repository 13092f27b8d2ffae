/*
 * A Parcelable that carries a list of fragment names and a list of FragmentEntryState entries.
 * writeToParcel writes the two lists in the same order the Parcel constructor reads them.
 * resolveFragments turns each name into a Fragment, using a live one from the given map or else
 * one instantiated from saved state in the registry's store. It keys those fragments by mWho, then
 * asks each entry to build its result against that map.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyResultsFragmentDelegateExternalSyntheticLambda0 implements Parcelable {
    public static final Parcelable.Creator<SurveyResultsFragmentDelegateExternalSyntheticLambda0> CREATOR = new Parcelable.Creator<SurveyResultsFragmentDelegateExternalSyntheticLambda0>() {
        @Override
        public SurveyResultsFragmentDelegateExternalSyntheticLambda0 createFromParcel(Parcel parcel) {
            return new SurveyResultsFragmentDelegateExternalSyntheticLambda0(parcel);
        }

        @Override
        public SurveyResultsFragmentDelegateExternalSyntheticLambda0[] newArray(int i) {
            return new SurveyResultsFragmentDelegateExternalSyntheticLambda0[i];
        }
    };
    final List<String> names;
    final List<FragmentEntryState> factories;

    SurveyResultsFragmentDelegateExternalSyntheticLambda0(List<String> list, List<FragmentEntryState> list2) {
        this.names = list;
        this.factories = list2;
    }

    public SurveyResultsFragmentDelegateExternalSyntheticLambda0(Parcel parcel) {
        // Must read in the same order writeToParcel writes: the string list first, then the typed
        // list.
        this.names = parcel.createStringArrayList();
        this.factories = parcel.createTypedArrayList(FragmentEntryState.CREATOR);
    }

    List<InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModalcore_release> resolveFragments(FragmentRegistry registry, Map<String, Fragment> map) {
        // Sized for the names, because each name adds at most one fragment.
        HashMap<String, Fragment> hashMap = new HashMap<>(this.names.size());
        for (String str : this.names) {
            Fragment fragment = map.get(str);
            // A live fragment from the caller's map takes priority over any saved state.
            if (fragment != null) {
                hashMap.put(fragment.mWho, fragment);
            } else {
                // Falls back to the registry's saved state. A name with neither a live fragment
                // nor saved state is skipped.
                FeatureStateOperationCallbackNativeFeatureStateOperationCallbackPeerCleaner state = registry.getStore().replaceSavedState(str, null);
                if (state != null) {
                    // Rebuilt with the registry's fragment factory and the host context's class
                    // loader, so fragment classes resolve as they would in the host.
                    Fragment restored = state.instantiate(registry.getFactory(), registry.getHost().getContext().getClassLoader());
                    // Keyed by the fragment's mWho rather than by the looked-up name, and the
                    // entries below resolve against that key.
                    hashMap.put(restored.mWho, restored);
                }
            }
        }
        ArrayList<InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModalcore_release> arrayList = new ArrayList<>();
        // Produces one result per entry, in the order the entries were stored.
        for (FragmentEntryState entry : this.factories) {
            arrayList.add(entry.instantiate(registry, hashMap));
        }
        return arrayList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.factories);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
