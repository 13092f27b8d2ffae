/*
 * Holds one static ExecutorService, built once at class load from a getCachedImage wrapping
 * "GAC_Transform" and the number 1. getExecutor returns that same instance every time.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class GacTransformExecutor {
    private static final ExecutorService executor = ManageAccountFragmentModule_ContributesManageMembershipSheetFragmentmanage_account_digital_release.BuiltInFictitiousFunctionClassFactory().BuiltInFictitiousFunctionClassFactory(new getCachedImage("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
