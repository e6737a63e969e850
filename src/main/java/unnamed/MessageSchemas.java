/*
 * Static helpers for protobuf-style serialization. They cover optional class lookups done once at
 * class load, byte-size totals for repeated fields, and merging one message's unknown fields into
 * another's. Each size helper returns 0 for an empty list. The per-element helpers add a
 * CodedSizeUtil size for every element, and the tag helpers multiply one tag size by the element
 * count. A class that can't be loaded or instantiated leaves its field null rather than making
 * class initialization fail.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class MessageSchemas {
    public static final Class generatedMessageClass;
    public static final UnknownFieldHandler unknownFieldSetSchema;
    public static final UnknownFieldHandler liteSchema;

    static {
        // Ends up null when the class isn't on the classpath, so readers of generatedMessageClass
        // must allow for null.
        Class<?> classReadClass;
        // Read only so that the runtime class is initialized first.
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        try {
            classReadClass = Class.forName("androidx.datastore.preferences.protobuf.GeneratedMessage");
        } catch (Throwable unused) {
            classReadClass = null;
        }
        generatedMessageClass = classReadClass;
        UnknownFieldHandler unknownFieldSchemaReadUnknownFieldSchema;
        // The outer catch also covers a missing no-arg constructor, a failing constructor or a
        // failed cast to UnknownFieldHandler, and each of these gives null.
        try {
            ProtobufRuntime runtimeInstance = ProtobufRuntime.INSTANCE;
            Class<?> cls = null;
            try {
                cls = Class.forName("androidx.datastore.preferences.protobuf.UnknownFieldSetSchema");
            } catch (Throwable unused2) {
            }
            unknownFieldSchemaReadUnknownFieldSchema = cls != null ? (UnknownFieldHandler) cls.getConstructor(null).newInstance(null) : null;
        } catch (Throwable unused3) {
            unknownFieldSchemaReadUnknownFieldSchema = null;
        }
        unknownFieldSetSchema = unknownFieldSchemaReadUnknownFieldSchema;
        // Unlike the two lookups above, this field is always non-null.
        liteSchema = new UnknownFieldHandler();
    }

    /**
     * Each element is unboxed, so the list must not contain nulls.
     */
    public static int computeInt32ListSizeNoTag(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeInt32SizeNoTag(list.get(i2).intValue());
        }
        return i;
    }

    /**
     * Counts one tag per element, so 3 elements with a tag size of 1 give 3 bytes.
     */
    public static int computeListTagSize(int i, List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return CodedSizeUtil.computeTagSize(i) * size;
    }

    /**
     * Same count as computeListTagSize, but uses the unsigned tag-size variant.
     */
    public static int computeListTagSizeUnsigned(int i, List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return CodedSizeUtil.computeTagSizeUnsigned(i) * size;
    }

    public static int computeUInt32ListSizeNoTag(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeUInt32SizeNoTag(list.get(i2).intValue());
        }
        return i;
    }

    public static int computeInt64ListSizeNoTag(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeInt64SizeNoTag(list.get(i2).longValue());
        }
        return i;
    }

    public static int computeEnumListSizeNoTag(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeEnumSizeNoTag(list.get(i2).intValue());
        }
        return i;
    }

    public static int computeSInt64ListSizeNoTag(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeSInt64SizeNoTag(list.get(i2).longValue());
        }
        return i;
    }

    public static int computeFixed32ListSizeNoTag(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeFixed32SizeNoTag(list.get(i2).intValue());
        }
        return i;
    }

    public static int computeFixed64ListSizeNoTag(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += CodedSizeUtil.computeFixed64SizeNoTag(list.get(i2).longValue());
        }
        return i;
    }

    /**
     * Null-safe equality: true for the same reference, including two nulls, and otherwise the
     * result of obj.equals. A null first argument with a non-null second gives false.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Returns obj2 unchanged and ignores every other argument.
     */
    public static Object returnUnknownFields(Object obj, int i, FieldReader fieldReader, Object obj2, UnknownFieldHandler unknownFieldSchema) {
        return obj2;
    }

    // Appends the unknown fields of obj2 to those of obj.
    public static void mergeUnknownFields(UnknownFieldHandler unknownFieldSchema, Object obj, Object obj2) {
        unknownFieldSchema.getClass();
        // Both messages must be ClassDescriptor instances, or the casts throw ClassCastException.
        ClassDescriptor classDescriptor = (ClassDescriptor) obj;
        UnknownFieldValues target = classDescriptor.unknownFields;
        UnknownFieldValues source = ((ClassDescriptor) obj2).unknownFields;
        UnknownFieldValues empty = UnknownFieldValues.EMPTY;
        // An empty source leaves the target's unknown fields as they are, although they are still
        // written back below.
        if (!empty.equals(source)) {
            // An empty target is never written into. A new mutable holder is built from copies
            // instead, so with a target count of 0 and a source count of 3, i = 3 and the source
            // entries fill slots 0 to 2.
            if (empty.equals(target)) {
                int i = target.count + source.count;
                int[] iArrCopyOf = Arrays.copyOf(target.tags, i);
                System.arraycopy(source.tags, 0, iArrCopyOf, target.count, source.count);
                Object[] objArrCopyOf = Arrays.copyOf(target.values, i);
                System.arraycopy(source.values, 0, objArrCopyOf, target.count, source.count);
                target = new UnknownFieldValues(i, iArrCopyOf, objArrCopyOf, true);
            } else {
                target.getClass();
                if (!source.equals(empty)) {
                    // An in-place append needs a mutable target, so a non-empty immutable target
                    // makes the merge throw.
                    if (!target.isMutable) {
                        throw new UnsupportedOperationException();
                    }
                    int i2 = target.count + source.count;
                    // Capacity is grown before the copies so the arrays can hold i2 entries. The
                    // count is raised only after both copies, so with 2 + 3 entries the source
                    // lands in slots 2 to 4 and count becomes 5.
                    target.ensureCapacity(i2);
                    System.arraycopy(source.tags, 0, target.tags, target.count, source.count);
                    System.arraycopy(source.values, 0, target.values, target.count, source.count);
                    target.count = i2;
                }
            }
        }
        // Always written back, because the empty-target branch replaces the holder object.
        classDescriptor.unknownFields = target;
    }
}
