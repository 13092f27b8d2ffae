/*
 * Keeps a BaseHandler.Helper after passing it through ArgumentChecks.create under the label
 * "helper".
 */
package o;

public final class ParamTypeHelper extends BaseHandler {
    private final BaseHandler.Helper helper;

    public ParamTypeHelper(BaseHandler.Helper helper) {
        this.helper = ArgumentChecks.create(helper, "helper");
    }
}
