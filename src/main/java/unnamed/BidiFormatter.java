/*
 * Wraps text in Unicode direction marks so it keeps its own direction inside text of the opposite
 * direction; an instance records only whether its context is right-to-left. unicodeWrap judges the
 * text with the default heuristic and adds an LRM or RLM before and after it when needed. It
 * embeds the text between LRE or RLE and PDF when its direction differs from the context.
 * getEntryDirection and getExitDirection find the first and last strong character outside any
 * embedding to decide the marks.
 */
package unnamed;

import android.text.SpannableStringBuilder;

final class BidiWrapper {
   /**
    * LRM and RLM are the invisible left-to-right and right-to-left marks placed around wrapped
    * text.
    */
   public static final String LRM_STRING;
   public static final String RLM_STRING;
   public static final BidiWrapper LTR;
   public static final BidiWrapper RTL;
   /**
    * True for a right-to-left context; it picks RLM over LRM and decides when text must be
    * embedded.
    */
   public final boolean isRtlContext;

   static {
      DirectionHeuristic defaultHeuristic = DirectionHeuristics.DEFAULT;
      LRM_STRING = Character.toString('\u200e');
      RLM_STRING = Character.toString('\u200f');
      LTR = new BidiWrapper(false);
      RTL = new BidiWrapper(true);
   }

   public BidiWrapper(boolean isRtlContext) {
      DirectionHeuristic ltrHeuristic = DirectionHeuristics.LTR;
      this.isRtlContext = isRtlContext;
   }

   // Direction of the first strong character outside of any embedding: -1 LTR, 1 RTL, 0 unknown.
   public static int getEntryDirection(CharSequence str) {
      DirectionalityIterator iterator = new DirectionalityIterator(str);
      iterator.index = 0;
      // Becomes non-zero once a non-neutral character is met inside an embedding, which ends the
      // forward scan.
      int firstNonEmptyEmbeddingLevel = 0;
      // Direction of the latest opener: -1 after LRE or LRO, 1 after RLE or RLO, 0 after PDF.
      int embeddingLevelDir = 0;
      int embeddingLevel = 0;
      while (true) {
         int index = iterator.index;
         if (index >= iterator.length || firstNonEmptyEmbeddingLevel != 0) {
            break;
         }
         CharSequence text = iterator.text;
         boolean highSurrogate = Character.isHighSurrogate(iterator.lastChar = text.charAt(index));
         int current = iterator.index;
         byte directionality;
         // A high surrogate is read with its low partner as one code point, and the index moves
         // past both.
         if (highSurrogate) {
            int codePoint = Character.codePointAt(text, current);
            int start = iterator.index;
            iterator.index = Character.charCount(codePoint) + start;
            directionality = Character.getDirectionality(codePoint);
         } else {
            current++;
            iterator.index = current;
            char lastChar = iterator.lastChar;
            // Characters below U+0700 are read from DirectionalityIterator.DIR_TYPE_CACHE instead
            // of calling Character.getDirectionality.
            if (lastChar < '\u0700') {
               directionality = DirectionalityIterator.DIR_TYPE_CACHE[lastChar];
            } else {
               directionality = Character.getDirectionality(lastChar);
            }
         }
         // Values follow Character.getDirectionality: 0 left-to-right, 1 and 2 right-to-left, 9
         // boundary neutral, 14 to 17 the LRE, LRO, RLE and RLO codes, 18 PDF.
         if (directionality != 0) {
            if (directionality != 1 && directionality != 2) {
               if (directionality == 9) {
                  continue;
               }
               switch (directionality) {
                  case 14:
                  case 15:
                     embeddingLevel++;
                     embeddingLevelDir = -1;
                     continue;
                  case 16:
                  case 17:
                     embeddingLevel++;
                     embeddingLevelDir = 1;
                     continue;
                  case 18:
                     embeddingLevel--;
                     embeddingLevelDir = 0;
                     continue;
                  default:
                     break;
               }
            } else if (embeddingLevel == 0) {
               return 1;
            }
         } else if (embeddingLevel == 0) {
            return -1;
         }
         // Reached for a strong character inside an embedding or for any other neutral; at level 0
         // this stores 0 and scanning goes on, so leading neutrals are skipped.
         firstNonEmptyEmbeddingLevel = embeddingLevel;
      }
      // E.g. RLE, 'a', PDF: 'a' is met at level 1, so the scan stops with embeddingLevelDir 1 and
      // 1 is returned.
      if (firstNonEmptyEmbeddingLevel != 0) {
         if (embeddingLevelDir != 0) {
            return embeddingLevelDir;
         }
         // After a PDF the opener direction is unknown, so this walks back to the opener whose
         // level equals the recorded one.
         while (iterator.index > 0) {
            switch (iterator.previousDirectionality()) {
               case 14:
               case 15:
                  if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                     return -1;
                  }
                  break;
               case 16:
               case 17:
                  if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                     return 1;
                  }
                  break;
               case 18:
                  embeddingLevel++;
                  continue;
               default:
                  continue;
            }
            embeddingLevel--;
         }
      }
      return 0;
   }

   // Direction of the last strong character outside of any embedding: -1 LTR, 1 RTL, 0 unknown.
   public static int getExitDirection(CharSequence str) {
      DirectionalityIterator iterator = new DirectionalityIterator(str);
      iterator.index = iterator.length;
      int embeddingLevel = 0;
      // E.g. 'a', RLE, 'b', PDF read backward: PDF raises the level to 1, 'b' records 1 as the
      // last non-empty level, and the RLE at that level returns 1.
      outer: while (true) {
         // Re-entered only while this is still 0, so the first non-neutral character met inside an
         // embedding fixes it to that level.
         int lastNonEmptyEmbeddingLevel = embeddingLevel;
         while (iterator.index > 0) {
            byte directionality = iterator.previousDirectionality();
            if (directionality != 0) {
               if (directionality != 1 && directionality != 2) {
                  if (directionality != 9) {
                     switch (directionality) {
                        case 14:
                        case 15:
                           if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                              return -1;
                           }
                           break;
                        case 16:
                        case 17:
                           if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                              return 1;
                           }
                           break;
                        case 18:
                           embeddingLevel++;
                           continue;
                        default:
                           if (lastNonEmptyEmbeddingLevel == 0) {
                              continue outer;
                           }
                           continue;
                     }
                     embeddingLevel--;
                  }
                  continue;
               }
               if (embeddingLevel != 0) {
                  if (lastNonEmptyEmbeddingLevel == 0) {
                     continue outer;
                  }
                  continue;
               }
               return 1;
            }
            if (embeddingLevel == 0) {
               return -1;
            }
            if (lastNonEmptyEmbeddingLevel == 0) {
               continue outer;
            }
         }
         return 0;
      }
   }

   public final SpannableStringBuilder unicodeWrap(CharSequence str) {
      DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT;
      // Null text gives null, not an empty builder.
      if (str == null) {
         return null;
      }
      boolean isRtlText = heuristic.isRtl(str, str.length());
      SpannableStringBuilder result = new SpannableStringBuilder();
      boolean textRtl = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
      String mark = "";
      String rlm = RLM_STRING;
      String lrm = LRM_STRING;
      boolean rtlContext = this.isRtlContext;
      // Mark before the text, so that it does not change the direction of what precedes it
      result.append(!rtlContext && (textRtl || getEntryDirection(str) == 1) ? lrm
            : rtlContext && (!textRtl || getEntryDirection(str) == -1) ? rlm : "");
      // Text whose direction differs from the context is embedded with RLE or LRE and closed with
      // PDF; matching text is appended as is.
      if (isRtlText != rtlContext) {
         result.append(isRtlText ? '\u202b' : '\u202a');
         result.append(str);
         result.append('\u202c');
      } else {
         result.append(str);
      }
      boolean textRtlAfter = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
      // The trailing mark follows the leading rule but uses the exit direction, so an
      // opposite-direction ending cannot spread into what follows.
      if (!rtlContext && (textRtlAfter || getExitDirection(str) == 1)) {
         mark = lrm;
      } else if (rtlContext && (!textRtlAfter || getExitDirection(str) == -1)) {
         mark = rlm;
      }
      result.append(mark);
      return result;
   }
}
