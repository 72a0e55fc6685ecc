/*
 * Draws a slider as an arc around the wheel center, from startAngle through sweepAngle degrees,
 * filled with a sweep gradient, with a round thumb at the current angle. Subclasses supply the
 * gradient colors and positions, the index of the metrics.values slot they edit, and the value at
 * the arc end. BaseSlider turns a touch into an angle. This class snaps angles that fall in the
 * uncovered gap to the nearer arc end and maps the angle to a value linearly; setAngleFromValue is
 * the inverse mapping. draw rebuilds the gradient and recolors the thumb from metrics on every
 * call.
 */
package app.ui.colorwheel.slider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import androidx.core.graphics.ColorUtils;

import app.ui.colorwheel.ColorBase;
import app.ui.colorwheel.Paints;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class ArcSlider extends BaseSlider {

    /**
     * The value at the arc end; both mapping methods scale between 0 at startAngle and this value
     * at the end.
     */
    public abstract float getMaxValue();

    /**
     * Index of the slot in metrics.values that updateValueFromAngle writes.
     */
    public abstract int getValueIndex();

    /**
     * draw overwrites the first getStopCount() entries, so the array must hold at least that many.
     */
    public abstract float[] getPositions();

    /**
     * Should be at least 2: with 1, the position step divides by zero and gives NaN.
     */
    public abstract int getStopCount();

    /**
     * Passed with getPositions() to SweepGradient, which requires both arrays to have the same
     * length.
     */
    public abstract int[] getColors();

    /**
     * draw passes a copy of metrics.values and ignores the result.
     */
    public abstract int[] prepareStops(float[] stops);

    /**
     * Degrees, measured clockwise from the positive x-axis as in Canvas.drawArc.
     */
    public final float sweepAngle;
    public final float startAngle;

    public Shader gradientShader;
    /**
     * Starts as {hue 0, saturation 0.8, lightness 1}. draw overwrites the hue and the lightness
     * each time, and the saturation stays 0.8.
     */
    public final float[] thumbStrokeHsl;

    public final Matrix rotationMatrix;
    /**
     * Built once on the first draw and reused after that, so later changes to arcRadius or to the
     * center are picked up only if this is reset to null.
     */
    public RectF arcBounds;

    /**
     * Wraps at most once: start 300 and sweep 120 give 420, which becomes 60.
     */
    public final float endAngle() {
        float endAngle = this.startAngle + this.sweepAngle;
        if(endAngle > 360) {
            endAngle-= 360;
        }

        return endAngle;
    }

    public void draw(Canvas canvas) {

        if (canvas == null) {
            Intrinsics.checkParameterIsNotNull(canvas, "canvas");
            throw null;
        }

        Paint shaderPaint = this.getPaints().shaderPaint;

        shaderPaint.setStyle(Paint.Style.STROKE);
        shaderPaint.setStrokeCap(Paint.Cap.ROUND);

        if (this.arcBounds == null) {
            float left = this.metrics.centerX - this.arcRadius;
            float top = this.metrics.centerY - this.arcRadius;
            float right = this.metrics.centerX + this.arcRadius;
            float bottom = this.metrics.centerY + this.arcRadius;
            this.arcBounds = new RectF(left, top, right, bottom);
        }

        RectF bounds = this.arcBounds;
        if(bounds != null) {

            // The halo is drawn first, underneath, as a solid arc wider than the stroke by the
            // halo size on each side (stroke 10 and halo 3 give 16). It is white when haloColor is
            // 0.
            if(this.getHaloSize() > 0) {
                shaderPaint.setShader(null);
                shaderPaint.setColor(this.getHaloColor() == 0 ? Color.WHITE : this.getHaloColor());
                shaderPaint.setStrokeWidth(this.strokeWidth + 2 * this.getHaloSize());
                canvas.drawArc(bounds, this.startAngle, this.sweepAngle, false, shaderPaint);
            }

            // Restores the normal width after the wider halo pass.
            shaderPaint.setStrokeWidth(this.strokeWidth);
            ColorBase colorBase = this.metrics;
            float[] values = colorBase.values;
            // Copied so prepareStops can change the stops without touching metrics.values. Its
            // return value is ignored.
            float[] stops = Arrays.copyOf(values, values.length);
            this.prepareStops(stops);
            int stopCount = this.getStopCount();

            // Positions are fractions of a full turn: a sweep of 270 with 4 stops gives a step of
            // 90 degrees, so the stops are 0, 0.25, 0.5 and 0.75.
            for(int index = 0; index < stopCount; ++index) {
                this.getPositions()[index] = this.sweepAngle / (this.getStopCount() - 1.0F) * index / 360.0F;
            }

            this.gradientShader = new SweepGradient(colorBase.centerX, colorBase.centerY, this.getColors(), this.getPositions());
            // Rotates the gradient so that position 0 sits near startAngle, moved back by
            // strokeWidth/3/density degrees. For example, start 135, stroke 30 and density 2 give
            // 130.
            this.rotationMatrix.setRotate(this.startAngle - this.strokeWidth / 3.0F / colorBase.density, colorBase.centerX, colorBase.centerY);
            Shader shader = this.gradientShader;
            if(shader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shader");
                throw null;
            }

            shader.setLocalMatrix(this.rotationMatrix);
            shader = this.gradientShader;
            if(shader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shader");
                throw null;
            }

            shaderPaint.setShader(shader);
            canvas.drawArc(bounds, this.startAngle, this.sweepAngle, false, shaderPaint);
        }

        // Places the thumb on the arc at the current angle; because screen y grows downward, angle
        // 90 lies directly below the center.
        this.thumbX = (float)(this.metrics.centerX + this.arcRadius * Math.cos(Math.toRadians(this.angle)));
        this.thumbY = (float)(this.metrics.centerY + this.arcRadius * Math.sin(Math.toRadians(this.angle)));
        Paint indicatorPaint = this.getPaints().indicatorPaint;
        indicatorPaint.setStyle(Paint.Style.FILL);
        int indicatorColor = this.metrics.toColor();
        indicatorPaint.setColor(indicatorColor);
        canvas.drawCircle(this.getThumbX(), this.getThumbY(), this.getThumbRadius(), indicatorPaint);

        // A nonzero thumbColor is used as given. At 0, a ring lightness is chosen from the current
        // color instead.
        if(this.getThumbStrokeWidth() > 0) {
            int strokeColor;
            if(this.getThumbColor() != 0) {
                strokeColor = this.getThumbColor();
            } else {
                // Pick a stroke lightness that stands out against the current color
                this.thumbStrokeHsl[0] = this.metrics.getHue();
                double whiteContrast = ColorUtils.calculateContrast(indicatorColor, Color.WHITE);
                // Contrast with black minus contrast with white: a white fill gives 21 - 1 = 20,
                // so the lightness is 0 and the ring is black; a black fill gives -20, so the
                // lightness is 1 and the ring is white.
                double contrastDiff = ColorUtils.calculateContrast(indicatorColor, Color.BLACK) - whiteContrast;
                float lightness;
                if (contrastDiff > 16) {
                    lightness = 0.0F;
                } else if (contrastDiff > 10) {
                    lightness = 0.1F;
                } else if (contrastDiff > 6) {
                    lightness = 0.2F;
                } else if (contrastDiff > 4) {
                    lightness = 0.3F;
                } else if (contrastDiff > 2) {
                    lightness = 0.4F;
                } else if (contrastDiff > 0) {
                    lightness = 0.5F;
                } else if (contrastDiff > -2) {
                    lightness = 0.6F;
                } else if (contrastDiff > -4) {
                    lightness = 0.7F;
                } else if (contrastDiff > -8) {
                    lightness = 0.8F;
                } else if (contrastDiff > -12) {
                    lightness = 0.9F;
                } else {
                    lightness = 1.0F;
                }

                this.thumbStrokeHsl[2] = lightness;
                strokeColor = ColorUtils.HSLToColor(this.thumbStrokeHsl);
            }

            indicatorPaint.setColor(strokeColor);
            indicatorPaint.setStyle(Paint.Style.STROKE);
            indicatorPaint.setStrokeWidth(this.getThumbStrokeWidth());
            canvas.drawCircle(this.getThumbX(), this.getThumbY(), this.getThumbRadius(), indicatorPaint);
        }
    }

    public void updateAngleFromPoint(float x, float y) {
        super.updateAngleFromPoint(x, y);
        // The gap outside the arc is split at its middle, and each half snaps to its nearer end.
        // For start 135 and sweep 270, the end is 45 and gapMiddle is 90, so 70 becomes 45 and 100
        // becomes 135.
        float halfGap = (360.0F - this.sweepAngle) / 2.0F;
        float gapMiddle = this.endAngle() + halfGap;
        if(this.endAngle() < this.startAngle) {
            if(this.angle >= this.endAngle() && this.angle <= gapMiddle) {
                this.angle = this.endAngle();
                return;
            }

            if(this.angle >= gapMiddle && this.angle <= this.startAngle) {
                this.angle = this.startAngle;
            }

        } else if(this.endAngle() > this.startAngle) {
            // For start 60 and sweep 270, the end is 330 and gapMiddle is 375, which wraps to 15.
            // Angles from 330 up to 360 and from 0 to 15 snap to 330; angles from 15 to 60 snap to
            // 60.
            if(gapMiddle > 360.0F) {
                gapMiddle-= 360.0F;
                if(this.angle >= this.endAngle() && this.angle <= 360.0F || this.angle >= 0.0F && this.angle <= gapMiddle) {
                    this.angle = this.endAngle();
                    return;
                }

                if(this.angle >= gapMiddle && this.angle <= this.startAngle) {
                    this.angle = this.startAngle;
                }

            } else {
                // For start 10 and sweep 200, the end is 210 and gapMiddle is 285. Angles from 210
                // to 285 snap to 210; angles from 285 to 360 and from 0 to 10 snap to 10. When end
                // equals start, no branch applies and nothing snaps.
                if(this.angle >= this.endAngle() && this.angle <= gapMiddle) {
                    this.angle = this.endAngle();
                    return;
                }

                if(this.angle >= gapMiddle && this.angle <= 360.0F || this.angle >= 0.0F && this.angle <= this.startAngle) {
                    this.angle = this.startAngle;
                }

            }
        }
    }

    public void updateValueFromAngle(double angle) {
        // Angles below the start are moved up one turn so that the offset grows along the arc.
        // With start 135, sweep 270 and max 1, angle 45 becomes 405 and gives value 1.
        double unwrapped = angle < this.startAngle ? angle + 360.0F : angle;
        double offset = unwrapped - this.startAngle;
        float value = (float)(offset / this.sweepAngle * this.getMaxValue());
        this.metrics.values[this.getValueIndex()] = value;
    }

    @Override
    public void setAngleFromValue(float current) {
        // The result is not wrapped: value 1 with start 135 and sweep 270 gives 405, which cos and
        // sin in draw place at 45.
        this.angle = current / this.getMaxValue() * this.sweepAngle + this.startAngle;
    }

    public ArcSlider(ColorBase metrics, Paints paints, float sweepAngle, float startAngle) {
        super(metrics, paints);

        if (metrics == null){
            Intrinsics.checkParameterIsNotNull(metrics, "metrics");
            throw null;
        } else if(paints == null) {
            Intrinsics.checkParameterIsNotNull(paints, "paints");
            throw null;
        }

        this.sweepAngle = sweepAngle;
        this.startAngle = startAngle;
        this.rotationMatrix = new Matrix();
        this.thumbStrokeHsl = new float[]{0.0F, 0.8F, 1.0F};
        // The thumb starts in the middle of the arc.
        this.angle = this.sweepAngle / 2 + this.startAngle;
    }
}
