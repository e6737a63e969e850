package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.solsavel.launcher.data.CustomShapeSpec;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Icon (and card) shapes. The icon shape pref stores the constant's name; the shape pickers label
 * the constants by ordinal(), so the order is fixed. SYSTEM means the system adaptive-icon mask
 * (no path of our own); CUSTOM is built from a {@link CustomShapeSpec}.
 */
public enum CardKind {
    SYSTEM,
    CIRCLE,
    SQUIRCLE,
    ROUNDED_SQUARE,
    SQUARE,
    TEARDROP,
    HEXAGON,
    PEBBLE,
    VESSEL,
    PENTAGON,
    HEXAGON_ROUNDED,
    HEPTAGON,
    OCTAGON,
    CROP,
    FLOWER,
    PLATFORM,
    CUSTOM;

    public static final EnumEntries<CardKind> entries = EnumEntriesKt.enumEntries(values());
    public static final ThemeModeParser Companion = new ThemeModeParser();

    /** The outline in a size x size box at the origin, or null for SYSTEM. */
    public final Path getShapePath(int size, CustomShapeSpec spec) {
        return createPath((float) size, spec);
    }

    /** Same as {@link #createPath(float, CustomShapeSpec)}. */
    public final Path buildPath(float size, CustomShapeSpec spec) {
        return createPath(size, spec);
    }

    /**
     * The outline in a size x size box at the origin. SYSTEM has no path of its own and gives
     * null; CUSTOM uses spec, or the default spec (radius 25, round corners) when spec is null.
     */
    public final Path createPath(float size, CustomShapeSpec spec) {
        float s = size;
        float h = s / 2.0f;
        Path path = new Path();
        RectF box = new RectF(0.0f, 0.0f, s, s);
        switch (this) {
            case SYSTEM:
                return null;
            case CIRCLE:
                path.addCircle(h, h, h, Path.Direction.CW);
                return path;
            case SQUIRCLE:
                return superellipse(s, 4.0);
            case ROUNDED_SQUARE:
                path.addRoundRect(box, s * 0.22f, s * 0.22f, Path.Direction.CW);
                return path;
            case SQUARE:
                path.addRect(box, Path.Direction.CW);
                return path;
            case TEARDROP:
                // Round on three corners, nearly square at the bottom right.
                path.addRoundRect(box, radii(h, h, s * 0.1f, h), Path.Direction.CW);
                return path;
            case HEXAGON:
                return polygon(s, 6, 0.0f, 0.0f);
            case PEBBLE:
                return superellipse(s, 2.6);
            case VESSEL:
                // Round shoulders on top, a flatter base.
                path.addRoundRect(box, radii(h, h, s * 0.18f, s * 0.18f), Path.Direction.CW);
                return path;
            case PENTAGON:
                return polygon(s, 5, 0.0f, 0.0f);
            case HEXAGON_ROUNDED:
                return polygon(s, 6, 0.0f, 0.18f);
            case HEPTAGON:
                return polygon(s, 7, 0.0f, 0.0f);
            case OCTAGON:
                return polygon(s, 8, (float) (Math.PI / 8.0), 0.0f);
            case CROP:
                return chamfered(s, s * 0.2f);
            case FLOWER:
                return flower(s, 8);
            case PLATFORM:
                // Small radius on top, wide round base.
                path.addRoundRect(box, radii(s * 0.12f, s * 0.12f, h, h), Path.Direction.CW);
                return path;
            case CUSTOM:
            default:
                return custom(s, spec != null ? spec : new CustomShapeSpec());
        }
    }

    /** Corner radii in Path order for top-left, top-right, bottom-right, bottom-left. */
    private static float[] radii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /** |x|^n + |y|^n = 1 scaled into the box; n = 2 is a circle, larger n is squarer. */
    private static Path superellipse(float s, double n) {
        Path path = new Path();
        float h = s / 2.0f;
        int steps = 96;
        for (int i = 0; i < steps; i++) {
            double t = 2.0 * Math.PI * i / steps;
            double c = Math.cos(t);
            double sn = Math.sin(t);
            float x = (float) (h + h * Math.signum(c) * Math.pow(Math.abs(c), 2.0 / n));
            float y = (float) (h + h * Math.signum(sn) * Math.pow(Math.abs(sn), 2.0 / n));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * A regular polygon with a vertex at the top (rotated by offset), inscribed in the box. A
     * rounding above 0 softens each corner, as a fraction of the side length.
     */
    private static Path polygon(float s, int sides, float offset, float rounding) {
        float h = s / 2.0f;
        float[] xs = new float[sides];
        float[] ys = new float[sides];
        for (int i = 0; i < sides; i++) {
            double a = -Math.PI / 2.0 + offset + 2.0 * Math.PI * i / sides;
            xs[i] = (float) (h + h * Math.cos(a));
            ys[i] = (float) (h + h * Math.sin(a));
        }
        Path path = new Path();
        if (rounding <= 0.0f) {
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < sides; i++) {
                path.lineTo(xs[i], ys[i]);
            }
            path.close();
            return path;
        }
        for (int i = 0; i < sides; i++) {
            int prev = (i + sides - 1) % sides;
            int next = (i + 1) % sides;
            float inX = xs[i] + (xs[prev] - xs[i]) * rounding;
            float inY = ys[i] + (ys[prev] - ys[i]) * rounding;
            float outX = xs[i] + (xs[next] - xs[i]) * rounding;
            float outY = ys[i] + (ys[next] - ys[i]) * rounding;
            if (i == 0) {
                path.moveTo(inX, inY);
            } else {
                path.lineTo(inX, inY);
            }
            path.quadTo(xs[i], ys[i], outX, outY);
        }
        path.close();
        return path;
    }

    /** A square with each corner cut off by a straight line of the given inset. */
    private static Path chamfered(float s, float cut) {
        Path path = new Path();
        path.moveTo(cut, 0.0f);
        path.lineTo(s - cut, 0.0f);
        path.lineTo(s, cut);
        path.lineTo(s, s - cut);
        path.lineTo(s - cut, s);
        path.lineTo(cut, s);
        path.lineTo(0.0f, s - cut);
        path.lineTo(0.0f, cut);
        path.close();
        return path;
    }

    /** A scalloped circle with the given number of petals. */
    private static Path flower(float s, int petals) {
        Path path = new Path();
        float h = s / 2.0f;
        int steps = 160;
        for (int i = 0; i < steps; i++) {
            double t = 2.0 * Math.PI * i / steps;
            double r = h * (0.88 + 0.12 * Math.cos(petals * t));
            float x = (float) (h + r * Math.cos(t));
            float y = (float) (h + r * Math.sin(t));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * The CUSTOM shape: corner i (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left) has a
     * radius of radiusAt(i) percent of half the side, drawn as an arc (ROUND), a smooth curve
     * (SQUIRCLE) or a straight cut (CUT).
     */
    private static Path custom(float s, CustomShapeSpec spec) {
        float h = s / 2.0f;
        float[] r = new float[4];
        String[] cut = new String[4];
        List cuts = spec.cuts;
        for (int i = 0; i < 4; i++) {
            r[i] = h * spec.radiusAt(i) / 100.0f;
            Object name = cuts != null && i < cuts.size() ? cuts.get(i) : null;
            cut[i] = name != null ? name.toString() : "ROUND";
        }
        Path path = new Path();
        path.moveTo(r[0], 0.0f);
        path.lineTo(s - r[1], 0.0f);
        corner(path, cut[1], r[1], s - r[1], 0.0f, s, 0.0f, s, r[1]);
        path.lineTo(s, s - r[2]);
        corner(path, cut[2], r[2], s, s - r[2], s, s, s - r[2], s);
        path.lineTo(r[3], s);
        corner(path, cut[3], r[3], r[3], s, 0.0f, s, 0.0f, s - r[3]);
        path.lineTo(0.0f, r[0]);
        corner(path, cut[0], r[0], 0.0f, r[0], 0.0f, 0.0f, r[0], 0.0f);
        path.close();
        return path;
    }

    /** Goes from (x0, y0) around the box corner (cx, cy) to (x1, y1) in the given style. */
    private static void corner(Path path, String style, float radius,
                               float x0, float y0, float cx, float cy, float x1, float y1) {
        if (radius <= 0.0f) {
            path.lineTo(cx, cy);
            return;
        }
        if ("CUT".equals(style)) {
            path.lineTo(x1, y1);
        } else if ("SQUIRCLE".equals(style)) {
            // Control points pulled toward the corner give a smoother, squarer curve than an arc.
            float k = 0.8f;
            path.cubicTo(x0 + (cx - x0) * k, y0 + (cy - y0) * k, x1 + (cx - x1) * k, y1 + (cy - y1) * k, x1, y1);
        } else {
            // A quarter circle: 0.5523 is the cubic approximation constant.
            float k = 0.5523f;
            path.cubicTo(x0 + (cx - x0) * k, y0 + (cy - y0) * k, x1 + (cx - x1) * k, y1 + (cy - y1) * k, x1, y1);
        }
    }
}
