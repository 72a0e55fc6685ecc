/*
 * Stand-in for AndroidX core's ColorUtils (not served here): the HSL conversions and the WCAG
 * contrast ratio the colour wheel calls, with the real colour maths.
 */
package androidx.core.graphics;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** hsl is hue in degrees, saturation and lightness in [0, 1]; gives an opaque ARGB color. */
    public static int HSLToColor(float[] hsl) {
        float h = ((hsl[0] % 360f) + 360f) % 360f / 60f;
        float s = hsl[1];
        float l = hsl[2];
        float chroma = (1f - Math.abs(2f * l - 1f)) * s;
        float x = chroma * (1f - Math.abs(h % 2f - 1f));
        float m = l - chroma / 2f;
        float r = 0f, g = 0f, b = 0f;
        switch ((int) h) {
            case 0: r = chroma; g = x; break;
            case 1: r = x; g = chroma; break;
            case 2: g = chroma; b = x; break;
            case 3: g = x; b = chroma; break;
            case 4: r = x; b = chroma; break;
            default: r = chroma; b = x; break;
        }
        return 0xFF000000 | channel(r + m) << 16 | channel(g + m) << 8 | channel(b + m);
    }

    /** Writes hue in degrees [0, 360), saturation and lightness in [0, 1] into outHsl. */
    public static void RGBToHSL(int r, int g, int b, float[] outHsl) {
        float rf = r / 255f, gf = g / 255f, bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf));
        float min = Math.min(rf, Math.min(gf, bf));
        float delta = max - min;
        float l = (max + min) / 2f;
        float h = 0f, s = 0f;
        if (delta > 0f) {
            s = delta / (1f - Math.abs(2f * l - 1f));
            if (max == rf) {
                h = ((gf - bf) / delta) % 6f;
            } else if (max == gf) {
                h = (bf - rf) / delta + 2f;
            } else {
                h = (rf - gf) / delta + 4f;
            }
            h = (h * 60f + 360f) % 360f;
        }
        outHsl[0] = h;
        outHsl[1] = Math.min(1f, Math.max(0f, s));
        outHsl[2] = Math.min(1f, Math.max(0f, l));
    }

    public static void colorToHSL(int color, float[] outHsl) {
        RGBToHSL(color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF, outHsl);
    }

    /** The contrast ratio of two opaque colors, from 1 (same) to 21 (black on white). */
    public static double calculateContrast(int foreground, int background) {
        double l1 = luminance(foreground) + 0.05;
        double l2 = luminance(background) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    /** Relative luminance of the sRGB color, in [0, 1]. */
    private static double luminance(int color) {
        return 0.2126 * linear(color >> 16 & 0xFF) + 0.7152 * linear(color >> 8 & 0xFF)
                + 0.0722 * linear(color & 0xFF);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int channel(float value) {
        return Math.round(Math.min(1f, Math.max(0f, value)) * 255f);
    }
}
