/*
 * Boolean-typed subclass whose constructor hands its superclass
 * r8lambdaEp804PHJqY2_YHqdT6FHp632sgE.ProtoBufTypeBuilder(context, model).setIconSize().
 * accessgetALLcp reads the flag from the repository, and BuiltInFictitiousFunctionClassFactory
 * returns its negation.
 */
package o;

import android.content.Context;

public class NegatedAppDataFlow extends r8lambdaU9_6_rWTPYt4iXEhIgSRUt4DeLI<Boolean> {
    public NegatedAppDataFlow(Context context, getOneofStoredType model) {
        super(r8lambdaEp804PHJqY2_YHqdT6FHp632sgE.ProtoBufTypeBuilder(context, model).setIconSize());
    }

    @Override
    boolean accessgetALLcp(ensurePathsIsMutable repository) {
        return repository.BuiltInFictitiousFunctionClassFactory.getCertificatePinner();
    }

    @Override
    boolean BuiltInFictitiousFunctionClassFactory(Boolean data) {
        // Unboxing: a null Boolean throws NullPointerException here.
        return !data;
    }
}
