/*
 * Package-private interface, so only types in package o can name it. Every method takes an int
 * first and may throw IOException, and the overloads under each name differ by the remaining
 * arguments: int, long, float, double, boolean, String, ordinalDate, List, List with a boolean, or
 * Object with FitnessDisciplineWhenMappings. Each of its fourteen names has an (int, List,
 * boolean) form.
 */
package o;

import java.io.IOException;
import java.util.List;

interface maxOfOrNull_JOV_ifY
{
    void BuiltInFictitiousFunctionClassFactory(final int p0, final int p1) throws IOException;
    
    /**
     * Overload choice is fixed at compile time by the argument's static type: passing 7 picks the
     * int form above, and 7L picks this long form.
     */
    void BuiltInFictitiousFunctionClassFactory(final int p0, final long p1) throws IOException;
    
    void BuiltInFictitiousFunctionClassFactory(final int p0, final List p1, final boolean p2) throws IOException;
    
    void BuiltInFictitiousFunctionClassFactory(final int p0, final ordinalDate p1) throws IOException;
    
    /**
     * A boolean second argument selects this form; no other name has a boolean-only overload.
     */
    void BuiltInFictitiousFunctionClassFactory(final int p0, final boolean p1) throws IOException;
    
    void ChannelKtcollect1(final int p0, final List p1, final boolean p2) throws IOException;
    
    void OverwritingInputMerger(final int p0, final List p1, final boolean p2) throws IOException;
    
    void ProtoBufTypeBuilder(final int p0, final int p1) throws IOException;
    
    void ProtoBufTypeBuilder(final int p0, final long p1) throws IOException;
    
    /**
     * Deprecated, so a call draws a compiler deprecation warning; findIgnoreUnknownProperties
     * declares the same (int, Object, FitnessDisciplineWhenMappings) shape without the mark.
     */
    @Deprecated
    void ProtoBufTypeBuilder(final int p0, final Object p1, final FitnessDisciplineWhenMappings p2) throws IOException;
    
    void ProtoBufTypeBuilder(final int p0, final List p1, final boolean p2) throws IOException;
    
    void ViewportPluginDefaultImpls(final int p0, final List p1, final boolean p2) throws IOException;
    
    void accessconstructMessage(final int p0, final List p1, final boolean p2) throws IOException;
    
    /**
     * Four numeric overloads: 2.5f binds to the float form and 2.5 to the double form, while an
     * int argument binds to the int form rather than widening to long.
     */
    void accessgetALLcp(final int p0, final double p1) throws IOException;
    
    void accessgetALLcp(final int p0, final float p1) throws IOException;
    
    void accessgetALLcp(final int p0, final int p1) throws IOException;
    
    void accessgetALLcp(final int p0, final long p1) throws IOException;
    
    void accessgetALLcp(final int p0, final List p1, final boolean p2) throws IOException;
    
    void buildTransitiondefault(final int p0, final List p1, final boolean p2) throws IOException;
    
    /**
     * The one-argument forms of this name and of setIconSize are both deprecated; their
     * two-argument forms are not.
     */
    @Deprecated
    void findIgnoreUnknownProperties(final int p0) throws IOException;
    
    void findIgnoreUnknownProperties(final int p0, final int p1) throws IOException;
    
    void findIgnoreUnknownProperties(final int p0, final long p1) throws IOException;
    
    void findIgnoreUnknownProperties(final int p0, final Object p1, final FitnessDisciplineWhenMappings p2) throws IOException;
    
    void findIgnoreUnknownProperties(final int p0, final List p1) throws IOException;
    
    void findIgnoreUnknownProperties(final int p0, final List p1, final boolean p2) throws IOException;
    
    void getCertificatePinner(final int p0, final int p1) throws IOException;
    
    void getCertificatePinner(final int p0, final List p1, final boolean p2) throws IOException;
    
    void getPurchaseDetailsMap(final int p0, final List p1, final boolean p2) throws IOException;
    
    void registerStringToReplace(final int p0, final List p1, final boolean p2) throws IOException;
    
    @Deprecated
    void setIconSize(final int p0) throws IOException;
    
    void setIconSize(final int p0, final int p1) throws IOException;
    
    void setIconSize(final int p0, final long p1) throws IOException;
    
    /**
     * setIconSize is the only name here with a String overload.
     */
    void setIconSize(final int p0, final String p1) throws IOException;
    
    void setIconSize(final int p0, final List p1) throws IOException;
    
    void setIconSize(final int p0, final List p1, final boolean p2) throws IOException;
    
    void updateHead(final int p0, final List p1, final boolean p2) throws IOException;
}
