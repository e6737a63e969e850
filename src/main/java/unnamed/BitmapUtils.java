package unnamed;

/**
 * Shared static helpers that the app's code calls as BitmapUtils.
 */
public final class BitmapUtils {
    /**
     * Classifies a finished one-finger swipe from its travel (dx, dy) in pixels. A mostly vertical
     * travel of at least slop is SWIPE_UP or SWIPE_DOWN. A mostly horizontal one of at least slop is
     * SWIPE_LEFT or SWIPE_RIGHT, but only when the workspace cannot itself scroll that way
     * (canScroll gets +1 for the next page, -1 for the previous one); otherwise the pager has it.
     * Shorter travels give null.
     */
    public static Gesture detectGesture(float dx, float dy, int slop, Transformer canScroll) {
        float absX = Math.abs(dx);
        float absY = Math.abs(dy);
        if (absY >= absX) {
            if (absY < slop) {
                return null;
            }
            return dy < 0 ? Gesture.SWIPE_UP : Gesture.SWIPE_DOWN;
        }
        if (absX < slop) {
            return null;
        }
        // A swipe to the left moves to the next page.
        int direction = dx < 0 ? 1 : -1;
        if (((Boolean) canScroll.convert(Integer.valueOf(direction))).booleanValue()) {
            return null;
        }
        return dx < 0 ? Gesture.SWIPE_LEFT : Gesture.SWIPE_RIGHT;
    }

    /**
     * Throws MissingFieldException naming the required elements of descriptor whose bit is set in
     * goldenMask but not in seenMask (PluginExceptionsKt.throwMissingFieldException).
     */
    public static void throwMissingFieldException(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Same as throwMissingFieldException. */
    public static void throwMissingField(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /**
     * Decodes an icon stored as Base64 text (the iconBase64 of items and overrides). Returns null
     * for text that is not Base64 or not an image.
     */
    public static android.graphics.Bitmap decodeBase64(String base64) {
        try {
            byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
            return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Encodes a bitmap as PNG in Base64 without line breaks, the form decodeBase64 reads.
     */
    public static String encodeBitmap(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * Draws the drawable at its intrinsic size (at least 1x1, at most 256x256) and encodes it as
     * encodeBitmap does.
     */
    public static String encodeDrawable(android.graphics.drawable.Drawable drawable) {
        int width = Math.max(1, Math.min(256, drawable.getIntrinsicWidth()));
        int height = Math.max(1, Math.min(256, drawable.getIntrinsicHeight()));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return encodeBitmap(bitmap);
    }

    /**
     * The background of a themed surface: color filled into a shape whose corners (top left, top
     * right, bottom right, bottom left) have the radii radiiPx (null: defaultRadiusPx each) and
     * the cuts cuts (CornerCut per corner; null, ROUND and SQUIRCLE round the corner, CUT cuts it).
     */
    public static android.graphics.drawable.Drawable createBackground(int color, float[] radiiPx, java.util.List cuts,
            float defaultRadiusPx) {
        com.google.android.material.shape.ShapeAppearanceModel.Builder shape =
                com.google.android.material.shape.ShapeAppearanceModel.builder();
        for (int corner = 0; corner < 4; corner++) {
            float radius = radiiPx != null ? radiiPx[corner] : defaultRadiusPx;
            int family = cuts != null && corner < cuts.size() && cuts.get(corner) == CornerCut.CUT
                    ? com.google.android.material.shape.CornerFamily.CUT
                    : com.google.android.material.shape.CornerFamily.ROUNDED;
            switch (corner) {
                case 0:
                    shape.setTopLeftCorner(family, radius);
                    break;
                case 1:
                    shape.setTopRightCorner(family, radius);
                    break;
                case 2:
                    shape.setBottomRightCorner(family, radius);
                    break;
                default:
                    shape.setBottomLeftCorner(family, radius);
                    break;
            }
        }
        com.google.android.material.shape.MaterialShapeDrawable drawable =
                new com.google.android.material.shape.MaterialShapeDrawable(shape.build());
        drawable.setFillColor(android.content.res.ColorStateList.valueOf(color));
        return drawable;
    }
}
