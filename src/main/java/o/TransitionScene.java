package o;

import android.view.ViewGroup;

public class TransitionScene {
    private ViewGroup mSceneRoot;
    private java.lang.Runnable mEnterAction;

    public void fire() {
        // Runs the enter action only while this is still the current scene of its root
        if (getCurrent(mSceneRoot) == this && mEnterAction != null) {
            mEnterAction.run();
        }
    }

    /**
     * Stored as a view tag, so each root keeps one current scene and a later call replaces it.
     */
    static void setCurrent(ViewGroup sceneRoot, TransitionScene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    /**
     * Returns null when no scene has been set on this root.
     */
    public static TransitionScene getCurrent(ViewGroup sceneRoot) {
        return (TransitionScene) sceneRoot.getTag(R.id.transition_current_scene);
    }
}
