/*
 * Runs the main screen on top of AppActivityBase. onCreate first fills the base class's dependency
 * fields in initComponents, then sets activity_main, and that layout's notification calls
 * onViewChanged to look up views, attach click and touch listeners and call initViews. The order
 * matters: the listener must be registered before setContentView notifies, or onViewChanged never
 * runs. showSnackbar and onPictureSaved rerun the base behaviour on the UI thread, onPictureTaken
 * moves the base handling to a background task, and IntentBuilder_ starts this activity from
 * another Context.
 */
package com.cytato.painteroftheworld.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.camera2.AppActivityBase;
import app.camera.ImageAnalyzer;
import app.camera.SharedCameraSource;
import app.prefs.ActivityComponent;
import app.ui.feedback.ViewBinder;
import app.ui.popup.MenuController;
import app.ui.popup.PhotoController;

import com.cytato.painteroftheworld.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of {@link AppActivityBase} that sets up its dependencies, views and listeners.
 */
@SuppressLint("Registered")
public final class MainActivity_ extends AppActivityBase implements HasViews, OnViewChangedListener {
    /**
     * Holds the listeners registered while it is the current notifier; each setContentView
     * overload hands it this activity as the view finder.
     */
    public final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped to this activity's helper only for initComponents and the
        // base onCreate, then restored, so nested creations register with their own helper.
        OnViewChangedNotifier backupInstance = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        // Runs before super.onCreate, so every field it assigns is already set by the time the
        // base onCreate runs.
        this.initComponents();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(backupInstance);
        // Setting content after the notifier is restored means view binding goes through this instance's
        // helper only.
        this.setContentView(R.layout.activity_main);
    }

    /**
     * Init dependency injected objects.
     */
    public final void initComponents() {
        this.preferences = new ActivityComponent(this);
        // Registers with whichever notifier is current, which here is injectionHelper; that
        // registration is what lets setContentView reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The camera source and analyzer come from getInstance(this), while the popups and the
        // loader below are constructed for this activity.
        this.cameraHolder = SharedCameraSource.getInstance(this);
        this.frameProcessor = ImageAnalyzer.getInstance(this);
        this.colorPickerPopup = new MenuController(this);
        this.infoPopup = new PhotoController(this);
        this.progressLoader = new ViewBinder(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies the helper after the layout is in place, so the
        // views it looks up through internalFindViewById(int) already exist.
        this.getDelegate().setContentView(layoutResID);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.getDelegate().setContentView(view, params);
        this.injectionHelper.notifyViewChanged(this);
    }

    /**
     * Creates a builder for starting this activity.
     */
    public static IntentBuilder_ intent(Context context) {
        // Usage: MainActivity_.intent(context).startForResult(code) launches the activity through
        // the returned builder.
        return new IntentBuilder_(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A wrong target type fails with ClassCastException at the caller, not here.
        return findViewById(id);
    }

    @Override
    public void showSnackbar(final int text, final int color) {
        // Posts the base showSnackbar to the UI thread with an empty id and zero delay, so it runs
        // on the main thread whichever thread calls it; text and color are final so the Runnable
        // can capture them.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // super call
                MainActivity_.super.showSnackbar(text, color);
            }
        }, 0L);
    }

    /**
     * Binds the views and their listeners once the content view is set.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        // A view absent from the layout comes back null, and each listener below is attached only
        // when its view was found, so a missing view is skipped rather than failing.
        this.cameraPreview = viewFinder.internalFindViewById(R.id.camera_source_preview);
        this.drawingView = viewFinder.internalFindViewById(R.id.drawing_view);
        this.colorPaletteButton = viewFinder.internalFindViewById(R.id.color_palette_button);
        this.clearSelectionButton = viewFinder.internalFindViewById(R.id.clear_selection_button);
        controlsLayout = viewFinder.internalFindViewById(R.id.buttons_layout);
        // These three buttons are needed only to attach listeners, so they stay locals instead of
        // fields.
        View galleryButton_ = viewFinder.internalFindViewById(R.id.gallery_button);
        View infoButton_ = viewFinder.internalFindViewById(R.id.info_button);
        View takePhotoButton_ = viewFinder.internalFindViewById(R.id.take_photo_button);

        if (this.colorPaletteButton != null) {
            this.colorPaletteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showColorPicker();
                }
            });
        }

        if (this.clearSelectionButton != null) {
            this.clearSelectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearSelection();
                }
            });
        }

        if (galleryButton_ != null) {
            galleryButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGallery();
                }
            });
        }

        if (infoButton_ != null) {
            infoButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInfo();
                }
            });
        }

        if (takePhotoButton_ != null) {
            takePhotoButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePicture();
                }
            });
        }

        if (this.drawingView != null) {
            this.drawingView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // This one-argument handleTouch is the activity's own method; the anonymous
                    // listener has no such member, so the call resolves to the enclosing activity,
                    // not to DrawingView's three-argument version.
                    handleTouch(event);
                    // Returning true consumes every touch event, whatever handleTouch does with
                    // it.
                    return true;
                }
            });
        }

        // Runs last, after every field and listener above has been set.
        this.initViews();
    }

    @Override
    public void onPictureSaved(final boolean error) {
        // Same pattern as showSnackbar: the base onPictureSaved always runs on the UI thread, with
        // error captured as final.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // super call
                MainActivity_.super.onPictureSaved(error);
            }
        }, 0L);
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        // Moves the base picture handling off the calling thread onto a background task with an
        // empty id and no delay; data and camera are captured as they are.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                // super call
                try {
                    MainActivity_.super.onPictureTaken(data, camera);
                } catch (Throwable cause) {
                    // Any Throwable, Errors included, goes to the default uncaught handler for the
                    // executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        });
    }

    @Override
    public void setContentView(View view) {
        // Unlike the other two overloads, this one goes through super.setContentView rather than
        // getDelegate(); either way the helper is notified afterward.
        super.setContentView(view);
        this.injectionHelper.notifyViewChanged(this);
    }

    /**
     * The builder targets MainActivity_ through the base builder; nothing sets its fragment field.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public Fragment fragment;
        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // requestCode is not used here; the stored intent goes to context.startActivity and
            // the returned PostActivityStarter wraps the same context.
            context.startActivity(intent);
            return new PostActivityStarter(context);
        }
    }
}
