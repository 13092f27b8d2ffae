/*
 * Implements TransitionSupport over android.transition: callers pass transitions as plain Object,
 * and each method casts them to Transition or TransitionSet. The target methods give view lists
 * only to leaf transitions that name no ID, name or type target, walking nested sets recursively.
 * addTargets and setTargets start from a set's own targets, while replaceTargets swaps one exact
 * view list for another. addHideListener, setTargetsOnStart and runOnTransitionEnd register
 * listeners that act when the running transition starts or ends, and the two merge methods combine
 * up to three transitions into one.
 */
package o;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class TransitionImpl extends TransitionSupport {

    /**
     * Only framework Transition objects pass; null yields false.
     */
    @Override
    public boolean isTransition(Object transition) {
        return transition instanceof Transition;
    }

    /**
     * A null transition gives null; otherwise Transition.clone gives a separate instance, so later
     * target edits on the copy leave the caller's transition as it is.
     */
    @Override
    public Object cloneTransition(Object transition) {
        Transition copy = null;
        if (transition != null) {
            copy = ((Transition) transition).clone();
        }
        return copy;
    }

    /**
     * Null gives null; addTargets and setTargets expect this wrapper, since both cast to
     * TransitionSet.
     */
    @Override
    public Object wrapInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    /**
     * Requires a non-null TransitionSet. The set's own targets are cleared and refilled through
     * addTransitioningViews from each entry of views. Then view is appended both there and to the
     * caller's views list, which is changed in place.
     */
    @Override
    public void addTargets(Object transitionSetObj, View view, ArrayList<View> views) {
        TransitionSet set = (TransitionSet) transitionSetObj;
        List<View> targets = set.getTargets();
        targets.clear();
        for (int i = 0, size = views.size(); i < size; i++) {
            addTransitioningViews(targets, views.get(i));
        }
        targets.add(view);
        views.add(view);
        // Runs after view joins views, so leaf transitions without targets receive view along with
        // the rest.
        addTargetsRecursive(set, views);
    }

    @Override
    public void setEpicenter(Object transitionObj, View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            // The bounds are taken once, here, so the epicenter stays where view was on screen at
            // this call even if view moves before the transition runs; a null view leaves the
            // callback unchanged.
            final Rect epicenter = new Rect();
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void addTargetsRecursive(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            for (int i = 0, count = set.getTransitionCount(); i < count; i++) {
                addTargetsRecursive(set.getTransitionAt(i), views);
            }
        } else if (!hasSimpleTarget(transition) && isNullOrEmpty(transition.getTargets())) {
            for (int i = 0, size = views.size(); i < size; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    /**
     * View targets don't count here, so callers check getTargets separately.
     */
    private static boolean hasSimpleTarget(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) ||
                !isNullOrEmpty(transition.getTargetNames()) ||
                !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object mergeTransitionsTogether(Object transition1Obj, Object transition2Obj,
                                           Object transition3Obj) {
        // Returns a new set even when all three are null, leaving it empty; its members run
        // together, which is the TransitionSet default ordering.
        TransitionSet transitionSet = new TransitionSet();
        if (transition1Obj != null) {
            transitionSet.addTransition((Transition) transition1Obj);
        }
        if (transition2Obj != null) {
            transitionSet.addTransition(((Transition) transition2Obj));
        }
        if (transition3Obj != null) {
            transitionSet.addTransition(((Transition) transition3Obj));
        }
        return transitionSet;
    }

    @Override
    public void addHideListener(Object transitionObj, final View v, final ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new Transition.TransitionListener() {

            @Override
            public void onTransitionStart(Transition transition) {
                // Redo the listener registration in the start phase
                TransitionHelper.removeTransitionListener(transition, this);
                TransitionHelper.addTransitionListener(transition, this);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                TransitionHelper.removeTransitionListener(transition, this);
                // At the end, v is set GONE and every view in views VISIBLE; the listener removes
                // itself first, so it acts once.
                v.setVisibility(View.GONE);
                for (int i = 0, size = views.size(); i < size; i++) {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    @Override
    public Object mergeTransitionsInOrder(Object transition1Obj, Object transition2Obj,
                                          Object transition3Obj) {
        Transition transition1 = (Transition) transition1Obj;
        Transition transition2 = (Transition) transition2Obj;
        Transition transition3 = (Transition) transition3Obj;
        Transition mergedTransition = null;
        // Only the first two are ordered sequentially. For example, (A, B, C) gives a set of [A
        // then B] that runs together with C, (A, null, null) returns A itself, and three nulls
        // return null.
        if (transition1 != null && transition2 != null) {
            mergedTransition = new TransitionSet()
                    .addTransition(transition1).addTransition(transition2)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (transition1 != null) {
            mergedTransition = transition1;
        } else if (transition2 != null) {
            mergedTransition = transition2;
        }
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (mergedTransition != null) {
                transitionSet.addTransition(mergedTransition);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        } else {
            return mergedTransition;
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        // A null transition makes TransitionManager use its default transition.
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public void setTargetsOnStart(
            Object transitionObj,
            final Object fromObj,
            final ArrayList<View> fromViews,
            final Object toObj,
            final ArrayList<View> toViews,
            final Object sharedTransitionViewObj,
            final ArrayList<View> sharedViews) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // newTargets is null, so each matching leaf loses its old views and gains none; a
                // leaf matches only when its view targets equal fromViews, toViews or sharedViews
                // exactly.
                if (fromObj != null) {
                    replaceTargets(fromObj, fromViews, null);
                }
                if (toObj != null) {
                    replaceTargets(toObj, toViews, null);
                }
                if (sharedTransitionViewObj != null) {
                    replaceTargets(sharedTransitionViewObj, sharedViews, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing itself here limits the retargeting to a single run of the transition.
                TransitionHelper.removeTransitionListener(transition, this);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    @Override
    public void runOnTransitionEnd(Fragment fragment, Object obj, CancellationToken handler, Runnable runnable) {
        Transition transition = (Transition) obj;

        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Only the end event runs the runnable; cancel, pause and resume do nothing.
                runnable.run();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    /**
     * A null set does nothing. Otherwise the set's own targets become sharedViews, and each leaf
     * whose targets equal views switches to sharedViews.
     */
    @Override
    public void setTargets(Object transitionObj, ArrayList<View> views, ArrayList<View> sharedViews) {
        TransitionSet set = (TransitionSet) transitionObj;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(sharedViews);
            replaceTargets(set, views, sharedViews);
        }
    }

    /**
     * The match test ignores order: leaf targets [a, b] with oldTargets [b, a] and newTargets [c]
     * end as [c], while targets [a] or [a, b, d] stay untouched. A null newTargets leaves a
     * matching leaf with no view targets.
     */
    public void replaceTargets(
            Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == oldTargets.size() &&
                    targets.containsAll(oldTargets)) {
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void addTarget(Object transitionObj, View target) {
        // Null transitions are skipped.
        if (transitionObj != null) {
            ((Transition) transitionObj).addTarget(target);
        }
    }

    @Override
    public void setEpicenterRect(Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            final Transition transition = (Transition) transitionObj;
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    // The Rect is read when the epicenter is requested, not when it is set, so the
                    // caller can still fill it in afterwards; a null or empty Rect gives no
                    // epicenter.
                    if (epicenter == null || epicenter.isEmpty()) {
                        return null;
                    }
                    return epicenter;
                }
            });
        }
    }

    /**
     * Static wrappers around addListener and removeListener, used by the listeners above.
     */
    static class TransitionHelper {

        static void addTransitionListener(Transition transition, Transition.TransitionListener listener) {
            transition.addListener(listener);
        }

        static void removeTransitionListener(Transition transition, Transition.TransitionListener listener) {
            transition.removeListener(listener);
        }
    }
}
