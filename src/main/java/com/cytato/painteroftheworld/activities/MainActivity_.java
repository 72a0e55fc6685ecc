package com.cytato.painteroftheworld.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.shared.core.activities.AppActivityBase;
import app.camera.ImageAnalyzer;
import app.camera.SharedCameraSource;
import app.shared.core.components.ActivityComponent;
import app.shared.core.controllers.MenuController;
import app.shared.core.controllers.PhotoController;
import app.shared.core.helpers.ViewBinder;

import com.cytato.painteroftheworld.R;
import com.cytato.painteroftheworld.views.CameraSourcePreview;
import com.cytato.painteroftheworld.views.DrawingView;

import d.a.a.e.c_2;

/**
 * Subclass of {@link AppActivityBase} that sets up its dependencies, views and listeners.
 */
@SuppressLint("Registered")
public final class MainActivity_ extends AppActivityBase implements d.a.a.e.a_2, d.a.a.e.b_2 {
    public final c_2 injectionHelper = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static c_2.b is swapped to this activity's helper only for initComponents and the
        // base onCreate, then restored, so nested creations register with their own helper.
        c_2 backupInstance = c_2.b;
        c_2.b = this.injectionHelper;
        // Components must exist before super.onCreate, because the base class may use them during
        // its own creation.
        this.initComponents();
        super.onCreate(savedInstanceState);
        c_2.b = backupInstance;
        // Setting content after c_2.b is restored means view binding goes through this instance's
        // helper only.
        this.setContentView(R.layout.activity_main);
    }

    /**
     * Init dependency injected objects.
     */
    public final void initComponents() {
        this.activityComponent = new ActivityComponent(this);
        c_2 activeInjectHelper = c_2.b;
        if (activeInjectHelper != null) {
            // Registration happens only while an injection scope is active; outside onCreate
            // nothing is added.
            activeInjectHelper.a.add(this);
        }
        this.cameraSource = SharedCameraSource.getInstance(this);
        this.imageAnalyzer = ImageAnalyzer.getInstance(this);
        this.menuController = new MenuController(this);
        this.photoController = new PhotoController(this);
        this.viewBinder = new ViewBinder(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies the helper after the layout is in place, so the
        // views it looks up through a(int) already exist.
        this.k().b(layoutResID);
        this.injectionHelper.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.k().b(view, params);
        this.injectionHelper.a(this);
    }

    /**
     * Creates a builder for starting this activity.
     */
    public static FragmentBuilder fragmentBuilder(Context context) {
        return new FragmentBuilder(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int layoutResID) {
        // The cast is unchecked; a wrong target type fails with ClassCastException at the caller,
        // not here.
        return (T) findViewById(layoutResID);
    }

    @Override
    public void onTapAt(final int tapX, final int tapY) {
        // The super call is posted as a Runnable with zero delay, so it does not run inline within
        // this method.
        d.a.a.b_2.a("", new Runnable() {
            @Override
            public void run() {
                // super call
                MainActivity_.super.onTapAt(tapX, tapY);
            }
        }, 0L);
    }

    /**
     * Binds the views and their listeners once the content view is set.
     */
    @Override
    public void a(d.a.a.e.a_2 viewFinder) {
        // Any view missing from the layout comes back null; each listener below is attached only
        // if its view was found.
        this.cameraSourcePreview = (CameraSourcePreview) viewFinder.a(R.id.camera_source_preview);
        this.drawingView = (DrawingView) viewFinder.a(R.id.drawing_view);
        this.colorPaletteButton = (AppCompatImageView) viewFinder.a(R.id.color_palette_button);
        this.clearSelectionButton = (AppCompatImageView) viewFinder.a(R.id.clear_selection_button);
        buttonsLayout = (RelativeLayout) viewFinder.a(R.id.buttons_layout);
        View galleryButton_ = viewFinder.a(R.id.gallery_button);
        View infoButton_ = viewFinder.a(R.id.info_button);
        View takePhotoButton_ = viewFinder.a(R.id.take_photo_button);

        if (this.colorPaletteButton != null) {
            this.colorPaletteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPaletteClick();
                }
            });
        }

        if (this.clearSelectionButton != null) {
            this.clearSelectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClearClick();
                }
            });
        }

        if (galleryButton_ != null) {
            galleryButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGalleryClick();
                }
            });
        }

        if (infoButton_ != null) {
            infoButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onInfoClick();
                }
            });
        }

        if (takePhotoButton_ != null) {
            takePhotoButton_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTakePhotoClick();
                }
            });
        }

        if (this.drawingView != null) {
            this.drawingView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    onDrawingTouch(event);
                    // Returning true consumes every touch event, whatever onDrawingTouch does with
                    // it.
                    return true;
                }
            });
        }

        // Runs after all views are bound and listeners attached, so it can rely on both.
        this.afterViewsFound();
    }

    @Override
    public void onCameraStateChanged(final boolean open) {
        d.a.a.b_2.a("", new Runnable() {
            @Override
            public void run() {
                // super call
                MainActivity_.super.onCameraStateChanged(open);
            }
        }, 0L);
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        // The super call runs as a task; any Throwable is passed to the default uncaught handler
        // instead of being swallowed by the task runner.
        d.a.a.a_2.a(new d.a.a.a_2.b_2("", 0L, "") {
            @Override
            public void a() {
                // super call
                try {
                    MainActivity_.super.onPictureTaken(data, camera);
                } catch (Throwable cause) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        });
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.a(this);
    }

    /**
     * The builder targets MainActivity_ through the base builder; the fragment field is not set by
     * the code shown.
     */
    public static class FragmentBuilder extends d.a.a.c.a_2<FragmentBuilder> {
        public Fragment fragment;
        public FragmentBuilder(Context context) {
            super(context, MainActivity_.class);
        }
    }
}
