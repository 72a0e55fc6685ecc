/*
 * Singleton variant of ImageProcessingManager that runs analysis off the caller's thread.
 * getInstance builds one shared instance from the application context, and both overrides wrap the
 * base method in a BackgroundExecutor task. The base analyze calls analyzeRows, so each of its
 * eight bands is queued as a separate task while the analyze task waits on their shared latch.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.concurrent.CountDownLatch;

public final class ImageAnalyzer extends ImageProcessingManager {
  public static ImageAnalyzer instance;

  /**
   * The first call builds the instance; later calls return it and ignore their context argument.
   */
  public static ImageAnalyzer getInstance(final Context context) {
    if (instance == null) {
      // The current notifier is cleared while the instance is built and restored afterwards
      final OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(null);
      instance = new ImageAnalyzer(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(previousValue);
    }
    return instance;
  }

  /**
   * The context argument is not stored.
   */
  public ImageAnalyzer(final Context context) {}

  public final void initialize() {}

  @Override
  public void analyze(
    final AnalysisCallback analysisCallback,
    final byte[] data,
    final Camera.Size size,
    final float[] point
  ) {
    // Both overrides run the base work through BackgroundExecutor instead of the caller's thread, so the caller
    // does not wait for the result.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          ImageAnalyzer.super.analyze(analysisCallback, data, size, point);
        } catch (final Throwable t) {
          // A throwable from the base work goes to the default uncaught-exception handler, with
          // the executing thread passed in.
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
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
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
