/*
 * Sits between a font loader and another callback. On success, the helper applies the typeface to
 * the held TextPaint, and only then is the delegate told. On failure, the reason is passed on
 * unchanged. Because of this order, the paint already carries the new font when the delegate
 * reacts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a retrieved {@link Typeface} to the paint before forwarding it to the delegate callback.
 */
public final class TypefaceCallback extends KeyParser {

  public final TypefaceStyler helper;
  public final Context context;
  public final TextPaint paint;
  public final KeyParser delegate;

  public TypefaceCallback(
      TypefaceStyler helperCompat,
      Context context,
      TextPaint textPaint,
      KeyParser parserCompatRunnable) {
    helper = helperCompat;
    this.context = context;
    paint = textPaint;
    delegate = parserCompatRunnable;
  }

  @Override
  public final void onFontFailed(int reason) {
    delegate.onFontFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    helper.applyTypeface(context, paint, typeface);
    delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
  }
}
