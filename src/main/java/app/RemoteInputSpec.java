/*
 * Holds the settings for one Android RemoteInput and turns them into platform RemoteInput objects.
 * toRemoteInputs maps an array element by element through toRemoteInput, which hands each spec to
 * RemoteInputImpl.buildRemoteInput. The nested helper classes wrap RemoteInput calls. Settings
 * that belong to newer API levels are applied only when Build.VERSION.SDK_INT reaches those
 * levels.
 */
package app;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class RemoteInputSpec {
    private Set<String> allowedDataTypes;
    private CharSequence[] choices;
    private int editChoicesBeforeSending;
    private Bundle extras;
    private boolean allowFreeFormInput;
    private CharSequence label;
    private String resultKey;

    /**
     * True only when free-form input is off, there are no choices (null or an empty array) and at
     * least one allowed data type is set. For example, free-form off, choices null and types
     * {"image/png"} gives true, while a single choice makes it false.
     */
    public boolean isDataOnly() {
        return !isAllowFreeFormInput() && (getChoices() == null || getChoices().length == 0) && getAllowedDataTypes() != null && !getAllowedDataTypes().isEmpty();
    }

    /**
     * A null array gives null rather than an empty array. Otherwise the result has the same length
     * and order, with one RemoteInput per spec.
     */
    static RemoteInput[] toRemoteInputs(RemoteInputSpec[] remoteInputSpecArr) {
        if (remoteInputSpecArr == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputSpecArr.length];
        for (int i = 0; i < remoteInputSpecArr.length; i++) {
            remoteInputArr[i] = toRemoteInput(remoteInputSpecArr[i]);
        }
        return remoteInputArr;
    }

    /**
     * Each call builds a new RemoteInput from the spec's current getters.
     */
    static RemoteInput toRemoteInput(RemoteInputSpec remoteInputSpec) {
        return RemoteInputImpl.buildRemoteInput(remoteInputSpec);
    }

    public String getResultKey() {
        return this.resultKey;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public CharSequence[] getChoices() {
        return this.choices;
    }

    public boolean isAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    static class RemoteInputImpl {
        static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }

        /**
         * The Object argument must be a RemoteInput array at runtime, or the cast throws
         * ClassCastException.
         */
        static void addResultsToIntent(Object obj, Intent intent, Bundle bundle) {
            RemoteInput.addResultsToIntent((RemoteInput[]) obj, intent, bundle);
        }

        /**
         * Key, label, choices, free-form flag and extras always go on the builder. Allowed data
         * types are added one by one with allow set to true, but only on API 26 and up. The
         * edit-choices mode is set only on API 29 and up, so older devices drop both settings. A
         * null type set adds nothing.
         */
        public static RemoteInput buildRemoteInput(RemoteInputSpec remoteInputSpec) {
            RemoteInput.Builder addExtras = new RemoteInput.Builder(remoteInputSpec.getResultKey()).setLabel(remoteInputSpec.getLabel()).setChoices(remoteInputSpec.getChoices()).setAllowFreeFormInput(remoteInputSpec.isAllowFreeFormInput()).addExtras(remoteInputSpec.getExtras());
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> allowedDataTypes = remoteInputSpec.getAllowedDataTypes();
                if (allowedDataTypes != null) {
                    for (String str : allowedDataTypes) {
                        DataResultsImpl.setAllowDataType(addExtras, str, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                EditChoicesImpl.setEditChoicesBeforeSending(addExtras, remoteInputSpec.getEditChoicesBeforeSending());
            }
            return addExtras.build();
        }
    }

    static class DataResultsImpl {
        static Map<String, Uri> getDataResultsFromIntent(Intent intent, String str) {
            return RemoteInput.getDataResultsFromIntent(intent, str);
        }

        /**
         * The spec is first converted to a fresh RemoteInput, because the platform call takes the
         * platform type.
         */
        static void addDataResultToIntent(RemoteInputSpec remoteInputSpec, Intent intent, Map<String, Uri> map) {
            RemoteInput.addDataResultToIntent(RemoteInputSpec.toRemoteInput(remoteInputSpec), intent, map);
        }

        /**
         * Callers pass a platform RemoteInput typed as Object; anything else fails the cast.
         */
        static Set<String> getAllowedDataTypes(Object obj) {
            return ((RemoteInput) obj).getAllowedDataTypes();
        }

        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    static class EditChoicesImpl {
        /**
         * The argument must be a platform RemoteInput for the cast to succeed.
         */
        static int getEditChoicesBeforeSending(Object obj) {
            return ((RemoteInput) obj).getEditChoicesBeforeSending();
        }

        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }

    public int getEditChoicesBeforeSending() {
        return this.editChoicesBeforeSending;
    }
}
