/*
 * Holds the Activity, Context, Handler and window-animation value that a fragment manager needs
 * from its host, and supplies default behaviour for host callbacks that subclasses may override.
 * The package-private constructor creates the fragment manager and stores the other values. The
 * public constructor uses a FragmentActivity as both activity and context, with a new Handler and
 * 0. Starting an activity or an intent sender from a fragment is only allowed without a request
 * code, and getHost is left to subclasses.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.fragment.app.FragmentManager;

public abstract class ActivityFragmentHost<E> extends requestCurrentDeviceList {
    private final Activity activity;
    private final Context context;
    private final int windowAnimations;
    final FragmentManager fragmentManager;
    private final Handler handler;

    /**
     * The context and the handler each go through _deprecated_noTransform.ProtoBufTypeBuilder with
     * a null message before being stored, while the activity is stored as given.
     */
    ActivityFragmentHost(Activity activity, Context context, Handler handler, int i) {
        this.fragmentManager = new CircuitsWorkoutParameterCreator();
        this.activity = activity;
        this.context = _deprecated_noTransform.ProtoBufTypeBuilder(context, "context == null");
        this.handler = _deprecated_noTransform.ProtoBufTypeBuilder(handler, "handler == null");
        this.windowAnimations = i;
    }

    public ActivityFragmentHost(FragmentActivity fragmentActivity) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this(fragmentActivity, fragmentActivity, new Handler(), 0);
    }

    @Override
    public View aeW_(int i) {
        return null;
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
        return true;
    }

    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    }

    public boolean handlesKey(String key) {
        return false;
    }

    public void onRefresh() {
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle bundle) {
        // Only a requestCode of -1 gets past this check; any other value throws, because
        // delivering a result needs a FragmentActivity host.
        if (requestCode != -1) {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        }
        ContextCompat.startActivity(this.context, intent, bundle);
    }

    @java.lang.Deprecated
    public void startIntentSenderFromFragment(Fragment fragment, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (requestCode != -1) {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        }
        // The stored activity, not the context, is what gets passed on here, together with the
        // launch arguments as received.
        onRequestSuccess.Lj_(this.activity, intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public Handler getHandler() {
        return this.handler;
    }

    @java.lang.Deprecated
    public void requestFromFragment(Fragment fragment, String[] names, int requestCode) {
    }

    public Context getContext() {
        return this.context;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public abstract E getHost();
}
