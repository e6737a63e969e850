/*
 * Holds one feed card's settings (identity, featured target, widget binding, action and condition
 * lists, flags and widget height) as an immutable value with kotlinx.serialization support.
 * Reading goes through $serializer.deserialize, which collects each element into a local and sets
 * one bit per element in a presence mask, then hands both to the mask-taking constructor that
 * fills in defaults for absent elements. Writing goes through $serializer.serialize into
 * writeSelf, which leaves out any element still equal to that same default unless the encoder asks
 * for defaults. Element indices 0 to 11 are shared by the descriptor, the mask bits,
 * childSerializers, deserialize and writeSelf, so all of them must change together. copy$default
 * builds altered copies, and hasActiveCondition checks the conditions against known condition
 * kinds.
 */
package com.solsavel.launcher.feed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AtomicFieldHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.BitmapUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConditionKind;
import unnamed.ConditionKindCompanion;
import unnamed.CoreUtils;
import unnamed.CoroutineLauncher;
import unnamed.EmptyList;
import unnamed.FeedFilters;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import kotlin.Lazy;
import unnamed.SerializerProvider;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TypedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FeedCard {
    public final List actions;
    public final boolean activationEnabled;
    public final Integer appWidgetId;
    /**
     * The only element the serial form requires: the mask constructor throws when its bit is
     * absent, and writeSelf writes it unconditionally.
     */
    public final String cardId;
    public final List conditions;
    public final String featuredTarget;
    public final String featuredType;
    public final boolean enabled;
    public final String name;
    public final boolean pinned;
    public final String widgetProvider;
    /**
     * Defaults to 160 when absent from the input, and writeSelf only writes it when it differs
     * from 160.
     */
    public final int widgetHeightDp;
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the list elements "actions" (6) and "conditions" (7).
    public static final Lazy[] serializers = {null, null, null, null, null, null, CoroutineLauncher.lazy(new SerializerProvider((byte) 1)), CoroutineLauncher.lazy(new SerializerProvider((byte) 2)), null, null, null, null};

    // Used by the serializer: each bit of i marks a field that was present in the input, missing ones get their defaults.
    public FeedCard(int i, String str, String str2, String str3, String str4, Integer num, String str5, List list, List list2, boolean z, boolean z2, int i2, boolean z3) {
        List emptyList;
        // Bit 0 stands for element 0 ("id"). Without it the helper raises a missing-field
        // exception naming the absent elements, and the throw after it only ends this branch for
        // Java's flow analysis. Example: i = 1 | 512 = 513 keeps cardId and pinned from the
        // arguments and gives every other field its default.
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardId = str;
        if ((i & 2) == 0) {
            // Bit 1 << n matches descriptor element n. The defaults chosen in these branches must
            // match the values writeSelf compares against, or a written-then-read card would
            // change.
            this.name = "";
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.featuredType = null;
        } else {
            this.featuredType = str3;
        }
        if ((i & 8) == 0) {
            this.featuredTarget = null;
        } else {
            this.featuredTarget = str4;
        }
        if ((i & 16) == 0) {
            this.appWidgetId = null;
        } else {
            this.appWidgetId = num;
        }
        if ((i & 32) == 0) {
            this.widgetProvider = null;
        } else {
            this.widgetProvider = str5;
        }
        if ((i & 64) == 0) {
            // Absent lists become EmptyList.INSTANCE rather than null, so later code can iterate
            // actions and conditions without a null check.
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = list;
        }
        this.actions = emptyList;
        if ((i & 128) == 0) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = list2;
        }
        this.conditions = emptyList;
        if ((i & 256) == 0) {
            // Absent flags default to enabled = true, pinned = false and activationEnabled = true.
            // The passed boolean is overwritten because deserialize leaves false in its local for
            // every element it never saw.
            z = true;
        }
        this.enabled = z;
        if ((i & 512) == 0) {
            z2 = false;
        }
        this.pinned = z2;
        if ((i & 1024) == 0) {
            i2 = 160;
        }
        this.widgetHeightDp = i2;
        if ((i & 2048) == 0) {
            z3 = true;
        }
        this.activationEnabled = z3;
    }

    /**
     * Takes every value as given, with no defaults and no null checks; copy$default performs the
     * null checks on the non-null values before calling it.
     */
    public FeedCard(String cardId, String name, String featuredType, String featuredTarget, Integer appWidgetId, String widgetProvider, List actions, List conditions, boolean enabled, boolean pinned, int widgetHeightDp, boolean activationEnabled) {
        this.cardId = cardId;
        this.name = name;
        this.featuredType = featuredType;
        this.featuredTarget = featuredTarget;
        this.appWidgetId = appWidgetId;
        this.widgetProvider = widgetProvider;
        this.actions = actions;
        this.conditions = conditions;
        this.enabled = enabled;
        this.pinned = pinned;
        this.widgetHeightDp = widgetHeightDp;
        this.activationEnabled = activationEnabled;
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    // Writes all fields, skipping those that still hold their default unless defaults must be encoded.
    public static final void writeSelf(FeedCard this$0, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean shouldEncodeElementDefault;
        // Despite its name, this local holds activationEnabled, which is compared at element 11
        // below.
        shouldEncodeElementDefault = this$0.activationEnabled;
        boolean enabled = this$0.enabled;
        int widgetHeightDp = this$0.widgetHeightDp;
        boolean pinned = this$0.pinned;
        List conditions = this$0.conditions;
        List actions = this$0.actions;
        String widgetProvider = this$0.widgetProvider;
        Integer appWidgetId = this$0.appWidgetId;
        String featuredTarget = this$0.featuredTarget;
        String featuredType = this$0.featuredType;
        String name = this$0.name;
        // Element 0 is written unconditionally, which matches its required status in the
        // descriptor.
        output.encodeStringElement(serialDesc, 0, this$0.cardId);
        // Each remaining element is written only when the encoder requests defaults for that index
        // or the value differs from the constructor's default. For example, a name of "" is
        // skipped and "Work" is written.
        boolean encodeDefault = (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(name, "")) ? true : false;
        if (encodeDefault) {
            output.encodeStringElement(serialDesc, 1, name);
        }
        // The four nullable elements use null as their default, so a non-null value always forces
        // a write through the nullable string or int serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || featuredType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, featuredType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || featuredTarget != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, featuredTarget);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || appWidgetId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, appWidgetId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || widgetProvider != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, widgetProvider);
        }
        // Both lists are compared against EmptyList.INSTANCE, and the element serializer is taken
        // from the lazy slot with the same index.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(actions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 6, (KSerializer) getSerializers()[6].getValue(), actions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(conditions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 7, (KSerializer) getSerializers()[7].getValue(), conditions);
        }
        // Each flag is written only when it differs from its default: enabled when false, pinned
        // when true and, below, activationEnabled when false.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !enabled) {
            output.encodeBooleanElement(serialDesc, 8, enabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || pinned) {
            output.encodeBooleanElement(serialDesc, 9, pinned);
        }
        // Example: a height of 160 is omitted, while 200 is written at index 10.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || widgetHeightDp != 160) {
            output.encodeIntElement(serialDesc, 10, widgetHeightDp);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !shouldEncodeElementDefault) {
            output.encodeBooleanElement(serialDesc, 11, shouldEncodeElementDefault);
        }
    }

    /**
     * The mask works the other way from the serial one: a set bit keeps the source card's value,
     * and a clear bit uses the passed argument. Only bits 4, 8, 16, 32 and 512 are checked, so
     * cardId, name, lists, enabled, height and activationEnabled are always copied. Example: i =
     * 60 keeps the four nullable fields and replaces pinned with z.
     */
    public static FeedCard copy$default(FeedCard feedCard, String str, Integer num, String str2, boolean z, int i) {
        String str3 = feedCard.cardId;
        String str4 = feedCard.name;
        // When bit 4 is clear, no value is passed in, and featuredType becomes the literal
        // "WIDGET".
        String str5 = (i & 4) != 0 ? feedCard.featuredType : "WIDGET";
        if ((i & 8) != 0) {
            str = feedCard.featuredTarget;
        }
        String str6 = str;
        if ((i & 16) != 0) {
            num = feedCard.appWidgetId;
        }
        Integer num2 = num;
        if ((i & 32) != 0) {
            str2 = feedCard.widgetProvider;
        }
        String str7 = str2;
        List list = feedCard.actions;
        List list2 = feedCard.conditions;
        boolean z2 = feedCard.enabled;
        if ((i & 512) != 0) {
            z = feedCard.pinned;
        }
        boolean z3 = z;
        int i2 = feedCard.widgetHeightDp;
        boolean z4 = feedCard.activationEnabled;
        // Calling getClass on a null reference throws NullPointerException, so these calls reject
        // null for the four values that are never null in a valid card.
        str3.getClass();
        str4.getClass();
        list.getClass();
        list2.getClass();
        return new FeedCard(str3, str4, str5, str6, num2, str7, list, list2, z2, z3, i2, z4);
    }

    public final List getActions() {
        return this.actions;
    }

    public final Integer getAppWidgetId() {
        return this.appWidgetId;
    }

    public final List getConditions() {
        return this.conditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedCard)) {
            return false;
        }
        FeedCard feedCard = (FeedCard) obj;
        // Every one of the twelve fields takes part, with nullable fields compared through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.cardId, feedCard.cardId) || !Intrinsics.areEqual(this.name, feedCard.name) || !Intrinsics.areEqual(this.featuredType, feedCard.featuredType) || !Intrinsics.areEqual(this.featuredTarget, feedCard.featuredTarget) || !Intrinsics.areEqual(this.appWidgetId, feedCard.appWidgetId) || !Intrinsics.areEqual(this.widgetProvider, feedCard.widgetProvider) || !Intrinsics.areEqual(this.actions, feedCard.actions) || !Intrinsics.areEqual(this.conditions, feedCard.conditions) || this.enabled != feedCard.enabled || this.pinned != feedCard.pinned || this.widgetHeightDp != feedCard.widgetHeightDp || this.activationEnabled != feedCard.activationEnabled) {
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getFeaturedTarget() {
        return this.featuredTarget;
    }

    public final String getFeaturedType() {
        return this.featuredType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and nulls contribute 0. The
        // fields match those in equals, so equal cards hash alike, and reordering the steps
        // changes every hash value.
        int hashCode = this.cardId.hashCode() * 31;
        int combineHashString = AtomicFieldHelper.combineHashString(this.name, hashCode, 31);
        String str = this.featuredType;
        int hashCode2 = (combineHashString + ((str == null) ? 0 : str.hashCode())) * 31;
        String str2 = this.featuredTarget;
        int hashCode3 = (hashCode2 + ((str2 == null) ? 0 : str2.hashCode())) * 31;
        Integer num = this.appWidgetId;
        int hashCode4 = (hashCode3 + ((num == null) ? 0 : num.hashCode())) * 31;
        String str3 = this.widgetProvider;
        return Boolean.hashCode(this.activationEnabled) + AtomicFieldHelper.combineHashInt(this.widgetHeightDp, AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashBoolean((this.conditions.hashCode() + (this.actions.hashCode() + ((hashCode4 + ((str3 == null) ? 0 : str3.hashCode())) * 31)) * 31) * 31, 31, this.enabled), 31, this.pinned), 31);
    }

    // True when at least one condition names a known rule.
    public final boolean hasActiveCondition() {
        List<CardCondition> list = this.conditions;
        // An empty list skips the loop and yields false.
        if (list == null || !list.isEmpty()) {
            for (CardCondition cardCondition : list) {
                String kind = cardCondition.kind;
                // Stops at the first condition whose kind ConditionKindCompanion.fromName resolves
                // to a non-null value. Unresolved kinds are passed over.
                if (ConditionKindCompanion.fromName(kind) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label uses the serial name "id" rather than the field name cardId.
        stringBuilder.append("FeedCard(id=");
        stringBuilder.append(this.cardId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", featuredType=");
        CoreUtils.appendFourStrings(stringBuilder, this.featuredType, ", featuredTarget=", this.featuredTarget, ", appWidgetId=");
        stringBuilder.append(this.appWidgetId);
        stringBuilder.append(", widgetProvider=");
        stringBuilder.append(this.widgetProvider);
        stringBuilder.append(", actions=");
        stringBuilder.append(this.actions);
        stringBuilder.append(", conditions=");
        stringBuilder.append(this.conditions);
        stringBuilder.append(", enabled=");
        AtomicFieldHelper.appendFields(stringBuilder, this.enabled, ", pinned=", this.pinned, ", widgetHeightDp=");
        stringBuilder.append(this.widgetHeightDp);
        stringBuilder.append(", activationEnabled=");
        stringBuilder.append(this.activationEnabled);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final int getWidgetHeightDp() {
        return this.widgetHeightDp;
    }

    /**
     * A singleton that maps FeedCard to and from the twelve-element structure described by
     * descriptor.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares twelve elements. The order in which they are added fixes their indices, and
            // so the mask bits used by the constructor and the indices in writeSelf.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.feed.FeedCard", INSTANCE, 12);
            // The false flag marks "id" as non-optional, and every other element is optional with
            // a default.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("featuredType", true);
            generatedDescriptor.addElement("featuredTarget", true);
            generatedDescriptor.addElement("appWidgetId", true);
            generatedDescriptor.addElement("widgetProvider", true);
            generatedDescriptor.addElement("actions", true);
            generatedDescriptor.addElement("conditions", true);
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("pinned", true);
            generatedDescriptor.addElement("widgetHeightDp", true);
            generatedDescriptor.addElement("activationEnabled", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = FeedCard.getSerializers();
            // The entries must follow descriptor index order. Indices 2 to 5 are wrapped as
            // nullable, and indices 6 and 7 share the lazy list serializers used by writeSelf and
            // deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, FeedFilters.nullable(StringSerializer.INSTANCE), FeedFilters.nullable(StringSerializer.INSTANCE), FeedFilters.nullable(IntSerializer.INSTANCE), FeedFilters.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[6].getValue(), (KSerializer) serializers[7].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FeedCard deserialize(Decoder decoder) {
            String tex5;
            boolean binary10;
            int int11;
            boolean binary9;
            boolean binary;
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] serializers = FeedCard.getSerializers();
            boolean z = true;
            String textElement3 = null;
            Integer num2 = null;
            int element = 0;
            String str = null;
            String str2 = null;
            String textElement2 = null;
            String str3 = null;
            List list = null;
            List list2 = null;
            boolean z2 = false;
            boolean z3 = false;
            boolean z4 = false;
            int i4 = 0;

            // Elements may arrive in any order or not at all. Each case stores the value and ORs
            // in bit 1 << index, so the constructor can tell a missing element from one decoded as
            // false, 0 or null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // The decoder returns -1 once the structure has no more elements, which ends
                    // the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        textElement3 = beginStructure.decodeStringElement(descriptor, 0);
                        element = element | 1;
                        break;
                    case 1:
                        tex5 = beginStructure.decodeStringElement(descriptor, 1);
                        element |= 2;
                        textElement2 = tex5;
                        break;
                    case 2:
                        // The current local is passed as the previous value, so a repeated element
                        // is decoded with the earlier value available to the decoder.
                        tex5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                        element |= 4;
                        str3 = tex5;
                        break;
                    case 3:
                        tex5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str);
                        element |= 8;
                        str = tex5;
                        break;
                    case 4:
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, num2);
                        element |= 16;
                        break;
                    case 5:
                        tex5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str2);
                        element |= 32;
                        str2 = tex5;
                        break;
                    case 6:
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), list);
                        element |= 64;
                        break;
                    case 7:
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), list2);
                        element |= 128;
                        break;
                    case 8:
                        // z3 feeds enabled, z2 feeds pinned, i4 feeds widgetHeightDp and z4 feeds
                        // activationEnabled, as ordered in the constructor call below.
                        binary10 = beginStructure.decodeBooleanElement(descriptor, 8);
                        element |= 256;
                        z3 = binary10;
                        break;
                    case 9:
                        binary9 = beginStructure.decodeBooleanElement(descriptor, 9);
                        element |= 512;
                        z2 = binary9;
                        break;
                    case 10:
                        int11 = beginStructure.decodeIntElement(descriptor, 10);
                        element |= 1024;
                        i4 = int11;
                        break;
                    case 11:
                        binary = beginStructure.decodeBooleanElement(descriptor, 11);
                        element |= 2048;
                        z4 = binary;
                        break;
                    default:
                        // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs only after the loop finishes normally, so the whole structure is
            // consumed before construction.
            beginStructure.endStructure(descriptor);
            // Defaults and the missing-"id" check are applied inside this constructor, not here,
            // so the zero and null starting values of the locals never reach a card.
            return new FeedCard(element, textElement3, textElement2, str3, str, num2, str2, list, list2, z3, z2, i4, z4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FeedFilters.EMPTY_SERIALIZERS;
        }

        /**
         * The null checks run first, and writeSelf runs between beginStructure and endStructure on
         * the same descriptor so its element indices line up.
         */
        public final void serialize(Encoder encoder, FeedCard feedCard) {
            encoder.getClass();
            feedCard.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            FeedCard.writeSelf(feedCard, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // An object that is not a FeedCard fails with ClassCastException before any output is
            // written.
            serialize(encoder, (FeedCard) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, which is the entry point for encoding and
         * decoding FeedCard values.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
