package com.cytato.painteroftheworld.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.camera2.AppActivityBase;
import app.camera.CameraSourceManager;

/**
 * View that draws a {@link Bitmap} over the camera live feed and detects touch gestures.
 */
public class DrawingView extends View {
    public Bitmap bitmap = null;               // Bitmap object that contains the image that is drawn over the camera live feed.
    public Rect bitmapBounds = null;          // Bitmap bounds used to position the bitmap over the live feed.

    public CameraSourceManager cameraController;   // Reference to the camera controller, used for changing the zoom.
    public Double pinchDistance;                   // Auxiliary variable to store the distance between 2 fingers.

    public final Object lock = new Object();     // Mutex to keep thread safe.

    public DrawingView(Context context) {
        super(context);
        setDrawingCacheEnabled(true);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawingCacheEnabled(true);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setDrawingCacheEnabled(true);
    }

    /**
     * Pythagorean theorem.
     *
     * Obtain the distance between 2 pointers.
     *
     * @param event {@link MotionEvent} that has the position of 2 fingers touching the screen.
     * @return the distance between these positions.
     */
    public final double pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Requires at least two pointers; with fewer, getX(1) throws, which the callers catch.
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Clear the {@link Bitmap} object that is drawn over the camera live feed.
     */
    public void clearBitmap() {
        // The lock guards against onDraw reading the bitmap while it is being recycled.
        synchronized (this.lock) {
            if (this.bitmap != null) {
                this.bitmap.recycle();
                this.bitmap = null;
            }
            // Bounds are reset even when there is no bitmap, so onDraw draws nothing afterwards.
            this.bitmapBounds = null;
        }
        this.postInvalidate();
    }

    /**
     * Set the {@link Bitmap} that will be drawn over the camera live feed.
     *
     * @param argBitmap the bitmap to be drawn.
     */
    public void setBitmap(Bitmap argBitmap) {
        synchronized (this.lock) {
            if (argBitmap != null) {
                // An immutable copy is kept and the argument is recycled, so callers must not use
                // the bitmap they passed in afterwards. A null argument leaves the current bitmap
                // in place.
                this.bitmap = argBitmap.copy(argBitmap.getConfig(), false);
                this.bitmapBounds = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
                argBitmap.recycle();
            }
        }
        this.postInvalidate();
    }

    /**
     * Check the touch event (or events if there is pinch mode involved) and make the corresponding behavior.
     *
     * @param event          the event in which the user has touched the screen.
     * @param handler        the handler that schedules the long press action.
     * @param longPressAction the action to be done if long press is done.
     * @return true if the event was consumed.
     */
    public boolean handleTouch(MotionEvent event, Handler handler, AppActivityBase.TouchTask longPressAction) {
        // Masking drops the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            // at touch down start the long press detection.
            case MotionEvent.ACTION_DOWN: {
                // The long press fires after 500 ms unless a second finger, a lift or a cancel
                // removes it first.
                handler.postDelayed(longPressAction, 500);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // if touching 2 fingers and the pinch distance has been calculated earlier compare pinch distances to know if zooming is required.
                if (pinchDistance != null) {
                    try {
                        // The 50 px hysteresis zooms one step per 50 px of spread change, and
                        // resetting pinchDistance makes each step relative to the last one.
                        if (pointerDistance(event) > (pinchDistance + 50)) {
                            pinchDistance = pointerDistance(event);
                            this.cameraController.setZoomLevel(true, -1);
                            return true;
                        } else if (pointerDistance(event) < (pinchDistance - 50)) {
                            pinchDistance = pointerDistance(event);
                            this.cameraController.setZoomLevel(false, -1);
                            return true;
                        }
                    } catch (Exception ex) {
                        pinchDistance = null;
                    }
                }
            }
            return false;
            // at pointer down cancel the long press check, if 2 fingers touch the screen calculate the pinch distance.
            case MotionEvent.ACTION_POINTER_DOWN: {
                handler.removeCallbacks(longPressAction);
                try {
                    // Pinch mode starts only when the fingers begin more than 50 px apart.
                    if (pointerDistance(event) > 50) {
                        pinchDistance = pointerDistance(event);
                    }
                } catch (Exception ex) {
                    pinchDistance = null;
                    return false;
                }
            }
            return true;
            // at pointer up, touch up and cancel nullify the pinch distance and the long press handler.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                handler.removeCallbacks(longPressAction);
                // Lifting any finger ends pinch mode; a new second finger must go down before
                // zooming resumes.
                pinchDistance = null;
            }
            return false;
            default:
                return false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        synchronized (this.lock) {
            if (this.bitmap != null && this.bitmapBounds != null) {
                // The bitmap is drawn beneath whatever the superclass draws.
                canvas.drawBitmap(this.bitmap, null, this.bitmapBounds, null);
            }
        }
        super.onDraw(canvas);
    }

}
