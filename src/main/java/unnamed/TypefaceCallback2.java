/*
 * Font-load callback whose reaction depends on type. Type 0 refreshes a Chip once its font
 * arrives. Any other type marks a text layout cache dirty and tells its listener, if one is
 * reachable, that the layout is invalid. target holds the Chip or the cache to match the type.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallback2 extends KeyParser {
   public final byte type;
   public final Object target;

   public TypefaceCallback2(Object target, byte type) {
      super();
      this.type = type;
      this.target = target;
   }

   private final void onRetrievalStarted(int reason) {
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      // Type 0 does nothing when retrieval fails.
      switch (this.type) {
         case 0:
            break;
         default:
            TextLayoutCache cache = (TextLayoutCache)this.target;
            cache.dirty = true;
            // When viewRef yields null, no listener is notified.
            TextLayoutListener listener = (TextLayoutListener)cache.viewRef.get();
            if (listener != null) {
               listener.onLayoutInvalidated();
            }
            break;
      }
   }

   @Override
   public final void onFontRetrieved( Typeface typeface, boolean fontResolveInProgress) {
      byte type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            Chip chip = (Chip)target;
            ChipContent content = chip.f;
            // Setting the text again (the override text when it is flagged), then calling
            // requestLayout and invalidate, re-measures and redraws the chip with the new font.
            chip.setText(content.overrideText ? content.text : chip.getText());
            chip.requestLayout();
            chip.invalidate();
            return;
         default:
            // While a font resolve is still in progress the cache is left as it is; only a
            // finished retrieval invalidates it.
            if (!fontResolveInProgress) {
               TextLayoutCache cache = (TextLayoutCache)target;
               cache.dirty = true;
               TextLayoutListener listener = (TextLayoutListener)cache.viewRef.get();
               if (listener != null) {
                  listener.onLayoutInvalidated();
               }
            }
            return;
      }
   }
}
