/*
 * Converts between packed sRGB colors and CAM16 appearance values under
 * CamViewingConditions.DEFAULT, and finds an in-gamut color for a requested hue, chroma and L*.
 * fromInt runs the forward model, fromJch builds the UCS coordinates for a given J, chroma and hue
 * without passing through RGB, and toInt inverts the model back to a color. solveToInt ties them
 * together: it bisects J and chroma, renders each guess with fromJch and toInt, then measures the
 * rendered color with fromInt. Fields are final, so instances do not change once built.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * jstar, astar and bstar are the CAM16-UCS coordinates that solveToInt uses to measure color
     * distance.
     */
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    // CAM16 appearance of an sRGB color under the default viewing conditions.
    public static Cam16Color fromInt(int colorInt) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized before the matrix products, since the RGB-to-XYZ matrix
        // works on linear light.
        float red = ColorMatrices.linearized(Color.red(colorInt));
        float green = ColorMatrices.linearized(Color.green(colorInt));
        float blue = ColorMatrices.linearized(Color.blue(colorInt));
        float[][] rgbToXyz = ColorMatrices.rgbToXyz;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] xyzToCam16 = ColorMatrices.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam16[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam16[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam16[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = conditions.rgbD;
        float flRoot = conditions.flRoot;
        float surroundImpact = conditions.surroundImpact;
        float achromaticResponse = conditions.achromaticResponse;
        // Scaling by rgbD applies the viewing conditions' per-channel adaptation before
        // compression.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.fl;
        // Compression works on the absolute value and restores the sign afterwards, so negative
        // responses stay negative instead of making pow return NaN.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // atan2 gives -180 to 180 degrees; a result of -90 becomes 270, keeping hue in [0, 360).
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float j = (float) Math.pow(p2 * conditions.nbb / achromaticResponse, conditions.baseNonlinearity * surroundImpact) * 100.0F;
        Math.sqrt(j / 100.0F);
        float achromaticPlusFour = achromaticResponse + 4.0F;
        // Hues below 20.14 get 360 added before the cosine, so hue 10 is evaluated as 370 degrees.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.chromaticInduction * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * surroundImpact / achromaticPlusFour);
        // Colorfulness is chroma times flRoot, log-compressed; its polar form at the hue gives
        // astar and bstar.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float astar = mstar * (float) Math.cos(hueRad);
        float bstar = mstar * (float) Math.sin(hueRad);
        // jstar is 1.7J / (1 + 0.007J); for J = 50 that is 85 / 1.35, about 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Hue, chroma and J are stored as passed and only the UCS coordinates are computed, with the
     * same formulas as the end of fromInt; the values are not checked against the sRGB gamut.
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float achromaticPlusFour = conditions.achromaticResponse + 4.0F;
        float scaledChroma = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.surroundImpact / achromaticPlusFour);
        float mstar = (float) Math.log(scaledChroma * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    // Binary search over J and chroma for a color with the given hue and L*, lowering chroma until one is found.
    public static int solveToInt(float hue, float chroma, float lstar) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        // Chroma under 1, or an L* that rounds to 0 or 100, goes straight to a gray; L* 99.6
        // rounds to 100 and takes this path.
        if (chroma < 1.0f || Math.round(lstar) <= 0.0f || Math.round(lstar) >= 100.0f) {
            return ColorMatrices.grayscale(lstar);
        }
        // Hue is clamped to [0, 360], not wrapped, so -10 becomes 0 and 370 becomes 360.
        float clampedHue;
        if (hue < 0.0f) {
            clampedHue = 0.0f;
        } else {
            clampedHue = Math.min(360.0f, hue);
        }
        float testChroma = chroma;
        float lowChroma = 0.0f;
        Cam16Color best = null;
        boolean firstPass = true;
        // Outer bisection on chroma: lowChroma is the highest chroma found to work and chroma,
        // reused as the upper bound, the lowest found to fail; the search stops once they are
        // under 0.4 apart.
        while (Math.abs(lowChroma - chroma) >= 0.4f) {
            float bestLstarError = 1000.0f;
            float lowJ = 0.0f;
            float highJ = 100.0f;
            float bestDistance = 1000.0f;
            Cam16Color candidate = null;
            // Inner bisection on J over [0, 100], stopping once the interval is 0.01 wide or both
            // errors are exactly zero.
            while (Math.abs(lowJ - highJ) > 0.01f) {
                float midJ = (highJ - lowJ) / 2.0f + lowJ;
                int argb = fromJch(midJ, testChroma, clampedHue).toInt(CamViewingConditions.DEFAULT);
                float red = ColorMatrices.linearized(Color.red(argb));
                float green = ColorMatrices.linearized(Color.green(argb));
                float blue = ColorMatrices.linearized(Color.blue(argb));
                float[] yRow = ColorMatrices.rgbToXyz[1];
                float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                float actualLstar;
                // CIE L* from relative luminance Y in [0, 1]: linear below the threshold, cube
                // root above it.
                if (y <= 0.008856452f) {
                    actualLstar = y * 903.2963f;
                } else {
                    actualLstar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                }
                float lstarError = Math.abs(lstar - actualLstar);
                // Only colors within 0.2 of the target L* are checked for drift, comparing the
                // rendered color with one of the same J and chroma at the requested hue.
                if (lstarError < 0.2f) {
                    Cam16Color actual = fromInt(argb);
                    Cam16Color target = fromJch(actual.j, actual.chroma, clampedHue);
                    float deltaJ = actual.jstar - target.jstar;
                    float deltaA = actual.astar - target.astar;
                    float deltaB = actual.bstar - target.bstar;
                    // Distance is 1.41 times the Euclidean UCS difference raised to 0.63; a value
                    // of at most 1 accepts the color, and the latest accepted color in this J
                    // search is the one kept.
                    float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                    if (distance <= 1.0f) {
                        bestDistance = distance;
                        bestLstarError = lstarError;
                        candidate = actual;
                    }
                }
                if (bestLstarError == 0.0f && bestDistance == 0.0f) {
                    break;
                }
                // A result darker than the target raises the lower J bound; one lighter or equal
                // lowers the upper bound.
                if (actualLstar < lstar) {
                    lowJ = midJ;
                } else {
                    highJ = midJ;
                }
            }
            // The first pass tries the full requested chroma and returns at once on success. For
            // chroma 40 with a failing first pass the next try is 20; success at 20 moves the next
            // try to 30, failure to 10.
            if (firstPass) {
                if (candidate != null) {
                    return candidate.toInt(conditions);
                }
                testChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                firstPass = false;
            } else {
                if (candidate == null) {
                    chroma = testChroma;
                } else {
                    lowChroma = testChroma;
                    best = candidate;
                }
                testChroma = (chroma - lowChroma) / 2.0f + lowChroma;
            }
        }
        // If no reduced chroma ever produced an accepted color, the result is gray at the
        // requested L*.
        if (best == null) {
            return ColorMatrices.grayscale(lstar);
        }
        return best.toInt(conditions);
    }

    public final float getChroma() {
        return this.chroma;
    }

    public final float getHue() {
        return this.hue;
    }

    /**
     * Inverts the forward model: recovers alpha from chroma and J, rebuilds the opponent a and b
     * along the hue, solves for the three compressed responses, undoes compression and adaptation,
     * then maps to XYZ and a packed color. The conditions come in as a parameter here, while
     * fromInt and fromJch always use DEFAULT.
     */
    public final int toInt(CamViewingConditions camViewingConditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // Zero J would divide by zero, so alpha falls back to zero whenever chroma or J is zero,
        // giving an achromatic result.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0f;
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, camViewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float ac = camViewingConditions.achromaticResponse
                * (float) Math.pow(j / 100.0, 1.0 / camViewingConditions.surroundImpact / camViewingConditions.baseNonlinearity);
        float p1 = eHue * 3846.1538F * camViewingConditions.chromaticInduction * camViewingConditions.ncb;
        float p2 = ac / camViewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float scaledP2 = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + scaledP2)) / 1403.0F;
        float gA = (scaledP2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (scaledP2 - a * 220.0F - b * 6300.0F) / 1403.0F;
        // The max with 0 keeps the base of pow from going negative; the sign of each response is
        // put back after the inverse exponent.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float flScale = 100.0F / camViewingConditions.fl;
        float rC = rSign * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = camViewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] cam16ToXyz = ColorMatrices.CAM16RGB_TO_XYZ;
        float[] xRow = cam16ToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = cam16ToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = cam16ToXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        return ColorUtils.xyzToColor(x, y, z);
    }
}
