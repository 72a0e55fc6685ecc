package app.camera;

import android.content.Context;
import android.hardware.Camera;

import d.a.a.a_2;
import d.a.a.e.c_2;

import java.util.concurrent.CountDownLatch;

public final class ImageAnalyzer extends ImageProcessingManager {
  public static ImageAnalyzer instance;

  public static ImageAnalyzer getInstance(final Context context) {
    if (instance == null) {
      // c_2.b is cleared while the instance is built and restored afterwards
      final c_2 previousValue = c_2.b;
      c_2.b = null;
      instance = new ImageAnalyzer(context.getApplicationContext());
      instance.initialize();
      c_2.b = previousValue;
    }
    return instance;
  }

  public ImageAnalyzer(final Context context) {}

  public final void initialize() {}

  @Override
  public void analyze(
    final AnalysisCallback analysisCallback,
    final byte[] data,
    final Camera.Size size,
    final float[] point
  ) {
    // Both overrides run the base work through a_2.a instead of the caller's thread, so the caller
    // does not wait for the result.
    a_2.a(new a_2.b_2("", 0, "") {
      @Override
      public void a() {
        try {
          ImageAnalyzer.super.analyze(analysisCallback, data, size, point);
        } catch (final Throwable t) {
          // Throwables are passed to the default uncaught handler, since nothing else observes
          // failures of the submitted task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
      }
    });
  }

  @Override
  public void analyzeRows(
    final float[] rectPieIndexes,
    final byte[] data,
    final int width,
    final int height,
    final int yEnd,
    final int yStart,
    final int rectPixels,
    final int[] mask,
    final CountDownLatch countDownLatch,
    final float tolerance
  ) {
    a_2.a(new a_2.b_2("", 0, "") {
      @Override
      public void a() {
        try {
          ImageAnalyzer.super.analyzeRows(
              rectPieIndexes,
              data,
              width,
              height,
              yEnd,
              yStart,
              rectPixels,
              mask,
              countDownLatch,
              tolerance
            );
        } catch (final Throwable t) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
      }
    });
  }
}
