/*
 * Color helpers on packed ARGB ints: CIE XYZ to sRGB, sRGB to relative luminance, alpha
 * compositing, linear blending and alpha replacement. colorToLuminance reuses a three-slot XYZ
 * scratch array that xyzBuffer keeps separately for each thread, so threads don't share it.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal xyzBuffer = new ThreadLocal();

    public static int xyzToColor(double x, double y, double z) {
        // Inputs are on a 0 to 100 scale, hence the division; the matrix gives linear sRGB, then
        // the sRGB transfer curve (exponent 1/2.4) is applied and each channel is rounded and
        // clamped to 0..255, e.g. x=y=z=0 gives opaque black.
        double r = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double g = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double b = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        double r_s = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
        double g_s = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double b_s = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : b * 12.92d;
        int red = (int) Math.round(r_s * 255.0d);
        int green = (int) Math.round(g_s * 255.0d);
        int blue = (int) Math.round(b_s * 255.0d);
        return Color.rgb(red < 0 ? 0 : Math.min(red, 255), green < 0 ? 0 : Math.min(green, 255), blue >= 0 ? Math.min(blue, 255) : 0);
    }

    public static int compositeColors(int foreground, int origBg) {
        int origBgAlpha = Color.alpha(origBg);
        int fgAlpha = Color.alpha(foreground);
        // Example: a foreground with alpha 128 over an opaque background gives 255 - 127*0/255 =
        // 255, so the result stays opaque.
        int outAlphaByte = 255 - (255 - fgAlpha) * (255 - origBgAlpha) / 255;
        return Color.argb(outAlphaByte, compositeComponent(Color.red(foreground), fgAlpha, Color.red(origBg), origBgAlpha, outAlphaByte), compositeComponent(Color.green(foreground), fgAlpha, Color.green(origBg), origBgAlpha, outAlphaByte), compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(origBg), origBgAlpha, outAlphaByte));
    }

    public static int compositeComponent(int fgComponent, int fgAlpha, int bgComponent, int bgAlpha, int outAlpha) {
        // Two fully transparent inputs give outAlpha 0; returning 0 avoids dividing by zero.
        if (outAlpha == 0) {
            return 0;
        }
        return ((255 - fgAlpha) * (bgComponent * bgAlpha) + fgComponent * 255 * fgAlpha) / (outAlpha * 255);
    }

    /**
     * inRatio 0 returns color1 and 1 returns color2; channels are truncated, so blending 0 and 255
     * at 0.5 gives 127.
     */
    public static int blendColors(float inRatio, int color1, int color2) {
        float f = 1.0f - inRatio;
        float alpha = (Color.alpha(color1) * f) + (Color.alpha(color2) * inRatio);
        float r = (Color.red(color1) * f) + (Color.red(color2) * inRatio);
        float g = (Color.green(color1) * f) + (Color.green(color2) * inRatio);
        return Color.argb((int) alpha, (int) r, (int) g, (int) ((Color.blue(color1) * f) + (Color.blue(color2) * inRatio)));
    }

    public static double colorToLuminance(int color) {
        double[] d = (double[]) xyzBuffer.get();
        if (d == null) {
            d = new double[3];
            xyzBuffer.set(d);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (d.length == 3) {
            double r = red / 255.0d;
            double r_l = r < 0.04045d ? r / 12.92d : Math.pow((r + 0.055d) / 1.055d, 2.4d);
            double g = green / 255.0d;
            double g_l = g < 0.04045d ? g / 12.92d : Math.pow((g + 0.055d) / 1.055d, 2.4d);
            double b = blue / 255.0d;
            double b_l = b < 0.04045d ? b / 12.92d : Math.pow((b + 0.055d) / 1.055d, 2.4d);
            d[0] = ((0.1805d * b_l) + ((0.3576d * g_l) + (0.4124d * r_l))) * 100.0d;
            d[1] = ((0.0722d * b_l) + ((0.7152d * g_l) + (0.2126d * r_l))) * 100.0d;
            d[2] = ((0.9505d * b_l) + ((0.1192d * g_l) + (0.0193d * r_l))) * 100.0d;
            // Returns Y scaled to 0..1, e.g. white linearizes to 1 per channel, so Y =
            // 100*(0.2126+0.7152+0.0722) = 100 and the result is 1.0.
            return d[1] / 100.0d;
        }
        ThrowHelper.throwIllegalArgument("outXyz must have a length of 3.");
        return 0.0d;
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and replaces the top byte, e.g. 0xFF112233 with alpha 0x80
            // gives 0x80112233.
            return (color & 16777215) | (alpha << 24);
        }
        ThrowHelper.throwIllegalArgument("alpha must be between 0 and 255.");
        return 0;
    }
}
