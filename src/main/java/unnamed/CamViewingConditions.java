/*
 * Builds one shared set of colour-appearance viewing parameters, once, when the class loads. The
 * static block reads a white point, a 3x3 matrix and an adapting luminance from PopupHelper. It
 * derives adaptation factors and a response for white from them, and passes the results to the
 * constructor to form DEFAULT. Instances only hold the values: every field is final and is set
 * once in the constructor.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float ncb;
    public final float nbb;
    public final float[] rgbD;
    public final float flRoot;
    public final float fl;
    public final float baseNonlinearity;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float surroundImpact;
    public final float chromaticInduction;

    static {
        float[] white = PopupHelper.whitePoint;
        float adaptingLuminance = (float) (PopupHelper.adaptingLuminance() * 63.66197723675813 / 100.0d);
        float[][] matrixRgbdToAbcd = PopupHelper.xyzToRgbMatrix;
        // Each row of the matrix is dotted with the white point, giving white's three channel
        // values rgbWhiteA, rgbWhiteB and rgbWhiteE.
        float w = white[0] * matrixRgbdToAbcd[0][0];
        float r = white[1] * matrixRgbdToAbcd[0][1] + w;
        float rgbWhiteA = white[2] * matrixRgbdToAbcd[0][2] + r;
        float b = white[0] * matrixRgbdToAbcd[1][0];
        float o = white[1] * matrixRgbdToAbcd[1][1] + b;
        float rgbWhiteB = white[2] * matrixRgbdToAbcd[1][2] + o;
        float m = white[0] * matrixRgbdToAbcd[2][0];
        float rgbWhiteD = white[2] * matrixRgbdToAbcd[2][2];
        float rgbWhiteE = rgbWhiteD + (white[1] * matrixRgbdToAbcd[2][1] + m);
        // This is the degree of adaptation d. Example with adaptingLuminance 50: exp(-92/92) is
        // about 0.368, times 0.2777778 is about 0.102, so d is about 0.898; the clamp keeps d
        // within 0 to 1.
        float dRgbWhite = (1 - (0.2777778f * ((float) Math.exp(((-adaptingLuminance) - 42) / 92)))) * 1;
        if (((double) dRgbWhite) > 1) {
            dRgbWhite = 1;
        } else if (((double) dRgbWhite) < 0) {
            dRgbWhite = 0;
        }
        // Each channel factor is d*100/white + 1 - d. With d 0.898 and a white channel of 95 it is
        // about 1.047, and a d of 0 gives 1 for every channel.
        float dRgbWhiteB = ((100 / rgbWhiteA) * dRgbWhite) + 1 - dRgbWhite;
        float dRgbWhiteC = ((100 / rgbWhiteB) * dRgbWhite) + 1 - dRgbWhite;
        float dRgbWhiteD = (((100 / rgbWhiteE) * dRgbWhite) + 1) - dRgbWhite;
        float[] rgbD = new float[]{dRgbWhiteB, dRgbWhiteC, dRgbWhiteD};
        // With adaptingLuminance 50, k is 1/251 and k4 is negligible, so fl is about
        // 0.1*cbrt(250), roughly 0.63.
        float k = 1 / ((adaptingLuminance * 5) + 1);
        float k4 = k * k * k * k;
        float fl = (k4 * adaptingLuminance) + (0.1f * (1 - k4) * (1 - k4) * ((float) Math.cbrt(adaptingLuminance * 5.0)));
        float referenceBackgroundLuminance = (PopupHelper.adaptingLuminance()) / white[1];
        float baseNonlinearity = 1.48f + ((float) Math.sqrt(referenceBackgroundLuminance));
        // ncb and nbb share this one value: 0.725 divided by the fifth root of the ratio of
        // luminance to white.
        float referenceLuminanceComponentDiff = 0.725f / ((float) Math.pow(referenceBackgroundLuminance, 0.2));
        float ncb = referenceLuminanceComponentDiff;
        float nbb = referenceLuminanceComponentDiff;
        // White's channels are scaled by fl and their factors, raised to 0.42, then passed through
        // 400x/(x+27.13), so each response stays below 400 for non-negative input.
        float rgbAfterA = (float) Math.pow((fl * dRgbWhiteB) * rgbWhiteA / 100.0d, 0.42d);
        float rgbAfterB = (float) Math.pow((fl * dRgbWhiteC) * rgbWhiteB / 100.0d, 0.42d);
        float rgbAfterC = (float) Math.pow((fl * dRgbWhiteD) * rgbWhiteE / 100.0d, 0.42d);
        float rgbAfter2A = (400 * rgbAfterA) / (rgbAfterA + 27.13f);
        float rgbAfter2B = (400 * rgbAfterB) / (rgbAfterB + 27.13f);
        float rgbAfter2C = (400 * rgbAfterC) / (rgbAfterC + 27.13f);
        float achromaticResponse = (((rgbAfter2A * 2) + rgbAfter2B) + (0.05f * rgbAfter2C)) * nbb;
        float surroundImpact = 0.69f;
        float chromaticInduction = 1.0f;
        float flRoot = (float) Math.pow(fl, 0.25d);
        DEFAULT = new CamViewingConditions(referenceBackgroundLuminance, achromaticResponse, nbb, ncb, surroundImpact, chromaticInduction, rgbD, fl, flRoot, baseNonlinearity);
    }

    public CamViewingConditions(float backgroundRatio, float achromaticResponse, float nbb, float ncb, float surroundImpact, float chromaticInduction, float[] rgbD, float fl, float flRoot, float baseNonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        // The array is stored as given, so DEFAULT's rgbD is the array built in the static block,
        // and a write to it is seen by every reader.
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.baseNonlinearity = baseNonlinearity;
    }
}
