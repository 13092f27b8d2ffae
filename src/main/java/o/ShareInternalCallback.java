package o;

/**
 * Callback type of the share utility; ShareInternalUtilityExternalSyntheticLambda1 implements it
 * without a body, so it declares no methods.
 */
public interface ShareInternalCallback {}
