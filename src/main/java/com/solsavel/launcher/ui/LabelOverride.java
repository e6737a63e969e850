/*
 * Four optional label settings (size, font, shadow and singleLine), where null means the setting
 * is not given; isEmpty is true when all four are null. LabelConfig holds one of these per
 * container section. $serializer reads and writes it with kotlinx.serialization: any subset of the
 * four keys may appear, decoding fills only the keys present, and encoding writes only non-null
 * fields unless the format asks for defaults. copy builds a changed instance, using a bit mask to
 * choose which existing fields to keep.
 */
package com.solsavel.launcher.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.CommonUtils;
import unnamed.FeedFilters;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class LabelOverride {
   public static final LabelOverride.Companion Companion = new LabelOverride.Companion();
   public final Integer size;
   public final String font;
   public final Boolean shadow;
   public final Boolean singleLine;

   // Used by the serializer; a clear bit in presentMask means the field was absent
   public LabelOverride(int presentMask, Integer size, String font, Boolean shadow, Boolean singleLine) {
      // Example: an object with only a size key gives mask 1, so font, shadow and singleLine are
      // forced to null. A key present with an explicit null sets its bit but still stores null,
      // the same result as leaving the key out.
      if ((presentMask & 1) == 0) {
         size = null;
      }

      this.size = size;
      if ((presentMask & 2) == 0) {
         font = null;
      }

      this.font = font;
      if ((presentMask & 4) == 0) {
         shadow = null;
      }

      this.shadow = shadow;
      if ((presentMask & 8) == 0) {
         singleLine = null;
      }

      this.singleLine = singleLine;
   }

   // Bits of mask select which fields are taken from override instead of the arguments
   public static LabelOverride copy(LabelOverride override, Integer size, String font, Boolean shadow, Boolean singleLine, int mask) {
      // A set bit keeps override's value. Mask 14 (bits 2, 4 and 8) with size 16 keeps font,
      // shadow and singleLine and replaces only size; mask 15 copies all four fields and ignores
      // the arguments.
      if ((mask & 1) != 0) {
         size = override.size;
      }

      if ((mask & 2) != 0) {
         font = override.font;
      }

      if ((mask & 4) != 0) {
         shadow = override.shadow;
      }

      if ((mask & 8) != 0) {
         singleLine = override.singleLine;
      }

      return new LabelOverride(size, font, shadow, singleLine);
   }

   public final boolean isEmpty() {
      // True for an override decoded from an empty object or from one whose keys are all null.
      return this.size == null && this.font == null && this.shadow == null && this.singleLine == null;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise the four fields are compared in order,
      // stopping at the first difference.
      boolean equal = true;
      if (this != other) {
         if (other instanceof LabelOverride) {
            LabelOverride override = (LabelOverride) other;
            if (CommonUtils.areEqual(this.size, override.size)) {
               if (CommonUtils.areEqual(this.font, override.font)) {
                  if (CommonUtils.areEqual(this.shadow, override.shadow)) {
                     equal = CommonUtils.areEqual(this.singleLine, override.singleLine);
                  } else {
                     equal = false;
                  }
               } else {
                  equal = false;
               }
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Null fields hash to 0, and the four hashes are folded with 31 in the order equals uses, so
      // equal overrides hash alike. An all-null override hashes to 0.
      int singleLineHash = 0;
      Integer size = this.size;
      int sizeHash;
      if (size == null) {
         sizeHash = 0;
      } else {
         sizeHash = size.hashCode();
      }

      String font = this.font;
      int fontHash;
      if (font == null) {
         fontHash = 0;
      } else {
         fontHash = font.hashCode();
      }

      Boolean flag = this.shadow;
      int shadowHash;
      if (flag == null) {
         shadowHash = 0;
      } else {
         shadowHash = flag.hashCode();
      }

      flag = this.singleLine;
      if (flag != null) {
         singleLineHash = flag.hashCode();
      }

      return ((sizeHash * 31 + fontHash) * 31 + shadowHash) * 31 + singleLineHash;
   }

   @Override
   public String toString() {
      return "LabelOverride(size=" + this.size + ", font=" + this.font + ", shadow=" + this.shadow + ", singleLine=" + this.singleLine + ')';
   }

   /**
    * Plain constructor that takes every field as given, including null, with no mask.
    */
   public LabelOverride(Integer size, String font, Boolean shadow, Boolean singleLine) {
      this.size = size;
      this.font = font;
      this.shadow = shadow;
      this.singleLine = singleLine;
   }

   /**
    * Returns the shared $serializer instance, the same one LabelConfig uses for its three
    * sections.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return LabelOverride.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements TypedSerializer {
      public static final LabelOverride.$serializer INSTANCE = new LabelOverride.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element order sets the indices 0 to 3 used in deserialize and serialize.
         GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.solsavel.launcher.ui.LabelOverride", INSTANCE, 4);
         generated.addElement("size", true);
         generated.addElement("font", true);
         generated.addElement("shadow", true);
         generated.addElement("singleLine", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{FeedFilters.nullable(IntSerializer.INSTANCE), FeedFilters.nullable(StringSerializer.INSTANCE), FeedFilters.nullable(BooleanSerializer.INSTANCE), FeedFilters.nullable(BooleanSerializer.INSTANCE)};
      }

      @Override
      public final LabelOverride deserialize(Decoder decoder) {
         SerialDescriptor descriptor = LabelOverride.$serializer.descriptor;
         CompositeDecoder structure = decoder.beginStructure(descriptor);
         int presentMask = 0;
         // All fields start as null, so a key that never appears stays null even before the mask
         // check.
         Integer size = null;
         String font = null;
         Boolean shadow = null;
         Boolean singleLine = null;
         boolean reading = true;

         while(reading) {
            // -1 (DECODE_DONE) ends the loop. Keys may arrive in any order, each one sets its own
            // presentMask bit, and an index outside 0 to 3 throws UnknownFieldException.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        singleLine = (Boolean) structure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, singleLine);
                        presentMask |= 8;
                     } else {
                        shadow = (Boolean) structure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, shadow);
                        presentMask |= 4;
                     }
                  } else {
                     font = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, font);
                     presentMask |= 2;
                  }
               } else {
                  // decodeNullableSerializableElement accepts a JSON null, and the current value
                  // is passed in as the old value.
                  size = (Integer) structure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, size);
                  presentMask |= 1;
               }
            } else {
               reading = false;
            }
         }

         structure.endStructure(descriptor);
         return new LabelOverride(presentMask, size, font, shadow, singleLine);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LabelOverride override) {
         Boolean singleLine = override.singleLine;
         Boolean shadow = override.shadow;
         String font = override.font;
         Integer size = override.size;
         SerialDescriptor descriptor = LabelOverride.$serializer.descriptor;
         CompositeEncoder structure = encoder.beginStructure(descriptor);
         // Null fields are only written when the format asks for defaults
         if (structure.shouldEncodeElementDefault(descriptor, 0) || size != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, size);
         }

         if (structure.shouldEncodeElementDefault(descriptor, 1) || font != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, font);
         }

         if (structure.shouldEncodeElementDefault(descriptor, 2) || shadow != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, shadow);
         }

         if (structure.shouldEncodeElementDefault(descriptor, 3) || singleLine != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, singleLine);
         }

         structure.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return FeedFilters.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LabelOverride) value);
      }
   }
}
