/*
 * Implements the FragmentTransitionHelper operations on top of AndroidX Transition objects. The
 * base API passes them around as plain Object, and each method casts them back. Transitions are
 * combined into TransitionSet trees by wrapInTransitionSet, createTransitionSet and
 * mergeTransitions. addTargets and updateTargets walk those trees recursively and change only leaf
 * transitions. Listeners installed by setupStartEndTransitions, setupTransitionListener and
 * setupFragmentTransition toggle view visibility, swap targets or run a completion Runnable when a
 * transition starts or ends. captureEpicenter and setEpicenterRect pin the epicenter to a fixed
 * rectangle.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

public class AndroidxTransitionHelper extends FragmentTransitionHelper {
    @Override
    public boolean isTransition(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object obj) {
        if (obj != null) {
            // Null passes through as null; any other value must be a Transition, or the cast
            // throws ClassCastException.
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override
    public Object wrapInTransitionSet(Object obj) {
        // Null stays null. Otherwise the result is a new set whose only child is the given
        // transition.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    @Override
    public void replaceTargets(Object obj, View view, ArrayList<View> views) {
        // obj must be a TransitionSet. The list returned by getTargets is cleared and refilled
        // through addTransitioningViews for each entry of views. Then view is appended both to the
        // set's targets and to the caller's views list, so views is changed in place. Finally
        // addTargets pushes the enlarged list to every leaf that has no targets.
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            addTransitioningViews(targets, views.get(i));
        }
        targets.add(view);
        views.add(view);
        addTargets(transitionSet, views);
    }

    @Override
    public void captureEpicenter(Object obj, View view) {
        // A null view leaves the epicenter unchanged. The bounds are read once, now, into rect,
        // and the callback returns that same Rect later, so the view moving afterwards is not
        // reflected.
        if (view != null) {
            Transition transition = (Transition) obj;
            final Rect rect = new Rect();
            getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition t) {
                    return rect;
                }
            });
        }
    }

    @Override
    public void addTargets(Object obj, ArrayList<View> views) {
        Transition transition = (Transition) obj;
        // A null transition is ignored. A TransitionSet never gets targets itself; the recursion
        // hands views to each child, so only leaf transitions are targeted.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addTargets(transitionSet.getTransitionAt(i), views);
            }
        } else if (hasEmptyTargetLists(transition) && !isNotEmpty(transition.getTargets())) {
            // Reached only for a leaf whose three lists checked by hasEmptyTargetLists are all
            // empty and which has no targets yet.
            int size = views.size();
            for (int i = 0; i < size; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    /**
     * True only when all three lists fail isNotEmpty.
     */
    private static boolean hasEmptyTargetLists(Transition transition) {
        return !isNotEmpty(transition.ViewportPluginDefaultImpls()) && !isNotEmpty(transition.registerStringToReplace()) && !isNotEmpty(transition.accessconstructMessage());
    }

    @Override
    public Object createTransitionSet(Object first, Object second, Object third) {
        // Null arguments are skipped, so passing three nulls gives an empty set. No setOrdering
        // call is made, so the children keep the TransitionSet default of playing together.
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((Transition) first);
        }
        if (second != null) {
            transitionSet.addTransition((Transition) second);
        }
        if (third != null) {
            transitionSet.addTransition((Transition) third);
        }
        return transitionSet;
    }

    @Override
    public void setupStartEndTransitions(Object obj, final View view, final ArrayList<View> shownViews) {
        ((Transition) obj).addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // Removing and then re-adding this listener keeps it registered, so
                // onTransitionEnd still reaches it.
                transition.removeListener(this);
                transition.addListener(this);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
                // 8 and 0 are View.GONE and View.VISIBLE. At the end, view is hidden and each view
                // in shownViews is shown. The listener removes itself first, so this runs for a
                // single end.
                view.setVisibility(8);
                int size = shownViews.size();
                for (int i = 0; i < size; i++) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }
            }

            // The remaining callbacks of the listener interface do nothing here.
            @Override
            public void setIconSize(Transition transition) {
            }

            @Override
            public void BuiltInFictitiousFunctionClassFactory(Transition transition) {
            }

            @Override
            public void findIgnoreUnknownProperties(Transition transition) {
            }
        });
    }

    @Override
    public Object mergeTransitions(Object firstObj, Object secondObj, Object thirdObj) {
        Transition first = (Transition) firstObj;
        Transition second = (Transition) secondObj;
        Transition third = (Transition) thirdObj;
        // If either first or second is null, the other one is used alone; both null gives null.
        if (first == null || second == null) {
            first = first != null ? first : second;
        } else {
            // setOrdering(1) is TransitionSet.ORDERING_SEQUENTIAL, so second starts only after
            // first ends.
            first = new TransitionSet().addTransition(first).addTransition(second).setOrdering(1);
        }
        if (third == null) {
            return first;
        }
        // A non-null third runs alongside the earlier result in an outer set with the default
        // together ordering. For example, A, B, C gives Set(Seq(A, B), C), while null, null, C
        // gives Set(C).
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition(first);
        }
        transitionSet.addTransition(third);
        return transitionSet;
    }

    @Override
    public void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionScheduler.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public void setupTransitionListener(Object obj, final Object firstTransition, final ArrayList<View> firstViews, final Object secondTransition, final ArrayList<View> secondViews, final Object thirdTransition, final ArrayList<View> thirdViews) {
        ((Transition) obj).addListener(new SimpleTransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // At start, each non-null transition has the views in its list removed from leaves
                // whose targets match that list exactly. Passing null as newTargets means nothing
                // is added in their place.
                Object first = firstTransition;
                if (first != null) {
                    AndroidxTransitionHelper.this.updateTargets(first, firstViews, null);
                }
                Object second = secondTransition;
                if (second != null) {
                    AndroidxTransitionHelper.this.updateTargets(second, secondViews, null);
                }
                Object third = thirdTransition;
                if (third != null) {
                    AndroidxTransitionHelper.this.updateTargets(third, thirdViews, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing itself at the end limits the target swap to this one run of the
                // transition.
                transition.removeListener(this);
            }
        });
    }

    @Override
    public void setupFragmentTransition(Fragment fragment, Object obj, CancellationHandle cancellationHandle, final Runnable runnable) {
        final Transition transition = (Transition) obj;
        // Cancelling the handle calls the transition's BuiltInFictitiousFunctionClassFactory
        // method.
        cancellationHandle.setOnCancelListener(new CancellationHandle.OnCancelListener() {
            @Override
            public void onCancel() {
                transition.BuiltInFictitiousFunctionClassFactory();
            }
        });
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void findIgnoreUnknownProperties(Transition transition) {
            }

            @Override
            public void BuiltInFictitiousFunctionClassFactory(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void setIconSize(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // runnable runs on every end callback, because this listener never removes itself.
                runnable.run();
            }
        });
    }

    @Override
    public void resetTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet transitionSet = (TransitionSet) obj;
        // A null set is ignored. The set's own targets become newTargets, then each leaf whose
        // targets equal oldTargets gets newTargets in their place.
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            updateTargets(transitionSet, oldTargets, newTargets);
        }
    }

    // Swaps oldTargets for newTargets on every leaf transition whose targets are exactly oldTargets.
    public void updateTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                updateTargets(transitionSet.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (hasEmptyTargetLists(transition)) {
            List<View> targets = transition.getTargets();
            // Matching is by size plus containsAll, so order is ignored. For example, targets [A,
            // B] match oldTargets [B, A], but [A, B, C] do not. A null newTargets means zero
            // additions, so matching leaves only lose their targets.
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int newCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < newCount; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (int index = oldTargets.size() - 1; index >= 0; index--) {
                    transition.removeTarget(oldTargets.get(index));
                }
            }
        }
    }

    @Override
    public void addTarget(Object obj, View view) {
        // A null transition is ignored.
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    @Override
    public void setEpicenterRect(Object obj, final Rect rect) {
        // A null transition is ignored. The callback returns the caller's own Rect object, so
        // later changes to it are seen.
        if (obj != null) {
            ((Transition) obj).setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition t) {
                    return rect;
                }
            });
        }
    }
}
