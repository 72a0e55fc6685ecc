package app.camera;

import android.content.Context;

import d.a.a.e.c_2;

public final class SharedCameraSource extends CameraSourceManager {
  public static SharedCameraSource instance;

  public static SharedCameraSource getInstance(final Context context) {
    if (instance == null) {
      // c_2.b is cleared while the instance is built and restored afterwards
      final c_2 previousValue = c_2.b;
      c_2.b = null;
      instance = new SharedCameraSource(context.getApplicationContext());
      instance.initialize();
      c_2.b = previousValue;
    }
    return instance;
  }

  public SharedCameraSource(final Context context) {}

  public final void initialize() {}
}
