/*
 * Shared state and touch handling for a color wheel slider: the geometry and styling fields, the
 * current angle, and the thumb position that the subclass's draw stores. onTouchEvent starts a
 * drag only when a down event lands near that drawn thumb. On that down event and on each later
 * move, it turns the point into an angle, the angle into a value in the shared metrics, and
 * reports the resulting color to the optional listener. Up or cancel ends the drag. Subclasses
 * supply draw and the mapping between angle and value, and may refine updateAngleFromPoint.
 */
package app.ui.colorwheel.slider;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.ui.colorwheel.ColorBase;
import app.ui.colorwheel.Paints;
import app.color.listener.IndexListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSlider {
    public final ColorBase metrics;
    public final Paints paints;
    public int thumbColor;
    public float thumbStrokeWidth;
    public float thumbRadius;
    public int haloColor;
    public float haloSize;
    /**
     * Degrees from 0 to 360, measured clockwise from the positive x-axis because screen y grows
     * downward.
     */
    public double angle;
    public float arcRadius;
    public float strokeWidth;
    public float thumbX;
    public float thumbY;
    /**
     * Set only by a down event that hits the thumb; up and cancel clear it.
     */
    public boolean dragging;

    /**
     * May be null; every callback is guarded.
     */
    public IndexListener listener;

    public BaseSlider(ColorBase metrics, Paints paints) {

        if(metrics == null){
            Intrinsics.checkParameterIsNotNull(metrics, "metrics");
            throw null;
        } else if(paints == null){
            Intrinsics.checkParameterIsNotNull(paints, "paints");
            throw null;
        }

        this.metrics = metrics;
        this.paints = paints;
    }

    public abstract void draw(Canvas canvas);

    public final Paints getPaints() {
        return this.paints;
    }

    public final int getThumbColor() {
        return this.thumbColor;
    }

    public final float getThumbStrokeWidth() {
        return this.thumbStrokeWidth;
    }

    public final float getThumbRadius() {
        return this.thumbRadius;
    }

    public final int getHaloColor() {
        return this.haloColor;
    }

    public final float getHaloSize() {
        return this.haloSize;
    }

    public final float getThumbX() {
        return this.thumbX;
    }

    public final float getThumbY() {
        return this.thumbY;
    }

    public abstract void setAngleFromValue(float current);

    public void updateAngleFromPoint(float x, float y) {
        float rx = x - this.metrics.centerX;
        float ry = y - this.metrics.centerY;
        // acos gives 0 to 180 degrees; points above the center are mirrored to 180 to 360. A point
        // straight above the center gives acos(0) = 90, which becomes 270. At the exact center,
        // 0/0 makes the angle NaN.
        double cosine = rx / Math.sqrt(rx * rx + ry * ry);
        this.angle = Math.toDegrees(Math.acos(cosine));
        if (ry < 0) {
            this.angle = 360 - this.angle;
        }
    }

    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            throw null;
        }

        float x = event.getX();
        float y = event.getY();

        IndexListener listener;
        switch ( event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float radius = this.getThumbRadius();

                boolean touchedThumb;
                hitTest: {
                    // The thumb is grabbable within 20% beyond its radius
                    double grabRadius = radius + 0.2 * radius;
                    withinReach: {
                        // The hit test uses a square box, not a circle, around the last drawn
                        // thumb position: radius 20 gives a reach of 24, a 48 by 48 box.
                        if(x >= this.thumbX - grabRadius && x <= this.thumbX + grabRadius) {

                            if(y >= this.thumbY - grabRadius && y <= this.thumbY + grabRadius) {
                                break withinReach;
                            }
                        }

                        touchedThumb = false;
                        break hitTest;
                    }

                    touchedThumb = true;
                }

                if(touchedThumb) {
                    listener = this.listener;
                    if(listener != null) {
                        // Start is reported before the angle moves, so it carries the color from
                        // before the jump to the touch point.
                        listener.onStartTrackingTouch(this.metrics.toColor());
                    }

                    this.dragging = true;
                    // The thumb jumps to the touch point right away, not just on the next move.
                    this.updateAngleFromPoint(x, y);
                    this.updateValueFromAngle(this.angle);
                    listener = this.listener;
                    if(listener != null) {
                        listener.onColorChanged(this.metrics.toColor());
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel always clears dragging, but stop is only reported when a drag was active.
                if(this.dragging) {
                    listener = this.listener;

                    if(listener != null) {
                        listener.onStopTrackingTouch(this.metrics.toColor());
                    }
                }

                this.dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if(this.dragging) {
                    this.updateAngleFromPoint(x, y);
                    this.updateValueFromAngle(this.angle);
                    listener = this.listener;
                    if(listener != null) {
                        listener.onColorChanged(this.metrics.toColor());
                    }
                }
        }

        // True while a drag is active, so the event counts as consumed; a down event that misses
        // the thumb returns false.
        return this.dragging;
    }

    public abstract void updateValueFromAngle(double angle);

    public final void updateRadius(float width, float height) {
        // Example: width 200, thumbRadius 20, thumbStrokeWidth 4, strokeWidth 30 and height 10
        // give 200 - max(24, 30) - 10 = 160.
        this.arcRadius = width - Math.max(this.thumbRadius + this.thumbStrokeWidth, this.strokeWidth) - height;
    }
}
