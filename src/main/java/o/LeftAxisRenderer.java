/*
 * Renders an axis whose values run horizontally. Values are turned into x pixel positions through
 * the transformer, and the renderer then draws labels, the axis line, grid lines, a zero line and
 * limit lines across the content area. Labels and the axis line use the edge given by
 * getCertificatePinner() when the axis side is LEFT, and the edge given by
 * findIgnoreUnknownProperties() otherwise. Label positions live in an inherited array that
 * accessgetALLcp() resizes and refills. Paths and the point buffer are fields reused on every draw
 * and reset before each use.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class LeftAxisRenderer extends DatabaseModule {
    /**
     * Reused by bwR_ for the zero line, so drawing allocates no new Path.
     */
    protected Path clipLinePath = new Path();
    /**
     * Scratch buffer for one limit line, as x0, y0, x1, y1; bwY_ zeroes it before each pass.
     */
    protected float[] linePoints = new float[4];
    /**
     * Reused by bwY_ for every limit line and reset after each one is drawn.
     */
    protected Path linesPath = new Path();

    public LeftAxisRenderer(scrapOrRecycleView viewHandler, sendPredictedResult axis, getBatchEntryDependsOn transformer) {
        super(viewHandler, axis, transformer);
        // Sets left alignment on the paint that bwY_ uses for limit lines; bwY_ still sets the
        // alignment again for each label.
        this.findIgnoreUnknownProperties_5.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void findIgnoreUnknownProperties(float f, float f2, boolean z) {
        if (this.getOperatorextension_style_release.getPurchaseDetailsMap() > 10.0f && !this.getOperatorextension_style_release.SubSequence()) {
            setConstantValue entryForPixels = this.getCertificatePinner.findIgnoreUnknownProperties(this.getOperatorextension_style_release.ChannelKtcollect1(), this.getOperatorextension_style_release.getCertificatePinner());
            setConstantValue entryForPixels2 = this.getCertificatePinner.findIgnoreUnknownProperties(this.getOperatorextension_style_release.buildTransitiondefault(), this.getOperatorextension_style_release.getCertificatePinner());
            if (!z) {
                f = (float) entryForPixels.setIconSize;
                f2 = (float) entryForPixels2.setIconSize;
            } else {
                f = (float) entryForPixels2.setIconSize;
                f2 = (float) entryForPixels.setIconSize;
            }
            // Both x values have already been copied into f and f2, so nothing below reads the
            // point objects again.
            setConstantValue.findIgnoreUnknownProperties(entryForPixels);
            setConstantValue.findIgnoreUnknownProperties(entryForPixels2);
        }
        accessgetALLcp(f, f2);
    }

    @Override
    public void bwX_(Canvas canvas) {
        float yPos;
        // Labels are drawn only when both axis flags are set.
        if (this.scheduleImpl.hasFeature() && this.scheduleImpl.ClassifierNamePolicySHORT()) {
            float[] positions = accessgetALLcp();
            this.accessgetALLcp.setTypeface(this.scheduleImpl.btV_());
            this.accessgetALLcp.setTextSize(this.scheduleImpl.hasIncline());
            this.accessgetALLcp.setColor(this.scheduleImpl.isLayoutRequested());
            this.accessgetALLcp.setTextAlign(Paint.Align.CENTER);
            float offset = setSubtitlesOnClick.ProtoBufTypeBuilder(2.5f);
            // The height of a single "Q" serves as the text height for every label, so labels are
            // not measured one by one.
            float textHeight = setSubtitlesOnClick.bxo_(this.accessgetALLcp, "Q");
            sendPredictedResult.setIconSize dependency = this.scheduleImpl.getCallingPid();
            sendPredictedResult.findIgnoreUnknownProperties labelPosition = this.scheduleImpl.A();
            // On the LEFT side the baseline sits offset above the chosen edge. Text rises from its
            // baseline, so the glyphs end a gap of offset before that edge.
            if (dependency == sendPredictedResult.setIconSize.LEFT) {
                if (labelPosition == sendPredictedResult.findIgnoreUnknownProperties.OUTSIDE_CHART) {
                    yPos = this.getOperatorextension_style_release.getCertificatePinner();
                } else {
                    yPos = this.getOperatorextension_style_release.getCertificatePinner();
                }
                bwQ_(canvas, yPos - offset, positions, this.scheduleImpl.setCollection());
                return;
            }
            if (labelPosition == sendPredictedResult.findIgnoreUnknownProperties.OUTSIDE_CHART) {
                yPos = this.getOperatorextension_style_release.findIgnoreUnknownProperties();
            } else {
                yPos = this.getOperatorextension_style_release.findIgnoreUnknownProperties();
            }
            // On the other side the baseline is pushed past the edge by textHeight plus offset, so
            // the glyphs start a gap of offset beyond it and don't overlap the edge.
            bwQ_(canvas, yPos + textHeight + offset, positions, this.scheduleImpl.setCollection());
        }
    }

    @Override
    public void bwV_(Canvas canvas) {
        float[] line;
        // The axis line is a horizontal segment between the content's two horizontal ends, drawn
        // at the same edge the labels use for that side.
        if (this.scheduleImpl.hasFeature() && this.scheduleImpl.accessconstructMessage()) {
            this.setIconSize_4.setColor(this.scheduleImpl.ProtoBufTypeBuilder());
            this.setIconSize_4.setStrokeWidth(this.scheduleImpl.BuiltInFictitiousFunctionClassFactory());
            if (this.scheduleImpl.getCallingPid() == sendPredictedResult.setIconSize.LEFT) {
                line = new float[]{this.getOperatorextension_style_release.ChannelKtcollect1(), this.getOperatorextension_style_release.getCertificatePinner(), this.getOperatorextension_style_release.buildTransitiondefault(), this.getOperatorextension_style_release.getCertificatePinner()};
            } else {
                line = new float[]{this.getOperatorextension_style_release.ChannelKtcollect1(), this.getOperatorextension_style_release.findIgnoreUnknownProperties(), this.getOperatorextension_style_release.buildTransitiondefault(), this.getOperatorextension_style_release.findIgnoreUnknownProperties()};
            }
            canvas.drawLine(line[0], line[1], line[2], line[3], this.setIconSize_4);
        }
    }

    @Override
    protected void bwQ_(Canvas canvas, float f, float[] positions, float f2) {
        this.accessgetALLcp.setTypeface(this.scheduleImpl.btV_());
        this.accessgetALLcp.setTextSize(this.scheduleImpl.hasIncline());
        this.accessgetALLcp.setColor(this.scheduleImpl.isLayoutRequested());
        int i = this.scheduleImpl.HttpsURLConnectionExtension1() ^ true ? 1 : 0;
        int i2 = this.scheduleImpl.getNameOrBuilderList() ? this.scheduleImpl.LocationPuck3DCreator : this.scheduleImpl.LocationPuck3DCreator - 1;
        while (i < i2) {
            canvas.drawText(this.scheduleImpl.findIgnoreUnknownProperties(i), positions[i * 2], f - f2, this.accessgetALLcp);
            i++;
        }
    }

    @Override
    protected float[] accessgetALLcp() {
        if (this.buildTransitiondefault.length != this.scheduleImpl.LocationPuck3DCreator * 2) {
            this.buildTransitiondefault = new float[(this.scheduleImpl.LocationPuck3DCreator * 2)];
        }
        float[] positions = this.buildTransitiondefault;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = this.scheduleImpl.accessconstructMessage[i / 2];
        }
        this.getCertificatePinner.findIgnoreUnknownProperties(positions);
        return positions;
    }

    @Override
    public RectF bwS_() {
        this.ChannelKtcollect1.set(this.getOperatorextension_style_release.bxB_());
        this.ChannelKtcollect1.inset(-this.ProtoBufTypeBuilder.getPurchaseDetailsMap(), 0.0f);
        return this.ChannelKtcollect1;
    }

    @Override
    protected Path bwT_(Path path, int i, float[] positions) {
        path.moveTo(positions[i], this.getOperatorextension_style_release.getCertificatePinner());
        path.lineTo(positions[i], this.getOperatorextension_style_release.findIgnoreUnknownProperties());
        return path;
    }

    @Override
    protected void bwR_(Canvas canvas) {
        int save = canvas.save();
        this.ViewportPluginDefaultImpls.set(this.getOperatorextension_style_release.bxB_());
        this.ViewportPluginDefaultImpls.inset(-this.scheduleImpl.HttpsURLConnectionExtension2(), 0.0f);
        canvas.clipRect(this.ViewportPluginDefaultImpls);
        setConstantValue entryForPixels = this.getCertificatePinner.setIconSize(0.0f, 0.0f);
        this.readMillis.setColor(this.scheduleImpl.localizeLabels());
        this.readMillis.setStrokeWidth(this.scheduleImpl.HttpsURLConnectionExtension2());
        Path path = this.clipLinePath;
        path.reset();
        path.moveTo(((float) entryForPixels.setIconSize) - 1.0f, this.getOperatorextension_style_release.getCertificatePinner());
        path.lineTo(((float) entryForPixels.setIconSize) - 1.0f, this.getOperatorextension_style_release.findIgnoreUnknownProperties());
        canvas.drawPath(path, this.readMillis);
        canvas.restoreToCount(save);
    }

    @Override
    public void bwY_(Canvas canvas) {
        java.util.List<_Nestfgetimpl> lines = this.scheduleImpl.updateHead();
        if (lines != null && lines.size() > 0) {
            float[] points = this.linePoints;
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = 0.0f;
            points[3] = 0.0f;
            Path path = this.linesPath;
            path.reset();
            for (int i = 0; i < lines.size(); i++) {
                _Nestfgetimpl line = lines.get(i);
                if (line.hasFeature()) {
                    int save = canvas.save();
                    this.OverwritingInputMerger.set(this.getOperatorextension_style_release.bxB_());
                    this.OverwritingInputMerger.inset(-line.ChannelKtcollect1(), 0.0f);
                    canvas.clipRect(this.OverwritingInputMerger);
                    points[0] = line.BuiltInFictitiousFunctionClassFactory();
                    points[2] = line.BuiltInFictitiousFunctionClassFactory();
                    this.getCertificatePinner.findIgnoreUnknownProperties(points);
                    points[1] = this.getOperatorextension_style_release.getCertificatePinner();
                    points[3] = this.getOperatorextension_style_release.findIgnoreUnknownProperties();
                    path.moveTo(points[0], points[1]);
                    path.lineTo(points[2], points[3]);
                    this.findIgnoreUnknownProperties_5.setStyle(Paint.Style.STROKE);
                    this.findIgnoreUnknownProperties_5.setColor(line.setIconSize());
                    this.findIgnoreUnknownProperties_5.setPathEffect(line.bud_());
                    this.findIgnoreUnknownProperties_5.setStrokeWidth(line.ChannelKtcollect1());
                    canvas.drawPath(path, this.findIgnoreUnknownProperties_5);
                    // Resetting the path here keeps each line's segment from being redrawn with
                    // the next line's paint.
                    path.reset();
                    String label = line.ProtoBufTypeBuilder();
                    // No label is drawn when the text is null or empty.
                    if (!(label == null || label.equals(""))) {
                        this.findIgnoreUnknownProperties_5.setStyle(line.bue_());
                        // The dash effect is cleared so it doesn't apply to the label text; this
                        // paint is shared with the stroke drawn just above.
                        this.findIgnoreUnknownProperties_5.setPathEffect(null);
                        this.findIgnoreUnknownProperties_5.setColor(line.isLayoutRequested());
                        this.findIgnoreUnknownProperties_5.setTypeface(line.btV_());
                        this.findIgnoreUnknownProperties_5.setStrokeWidth(0.5f);
                        this.findIgnoreUnknownProperties_5.setTextSize(line.hasIncline());
                        // Labels sit clear of the line by its width plus clearIsEncore()
                        // horizontally, and by 2 units (converted through setSubtitlesOnClick)
                        // plus setCollection() vertically.
                        float xOffset = line.ChannelKtcollect1() + line.clearIsEncore();
                        float yOffset = setSubtitlesOnClick.ProtoBufTypeBuilder(2.0f) + line.setCollection();
                        _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory labelPosition = line.accessgetALLcp();
                        // The top positions add the measured text height so that the glyphs hang
                        // below the top edge. The bottom positions only subtract yOffset, because
                        // the text rises from its baseline.
                        if (labelPosition == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_TOP) {
                            float textHeight = setSubtitlesOnClick.bxo_(this.findIgnoreUnknownProperties_5, label);
                            this.findIgnoreUnknownProperties_5.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, points[0] + xOffset, this.getOperatorextension_style_release.getCertificatePinner() + yOffset + textHeight, this.findIgnoreUnknownProperties_5);
                        } else if (labelPosition == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_BOTTOM) {
                            this.findIgnoreUnknownProperties_5.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, points[0] + xOffset, this.getOperatorextension_style_release.findIgnoreUnknownProperties() - yOffset, this.findIgnoreUnknownProperties_5);
                        } else if (labelPosition == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_TOP) {
                            this.findIgnoreUnknownProperties_5.setTextAlign(Paint.Align.RIGHT);
                            float textHeight2 = setSubtitlesOnClick.bxo_(this.findIgnoreUnknownProperties_5, label);
                            canvas.drawText(label, points[0] - xOffset, this.getOperatorextension_style_release.getCertificatePinner() + yOffset + textHeight2, this.findIgnoreUnknownProperties_5);
                        } else {
                            this.findIgnoreUnknownProperties_5.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, points[0] - xOffset, this.getOperatorextension_style_release.findIgnoreUnknownProperties() - yOffset, this.findIgnoreUnknownProperties_5);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
