package com.solsavel.launcher.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.TypedSerializer;
import unnamed.JsonConfig;
import unnamed.GeneratedSerialDescriptor;
import unnamed.Failure;
import unnamed.ContainerType2;
import unnamed.CommonUtils;
import unnamed.FeedFilters;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.TextSearchKt;
import unnamed.JsonFactory;
import unnamed.ThrowHelper;
import kotlinx.serialization.json.Json;

/**
 * Holds label settings for each container as one LabelOverride each for dock, drawer and folder,
 * and builds that structure from JSON text with kotlinx.serialization. Companion.parse is the
 * entry point: blank text yields EMPTY, text equal to the last decoded source returns the cached
 * result, and any other text is decoded with the shared parser, falling back to EMPTY on any
 * error. The cache lives in the static lastSource and current fields, which every caller shares.
 * overrideFor picks the section for a container type, and $serializer maps the three JSON keys to
 * fields, treating absent or empty sections as empty overrides.
 */
public final class LabelConfig {
   public static final LabelConfig.Companion Companion;
   /**
    * One Json instance shared by every parse call.
    */
   public static final Json parser;
   public static final LabelConfig EMPTY;
   /**
    * Returned by overrideFor for ordinal 0. It is a separate instance from the empty sections
    * inside EMPTY but equal to them.
    */
   public static final LabelOverride EMPTY_OVERRIDE;
   // Source text and result of the last parse, reused while the text is unchanged
   public static String lastSource;
   public static LabelConfig current;
   public final LabelOverride dock;
   public final LabelOverride drawer;
   public final LabelOverride folder;

   static {
      Companion = new LabelConfig.Companion();
      parser = JsonFactory.create(new JsonConfig((byte) 6));
      EMPTY = new LabelConfig(new LabelOverride(null, null, null, null), new LabelOverride(null, null, null, null), new LabelOverride(null, null, null, null));
      EMPTY_OVERRIDE = new LabelOverride(null, null, null, null);
      // current starts as EMPTY, the same value parse returns for blank text.
      current = EMPTY;
   }

   // Used by the serializer; a clear bit in presentMask means the field was absent
   public LabelConfig(int presentMask, LabelOverride dock, LabelOverride drawer, LabelOverride folder) {
      // Example: a JSON object with only a drawer key decodes with presentMask 2, so dock and
      // folder become fresh empty overrides rather than null.
      this.dock = (presentMask & 1) == 0 ? new LabelOverride(null, null, null, null) : dock;
      if ((presentMask & 2) == 0) {
         this.drawer = new LabelOverride(null, null, null, null);
      } else {
         this.drawer = drawer;
      }

      if ((presentMask & 4) == 0) {
         this.folder = new LabelOverride(null, null, null, null);
         return;
      }

      this.folder = folder;
   }

   // Bits of mask select which fields are taken from config instead of the arguments
   public static LabelConfig copy$default(LabelConfig config, LabelOverride dock, LabelOverride drawer, LabelOverride folder, int mask) {
      // A set bit keeps config's value. Mask 6 (bits 2 and 4) keeps drawer and folder and takes
      // only the dock argument; mask 0 uses all three arguments.
      if ((mask & 1) != 0) {
         dock = config.dock;
      }

      if ((mask & 2) != 0) {
         drawer = config.drawer;
      }

      if ((mask & 4) != 0) {
         folder = config.folder;
      }

      return new LabelConfig(dock, drawer, folder);
   }

   /**
    * Relies on the declaration order of ContainerType2. Ordinal 0 has no section and gets the
    * shared EMPTY_OVERRIDE, then 1 is dock, 2 drawer and 3 folder. Reordering the enum changes
    * this mapping.
    */
   public final LabelOverride overrideFor(ContainerType2 type) {
      int ordinal = type.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  return this.folder;
               }

               ThrowHelper.throwNoWhenBranchMatched();
               return null;
            }

            return this.drawer;
         }

         return this.dock;
      }

      return EMPTY_OVERRIDE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelConfig)) {
         return false;
      } else {
         LabelConfig config = (LabelConfig) other;
         if (!CommonUtils.areEqual(this.dock, config.dock)) {
            return false;
         } else if (!CommonUtils.areEqual(this.drawer, config.drawer)) {
            return false;
         } else {
            return CommonUtils.areEqual(this.folder, config.folder);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in the same order equals compares them, so equal configs hash alike.
      return (this.dock.hashCode() * 31 + this.drawer.hashCode()) * 31 + this.folder.hashCode();
   }

   @Override
   public String toString() {
      return "LabelConfig(dock=" + this.dock + ", drawer=" + this.drawer + ", folder=" + this.folder + ')';
   }

   public LabelConfig(LabelOverride dock, LabelOverride drawer, LabelOverride folder) {
      this.dock = dock;
      this.drawer = drawer;
      this.folder = folder;
   }

   public static final class $serializer implements TypedSerializer {
      public static final LabelConfig.$serializer INSTANCE = new LabelConfig.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element order here fixes the indices 0, 1 and 2 used by deserialize and serialize.
         GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.solsavel.launcher.ui.LabelConfig", INSTANCE, 3);
         generated.addElement("dock", true);
         generated.addElement("drawer", true);
         generated.addElement("folder", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Three LabelOverride serializers, one for each element in descriptor order.
         LabelOverride.$serializer overrideSerializer = LabelOverride.$serializer.INSTANCE;
         return new KSerializer[]{overrideSerializer, overrideSerializer, overrideSerializer};
      }

      @Override
      public final LabelConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = LabelConfig.$serializer.descriptor;
         CompositeDecoder structure = decoder.beginStructure(descriptor);
         LabelOverride dock = null;
         int presentMask = 0;
         LabelOverride drawer = null;
         LabelOverride folder = null;
         boolean reading = true;

         while(reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices 0, 1 and 2 follow the
            // descriptor's element order, and any other index throws UnknownFieldException.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The current value is passed as the old value, and the key's bit is set so
                     // the mask constructor keeps what was decoded.
                     folder = (LabelOverride) structure.decodeSerializableElement(descriptor, 2, LabelOverride.$serializer.INSTANCE, folder);
                     presentMask |= 4;
                  } else {
                     drawer = (LabelOverride) structure.decodeSerializableElement(descriptor, 1, LabelOverride.$serializer.INSTANCE, drawer);
                     presentMask |= 2;
                  }
               } else {
                  dock = (LabelOverride) structure.decodeSerializableElement(descriptor, 0, LabelOverride.$serializer.INSTANCE, dock);
                  presentMask |= 1;
               }
            } else {
               reading = false;
            }
         }

         structure.endStructure(descriptor);
         // presentMask records which keys appeared; the mask constructor fills any absent section
         // with an empty override.
         return new LabelConfig(presentMask, dock, drawer, folder);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LabelConfig config) {
         LabelOverride folder = config.folder;
         LabelOverride drawer = config.drawer;
         LabelOverride dock = config.dock;
         SerialDescriptor descriptor = LabelConfig.$serializer.descriptor;
         CompositeEncoder structure = encoder.beginStructure(descriptor);
         // Empty overrides are only written when the format asks for defaults
         if (structure.shouldEncodeElementDefault(descriptor, 0) || !CommonUtils.areEqual(dock, new LabelOverride(null, null, null, null))) {
            structure.encodeSerializableElement(descriptor, 0, LabelOverride.$serializer.INSTANCE, dock);
         }

         if (structure.shouldEncodeElementDefault(descriptor, 1) || !CommonUtils.areEqual(drawer, new LabelOverride(null, null, null, null))) {
            structure.encodeSerializableElement(descriptor, 1, LabelOverride.$serializer.INSTANCE, drawer);
         }

         if (structure.shouldEncodeElementDefault(descriptor, 2) || !CommonUtils.areEqual(folder, new LabelOverride(null, null, null, null))) {
            structure.encodeSerializableElement(descriptor, 2, LabelOverride.$serializer.INSTANCE, folder);
         }

         structure.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return FeedFilters.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LabelConfig) value);
      }
   }

   /** Companion.parse for Kotlin callers, which see Companion as the nested class. */
   public static LabelConfig parse(String json) {
      return Companion.parse(json);
   }

   /** Companion.serializer for Kotlin callers. */
   @SuppressWarnings("unchecked")
   public static KSerializer<LabelConfig> serializer() {
      return (KSerializer<LabelConfig>) Companion.serializer();
   }

   public static final class Companion {
      public final LabelConfig parse(String json) {
         // Blank input returns EMPTY without touching the cache.
         if (TextSearchKt.isBlank(json)) {
            return LabelConfig.EMPTY;
         } else if (json.equals(LabelConfig.lastSource)) {
            return LabelConfig.current;
         } else {
            Object result;
            try {
               result = (LabelConfig) LabelConfig.parser.decodeFromString((KSerializer) this.serializer(), json);
            } catch (Throwable error) {
               // Any Throwable, including one from malformed JSON, is wrapped and becomes EMPTY
               // below.
               result = new Failure(error);
            }

            LabelConfig config = (LabelConfig) (result instanceof Failure ? LabelConfig.EMPTY : result);
            // Failures are cached too, so passing the same bad text again returns EMPTY without
            // decoding it.
            LabelConfig.lastSource = json;
            LabelConfig.current = config;
            return config;
         }
      }

      public final KSerializer serializer() {
         return LabelConfig.$serializer.INSTANCE;
      }
   }
}
