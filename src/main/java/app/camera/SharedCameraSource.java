/*
 * Holds one CameraSourceManager built from the application context, so every caller of getInstance
 * drives the same camera; the constructor and initialize store nothing.
 */
package app.camera;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedCameraSource extends CameraSourceManager {
  public static SharedCameraSource instance;

  public static SharedCameraSource getInstance(final Context context) {
    if (instance == null) {
      // The current notifier is cleared while the instance is built and restored afterwards
      final OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedCameraSource(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(previousValue);
    }
    return instance;
  }

  public SharedCameraSource(final Context context) {}

  public final void initialize() {}
}
