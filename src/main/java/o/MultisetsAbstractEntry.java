/*
 * Wraps an android.graphics.Paint behind the
 * MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0 interface. Plain properties such as
 * alpha, color, stroke width, cap, join, miter limit, style and filter quality go straight to
 * static helpers in setPageIdfacebook_common_release, which receive the wrapped Paint. Shader,
 * color filter and path effect are written to the Paint and also kept in fields, and their getters
 * return those fields. Blend mode is kept as a cached int so that a repeated setting can skip the
 * Paint.
 */
package o;

import android.graphics.Paint;
import android.graphics.Shader;

public final class MultisetsAbstractEntry implements MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0 {
    /**
     * Holds the last color filter passed to
     * BuiltInFictitiousFunctionClassFactory(MultiFieldValueClassRepresentation); setIconSize()
     * returns it without reading the Paint. It is null until first set.
     */
    private MultiFieldValueClassRepresentation BuiltInFictitiousFunctionClassFactory;
    /**
     * Holds the last path effect given to setIconSize(clearPublicDependency); ChannelKtcollect1()
     * returns this field.
     */
    private clearPublicDependency ProtoBufTypeBuilder;
    /**
     * Holds the last shader given to setShader; getShader() reports this field, not a value read
     * back from the Paint.
     */
    private Shader setIconSize;
    /**
     * The wrapped Paint, passed as the first argument to every setPageIdfacebook_common_release
     * helper call in this class.
     */
    private Paint findIgnoreUnknownProperties;
    /**
     * Cached blend mode. The constructor seeds it from setCollection(), and
     * ProtoBufTypeBuilder(int) compares against it before touching the Paint.
     */
    private int accessgetALLcp;

    public MultisetsAbstractEntry() {
        // Takes its Paint from setPageIdfacebook_common_release.createPaint() and then runs the
        // Paint-taking constructor.
        this(setPageIdfacebook_common_release.createPaint());
    }

    public MultisetsAbstractEntry(Paint paint) {
        this.findIgnoreUnknownProperties = paint;
        // The blend-mode cache starts from this value rather than from the Paint, so it keeps that
        // value until ProtoBufTypeBuilder(int) stores a new one.
        this.accessgetALLcp = getLiveRideRefreshFrequency.findIgnoreUnknownProperties.setCollection();
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public float accessgetALLcp() {
        return setPageIdfacebook_common_release.getAlpha(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void findIgnoreUnknownProperties(float f) {
        setPageIdfacebook_common_release.setAlpha(this.findIgnoreUnknownProperties, f);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void accessgetALLcp(boolean z) {
        setPageIdfacebook_common_release.setAntiAlias(this.findIgnoreUnknownProperties, z);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public long findIgnoreUnknownProperties() {
        // Color comes back as a long, the same width that
        // BuiltInFictitiousFunctionClassFactory(long) accepts.
        return setPageIdfacebook_common_release.getColor(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void BuiltInFictitiousFunctionClassFactory(long j) {
        setPageIdfacebook_common_release.setColor(this.findIgnoreUnknownProperties, j);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void ProtoBufTypeBuilder(int i) {
        // The cache and the Paint change only when the two-int helper returns false for (cached,
        // requested). When it returns true, the method leaves both untouched, which avoids a
        // setBlendMode call on the Paint.
        if (!getLiveRideRefreshFrequency.findIgnoreUnknownProperties(this.accessgetALLcp, i)) {
            this.accessgetALLcp = i;
            setPageIdfacebook_common_release.setBlendMode(this.findIgnoreUnknownProperties, i);
        }
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void findIgnoreUnknownProperties(int i) {
        setPageIdfacebook_common_release.setStyle(this.findIgnoreUnknownProperties, i);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public float registerStringToReplace() {
        return setPageIdfacebook_common_release.getStrokeWidth(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void setIconSize(float f) {
        setPageIdfacebook_common_release.setStrokeWidth(this.findIgnoreUnknownProperties, f);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public int getCertificatePinner() {
        return setPageIdfacebook_common_release.getStrokeCap(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void accessgetALLcp(int i) {
        setPageIdfacebook_common_release.setStrokeCap(this.findIgnoreUnknownProperties, i);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public int buildTransitiondefault() {
        return setPageIdfacebook_common_release.getStrokeJoin(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void BuiltInFictitiousFunctionClassFactory(int i) {
        setPageIdfacebook_common_release.setStrokeJoin(this.findIgnoreUnknownProperties, i);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public float accessconstructMessage() {
        return setPageIdfacebook_common_release.getStrokeMiterLimit(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void accessgetALLcp(float f) {
        setPageIdfacebook_common_release.setStrokeMiterLimit(this.findIgnoreUnknownProperties, f);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public int getPurchaseDetailsMap() {
        return setPageIdfacebook_common_release.getFilterQuality(this.findIgnoreUnknownProperties);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void setIconSize(int i) {
        setPageIdfacebook_common_release.setFilterQuality(this.findIgnoreUnknownProperties, i);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void setShader(Shader shader) {
        this.setIconSize = shader;
        // Records the shader locally and also applies it to the Paint. Later calls to getShader()
        // return the recorded object.
        setPageIdfacebook_common_release.setShader(this.findIgnoreUnknownProperties, shader);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void BuiltInFictitiousFunctionClassFactory(MultiFieldValueClassRepresentation multiFieldValueClassRepresentation) {
        this.BuiltInFictitiousFunctionClassFactory = multiFieldValueClassRepresentation;
        // Same pattern as setShader: the filter is stored for setIconSize() and applied to the
        // Paint.
        setPageIdfacebook_common_release.setColorFilter(this.findIgnoreUnknownProperties, multiFieldValueClassRepresentation);
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public void setIconSize(clearPublicDependency dependency) {
        setPageIdfacebook_common_release.setPathEffect(this.findIgnoreUnknownProperties, dependency);
        // Here the Paint is updated first and the field second; ChannelKtcollect1() returns the
        // stored path effect.
        this.ProtoBufTypeBuilder = dependency;
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public Shader getShader() {
        return this.setIconSize;
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public clearPublicDependency ChannelKtcollect1() {
        return this.ProtoBufTypeBuilder;
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public MultiFieldValueClassRepresentation setIconSize() {
        return this.BuiltInFictitiousFunctionClassFactory;
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public int BuiltInFictitiousFunctionClassFactory() {
        // Returns the cached blend mode, never one queried from the Paint.
        return this.accessgetALLcp;
    }

    @Override // o.MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0
    public Paint getPaint() {
        // Hands out the wrapped Paint itself. Changes made to it directly are not reflected in the
        // cached shader, filter, path effect or blend mode.
        return this.findIgnoreUnknownProperties;
    }
}
