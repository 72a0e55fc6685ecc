/*
 * Finds the pixels of an NV21 camera frame whose color is close to a reference color and draws
 * them into a bitmap that is handed to a callback. analyze takes the reference from the tapped
 * point on the first frame and caches it in mask. It then splits the frame into eight bands for
 * analyzeRows, waits on a latch that counts the bands, and plots the recorded coordinates. The
 * processing flag lets only one analysis run at a time.
 */
package app.camera;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImageProcessingManager {
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  public int scaledWidth = 0;
  public int scaledHeight = 0;
  public final AtomicBoolean processing = new AtomicBoolean(false);
  public int[] mask = null;
  public int color = 0;

  public void analyze(
    final AnalysisCallback analysisCallback,
    final byte[] data,
    final Camera.Size size,
    final float[] point
  ) {
    // A frame that arrives while another is being analyzed is dropped without calling the
    // callback.
    if (!processing.compareAndSet(false, true)) {
      return;
    }
    try {
      final int scaledWidth = this.scaledWidth;
      final int scaledHeight = this.scaledHeight;
      final int[] mask;
      final int color = this.color;
      if (this.mask == null) {
        final int width = size.width;
        final int height = size.height;
        // The tap point is divided by the view-to-frame scale and read with rows and columns
        // swapped, using height - x as the row.
        final int x = (int) (point[0] / scaleX);
        final int y = (int) (point[1] / scaleY);
        mask = getYuvPixel(data, width, height - x, y, (height - x) * width + y, width * height);
        this.mask = mask;
      } else {
        mask = this.mask;
      }
      final int width = size.width;
      final int height = size.height;
      final int rectPixels = width * height;
      final CountDownLatch countDownLatch = new CountDownLatch(8);
      // Two floats per frame pixel give each band its own region of the array, so bands never
      // overlap. Slots left at (0, 0) are skipped when plotting.
      float[] rectPieIndexes = new float[rectPixels * 2];
      final int rows = height / 8;
      // the frame is analyzed in 8 horizontal bands, the last one taking the remaining rows
      for (int i = 0; i < 8; i++) {
        final int nextIndex = i + 1;
        final int yEnd = (nextIndex == 8) ? height : rows * nextIndex;
        final int yStart = rows * i;
        final float tolerance = 1950.75f;
        analyzeRows(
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
      }
      try {
        countDownLatch.await();
      } catch (final InterruptedException e) {
        Log.e("ImageProcessingManager", "Problem while waiting for pixels: ", e);
        rectPieIndexes = null;
      }
      final Bitmap resultBitmap;
      if (rectPieIndexes != null) {
        // The bitmap is frame height by frame width, each divided by 3 to match the sampling step,
        // so a 1920x1080 frame gives 360x640. Points outside it are logged and skipped.
        resultBitmap = Bitmap.createBitmap(
          size.height / 3,
          size.width / 3,
          Bitmap.Config.ARGB_8888
        );
        for (int i = 0; i < rectPieIndexes.length - 1; i += 2) {
          if (rectPieIndexes[i] != 0.0f || rectPieIndexes[i + 1] != 0.0f) {
            try {
              resultBitmap.setPixel(
                (int) (rectPieIndexes[i] / 3),
                (int) (rectPieIndexes[i + 1] / 3),
                color
              );
            } catch (Exception e) {
              Log.e("ImageProcessingManager", "Incorrect index");
            }
          }
        }
      } else {
        analysisCallback.setAnalyzedBitmap(null);
        return;
      }
      // scaledWidth and scaledHeight must be set to positive values first: at their default of 0,
      // createScaledBitmap throws, and the outer catch resets the flag without calling back.
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(resultBitmap, scaledWidth, scaledHeight, true);
      processing.set(false);
      analysisCallback.setAnalyzedBitmap(scaledBitmap);
    } catch (final Exception e) {
      Log.e("ImageProcessingManager", "Problem while analyzing picture: ", e);
      processing.set(false);
    }
  }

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
    // Writes start at the band's first slot; a band samples a third of its rows and columns, so it
    // stays inside the slots it owns.
    int pieIndex = yStart * width;
    int y = yStart + 1;
    try {
      // every third pixel of every third row is compared with the mask color
      while (y < yEnd - 1) {
        for (int x = 1; x < width - 1; x += 3) {
          final int index = y * width + x;
          try {
            int[] yuvPixel = getYuvPixel(data, width, y, x, index, rectPixels);
            final int diff0 = mask[0] - yuvPixel[0];
            final int diff1 = mask[1] - yuvPixel[1];
            final int diff2 = mask[2] - yuvPixel[2];
            // Squared distance over the three channels; 1950.75 allows a distance of about 44.
            final boolean isColorAccurate = diff0 * diff0 + diff1 * diff1 + diff2 * diff2 < tolerance;
            if (isColorAccurate) {
              // Stored as (height - y, x), the same swapped order used to pick the mask.
              rectPieIndexes[pieIndex * 2] = height - y;
              rectPieIndexes[pieIndex * 2 + 1] = x;
              pieIndex++;
            }
          } catch (Exception e) {
            Log.e("ImageProcessingManager", "Problem while analyzing pie: ", e);
            y = yEnd;
            break;
          }
        }
        y += 3;
      }
    } finally {
      // Counted down in finally, so analyze's await returns even if this band fails.
      countDownLatch.countDown();
    }
  }

  public void setColor(final int color) {
    this.color = color;
  }

  public final int[] getYuvPixel(
    final byte[] data,
    final int imageWidth,
    final int top,
    final int left,
    final int index,
    final int frameSize
  ) {
    final int COLOR_CHANNELS_AMOUNT = 3;
    int[] yuvPixel = new int[COLOR_CHANNELS_AMOUNT];
    // NV21 holds frameSize luma bytes followed by one interleaved chroma pair per 2x2 block.
    // Example: width 1920, frameSize 2073600, top 5 and left 7 give 2073600 + 2*1920 + 6 =
    // 2077446.
    final int uvp = frameSize + (top >> 1) * imageWidth + (left & ~1);
    yuvPixel[0] = data[index] & 0xff;
    // Chroma bytes are centred on zero, and luma is raised to at least 16.
    yuvPixel[1] = (data[uvp] & 0xff) - 128;
    yuvPixel[2] = (data[uvp + 1] & 0xff) - 128;
    yuvPixel[0] = yuvPixel[0] >= 16 ? yuvPixel[0] : 16;
    return yuvPixel;
  }

  public interface AnalysisCallback {
    void setAnalyzedBitmap(final Bitmap analyzedBitmap);
  }
}
