/*
 * Function that turns a thrown Throwable into an ErrorResult by handing it to the Translator given
 * at construction.
 */
package o;

public final class ErrorMapper implements ThrowingFunction {
    private static int flowState;
    private static int flowCounter = 1;
    public final RequestErrors.Translator factory;

    public ErrorMapper(RequestErrors.Translator translator) {
        this.factory = translator;
    }

    @Override // o.ThrowingFunction
    public final Object apply(Object obj) throws Exception {
        int i = 2 % 2;
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        RequestErrors.Translator translator = this.factory;
        // The input must be a Throwable; any other object fails this cast with ClassCastException
        // before translation is attempted.
        Throwable th = (Throwable) obj;
        ErrorResult result;
        if (i3 == 0) {
            result = translator.translate(th);
            int i4 = 65 / 0;
        } else {
            result = translator.translate(th);
        }
        return result;
    }
}
