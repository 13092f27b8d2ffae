package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The default bodies of DefaultLifecycleObserver's callbacks (they do nothing), for observers
 * that hand an event on to them.
 */
object LifecycleCallbacksDefaults {
    @JvmStatic fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
}
