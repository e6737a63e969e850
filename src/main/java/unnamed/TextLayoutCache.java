/*
 * Caches the width and ascent of text measured with its own anti-aliased TextPaint, and remeasures
 * only while marked dirty. Setting a different style applies it to the paint, copies the host's
 * drawable state, marks the cache dirty and notifies the host. The host is held through a weak
 * reference.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextLayoutCache {
   public final TextPaint paint;
   public float width;
   public float ascent;
   public boolean dirty;
   public TextStyle style;
   public final TypefaceCallback2 updateListener;
   public WeakReference viewRef;

   public TextLayoutCache(TextHost host) {
      this.paint = new TextPaint(1);
     updateListener = new TypefaceCallback2(this, (byte)1);
     dirty = true;
     viewRef = new WeakReference<>(null);
     viewRef = new WeakReference<>(host);
   }

   public final float measureWidth(String text) {
      // The text is not compared while clean, so passing a different string returns the previous
      // width. Only construction and a non-null setStyle mark the cache dirty.
      if(!this.dirty) {
        return this.width;
     } else {
         measure(text);
        return this.width;
     }
   }

   public final void measure(String text) {
      TextPaint paint = this.paint;
      this.width = text == null?0.0F:paint.measureText(text, 0, text.length());
      // Null text gives 0 for both width and ascent. Font-metric ascent is negative, so abs turns
      // it into a positive height.
      this.ascent = text == null?0.0F:Math.abs(paint.getFontMetrics().ascent);
     dirty = false;
   }

    public final void setStyle(TextStyle style, Context context) {
        // Styles are compared by reference, so setting the same object again does nothing. Setting
        // null still notifies the host but leaves dirty unchanged.
        if (this.style != style) {
            this.style = style;
            Reference viewRef = this.viewRef;
            if (style != null) {
                TextPaint paint = this.paint;
                TypefaceCallback2 updateListener = this.updateListener;
                style.onAttached(context, paint, updateListener);
                TextHost host = (TextHost) viewRef.get();
                if (host != null) {
                    paint.drawableState = host.getState();
                }
                style.onDetached(context, paint, updateListener);
                dirty = true;
            }

            TextHost host = (TextHost) viewRef.get();
            if (host != null) {
                host.onTextSizeChange();
                host.onStateChange(host.getState());
            }
        }

    }

}
