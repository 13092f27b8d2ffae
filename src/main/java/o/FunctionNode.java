/*
 * Represents a callable value with named parameters, a list of body statements and a captured
 * scope. The two-argument ProtoBufTypeBuilder derives a local scope from the captured one through
 * accessgetALLcp. It binds each parameter name in that scope to the matching argument, evaluated
 * in the caller's scope, and then evaluates the body statements in order. The first statement
 * whose result is a Closure ends the call with that Closure's findIgnoreUnknownProperties value;
 * otherwise the call yields OverwritingInputMerger.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionNode extends getUploadLogsFieldBuilder {

    protected final List parameterNames;
    protected lastSupportedVersionWithThisLanguageVersion scope;

    protected final List body;

    /**
     * Copy constructor used by the no-argument ProtoBufTypeBuilder: the parameter and body lists
     * are new ArrayLists, so later changes to one node's lists do not affect the other, but the
     * scope reference is shared.
     */
    private FunctionNode(FunctionNode other) {
        super(other.ProtoBufTypeBuilder);
        this.parameterNames = new ArrayList(other.parameterNames.size());
        this.parameterNames.addAll(other.parameterNames);
        this.body = new ArrayList(other.body.size());
        this.body.addAll(other.body);
        this.scope = other.scope;
    }

    @Override // o.getUploadLogsFieldBuilder
    public final skipRawBytesSlowPath ProtoBufTypeBuilder() {
        return new FunctionNode(this);
    }

    @Override // o.getUploadLogsFieldBuilder
    public final skipRawBytesSlowPath ProtoBufTypeBuilder(lastSupportedVersionWithThisLanguageVersion lastsupportedversionwiththislanguageversion, List list) {
        lastSupportedVersionWithThisLanguageVersion localScope = this.scope.accessgetALLcp();
        // Parameters beyond the supplied arguments get OverwritingInputMerger, and extra arguments
        // are ignored; for example, two names and one argument bind the first name to the
        // evaluated argument and the second to OverwritingInputMerger.
        for (int i = 0; i < this.parameterNames.size(); i++) {
            if (i < list.size()) {
                // Arguments are evaluated in the caller's scope, not the local one, so they cannot
                // see parameters bound earlier in this loop.
                localScope.setIconSize((String) this.parameterNames.get(i), lastsupportedversionwiththislanguageversion.ProtoBufTypeBuilder((skipRawBytesSlowPath) list.get(i)));
            } else {
                localScope.setIconSize((String) this.parameterNames.get(i), skipRawBytesSlowPath.OverwritingInputMerger);
            }
        }
        Iterator it = this.body.iterator();
        while (it.hasNext()) {
            skipRawBytesSlowPath statement = (skipRawBytesSlowPath) it.next();
            skipRawBytesSlowPath result = localScope.ProtoBufTypeBuilder(statement);
            // A getConstantValue result makes the same statement run a second time in the local
            // scope, and only that second result is tested for Closure.
            if (result instanceof getConstantValue) {
                result = localScope.ProtoBufTypeBuilder(statement);
            }
            if (result instanceof Closure) {
                return ((Closure) result).findIgnoreUnknownProperties();
            }
        }
        return skipRawBytesSlowPath.OverwritingInputMerger;
    }

    /**
     * Each entry of list contributes its ChannelKtcollect1() string as a parameter name, in order,
     * and an empty list gives no parameters; body is copied, so the caller can change list2
     * afterwards without affecting the node.
     */
    public FunctionNode(String str, List list, List list2, lastSupportedVersionWithThisLanguageVersion lastsupportedversionwiththislanguageversion) {
        super(str);
        this.parameterNames = new ArrayList();
        this.scope = lastsupportedversionwiththislanguageversion;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.parameterNames.add(((skipRawBytesSlowPath) it.next()).ChannelKtcollect1());
            }
        }
        this.body = new ArrayList(list2);
    }
}
