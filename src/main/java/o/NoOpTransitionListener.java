package o;

import androidx.transition.Transition;

/**
 * Every callback has an empty body, so subclasses can override only the events they need.
 */
public class NoOpTransitionListener implements Transition.TransitionListener {
    @Override
    public void BuiltInFictitiousFunctionClassFactory(Transition transition) {
    }

    @Override
    public void findIgnoreUnknownProperties(Transition transition) {
    }

    @Override
    public void setIconSize(Transition transition) {
    }

    @Override
    public void ProtoBufTypeBuilder(Transition transition) {
    }

    @Override
    public void accessgetALLcp(Transition transition) {
    }
}
