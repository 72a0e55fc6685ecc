package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.color.gradient.hsl.HslColor;
import app.color.gradient.hsl.HueGradient;
import app.color.gradient.hsl.LightnessGradient;
import app.color.gradient.hsl.SaturationGradient;
import app.color.listener.IndexListener;
import app.ui.colorwheel.Paints;
import app.ui.colorwheel.slider.ArcSlider;

/**
 * HSL picker: a hue ring around a saturation arc on the left and a lightness arc on the right,
 * each with a thumb that a drag moves. Starts at pure red.
 */
public class HSLColorPicker extends View {

    final HslColor color;
    final Paints paints = new Paints();
    final HueGradient hue;
    final SaturationGradient saturation;
    final LightnessGradient lightness;
    final ArcSlider[] sliders;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Hue 0, saturation 1, lightness 0.5 is pure red.
        color = new HslColor(0f, 0f, new float[]{0f, 1f, 0.5f}, density, 3);
        // Full ring from 0; the arcs span 100..260 and 280..80, leaving gaps at the top and bottom.
        hue = new HueGradient(color, paints, 360f, 0f);
        saturation = new SaturationGradient(color, paints, 160f, 100f);
        lightness = new LightnessGradient(color, paints, 160f, 280f);
        sliders = new ArcSlider[]{hue, saturation, lightness};
        for (ArcSlider slider : sliders) {
            // Sizes are in dp, turned into pixels by the screen density.
            slider.thumbRadius = 12f * density;
            slider.thumbStrokeWidth = 3f * density;
            slider.strokeWidth = 8f * density;
            // Each thumb starts at its own component of the shared color.
            slider.setAngleFromValue(color.values[slider.getValueIndex()]);
        }
    }

    public void setColorSelectionListener(IndexListener listener) {
        for (ArcSlider slider : sliders) {
            slider.listener = listener;
        }
    }

    /**
     * Moves the thumbs to the color's hue, saturation and lightness. The listener is not told.
     */
    public void setColor(int colorHex) {
        // colorToHSL fills the shared array in place, so every slider reads the new hue,
        // saturation and lightness from it.
        ColorUtils.colorToHSL(colorHex, color.values);
        for (ArcSlider slider : sliders) {
            slider.setAngleFromValue(color.values[slider.getValueIndex()]);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        color.centerX = w / 2f;
        color.centerY = h / 2f;
        // Radius of the largest circle that fits the view.
        float radius = Math.min(w, h) / 2f;
        // The inner arcs sit inside the hue ring's thumb, with a small space between.
        float inset = 2f * (hue.thumbRadius + hue.thumbStrokeWidth) + 4f * color.density;
        // At density 1 the inset is 2 * (12 + 3) + 4 = 34 px, taken from the thumb sizes set in
        // the constructor.
        hue.updateRadius(radius, 0f);
        saturation.updateRadius(radius, inset);
        lightness.updateRadius(radius, inset);
        for (ArcSlider slider : sliders) {
            // Cleared so that no slider keeps the bounds it had at the old size.
            slider.arcBounds = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ArcSlider slider : sliders) {
            slider.draw(canvas);
        }
    }

    /** Every slider sees every event; only a drag that began on a thumb consumes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (ArcSlider slider : sliders) {
            // |= does not short-circuit, so later sliders still receive the event after an earlier
            // one has handled it.
            handled |= slider.onTouchEvent(event);
        }
        if (handled) {
            // Redraws only when a thumb actually moved.
            invalidate();
        }
        return handled;
    }
}
