/*
 * Runs a one-shot task that creates a measurement client through removeHelper, stores it on that
 * helper, then initializes it with the context, the parameter bundle and version data for the
 * measurement dynamite module. The name, origin and log tag are forwarded only when
 * removeHelper.access$6000 accepts the name and origin; otherwise all three go as null. If no
 * client is created, the task logs a warning and stops, and any exception is passed to
 * removeHelper.handleError.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class DateFormats2 extends getCompoundPaddingBottom {
    final removeHelper helper;
    final String name;
    final String origin;
    final Context context;
    final Bundle params;

    DateFormats2(removeHelper helper, String name, String origin, Context context, Bundle params) {
        super(helper, true);
        this.helper = helper;
        this.name = name;
        this.origin = origin;
        this.context = context;
        this.params = params;
    }

    @Override // o.getCompoundPaddingBottom
    public final void execute() {
        String tagValue;
        String originValue;
        String nameValue;
        try {
            // Name, origin and tag are forwarded together or not at all.
            if (removeHelper.access$6000(this.helper, this.name, this.origin)) {
                originValue = this.origin;
                nameValue = this.name;
                tagValue = removeHelper.getLogTag(this.helper);
            } else {
                tagValue = null;
                originValue = null;
                nameValue = null;
            }
            com.google.android.gms.common.internal.Preconditions.checkNotNull(this.context);
            removeHelper.setMeasurementClient(this.helper, this.helper.createMeasurementClient(this.context, true));
            // The client is read back from the helper, so a null result from
            // createMeasurementClient ends the task here, before any module version is looked up.
            if (removeHelper.getMeasurementClient(this.helper) == null) {
                Log.w(removeHelper.getLogTag(this.helper), "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = DynamiteModule.accessgetALLcp(this.context, "com.google.android.gms.measurement.dynamite");
            int secondVersion = DynamiteModule.BuiltInFictitiousFunctionClassFactory(this.context, "com.google.android.gms.measurement.dynamite");
            // The higher of the two versions is passed on, along with whether the second is lower.
            // For example, 5 and 3 give 5 and true, while 3 and 3 give 3 and false.
            int max = Math.max(firstVersion, secondVersion);
            LazyJavaClassDescriptorLazyJavaClassTypeConstructorparameters1 initParameters = new LazyJavaClassDescriptorLazyJavaClassTypeConstructorparameters1(74029L, max, secondVersion < firstVersion, tagValue, nameValue, originValue, this.params, getDefaultRequestCode.fromContext(this.context));
            // timestamp is not declared in this class, so it is inherited from
            // getCompoundPaddingBottom.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(removeHelper.getMeasurementClient(this.helper)).initialize(ObjectWrapper.wrap(this.context), initParameters, timestamp);
        } catch (Exception e) {
            removeHelper.handleError(this.helper, e, true, false);
        }
    }
}
