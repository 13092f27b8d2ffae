/*
 * Declares what a host of LifecycleCallback objects must supply: registering and finding callbacks
 * by a String key, its Activity, and starting an activity for a result.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface PropertySerializerMapDouble {
    void addCallback(String str, LifecycleCallback lifecycleCallback);

    Activity getActivity();

    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    void startActivityForResult(Intent intent, int i);
}
