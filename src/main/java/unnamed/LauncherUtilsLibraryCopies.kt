/*
 * Picks the JSON write mode for a serial descriptor, resolving a map's key descriptor through
 * carrierDescriptor. It also maps a corner-family number to a corner treatment, and finds a
 * metadata table in a mapped buffer by walking a big-endian table directory. switchMode is the
 * only function that calls another.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

/**
 * Parts of LauncherUtils' companion that copy library internals, moved here unchanged from
 * LauncherUtils.kt: kotlinx.serialization's json write-mode switch and carrier descriptor,
 * Material's MaterialShapeUtils.createCornerTreatment and emoji2's MetadataListReader.read. None
 * of them is public in its library and nothing in the app calls them; they name classes the tree
 * does not have, so this file stays out of the build.
 */
object LauncherUtilsLibraryCopies {

    @JvmStatic
    fun switchMode(json: JsonFormat, descriptor: SerialDescriptor): JsonWriteMode {
        val kind = descriptor.kind
        // Polymorphic kinds are tested first, so they get POLY_OBJ before any list or map check.
        if (kind is PolymorphicKindBase) {
            return JsonWriteMode.POLY_OBJ
        }
        if (kind == StructureKinds.LIST) {
            return JsonWriteMode.LIST
        }
        if (kind == StructureKinds.MAP) {
            // Element 0 of a map descriptor is its key; after resolution it must be primitive or
            // enum, else invalidKeyKind is thrown.
            val keyDescriptor = carrierDescriptor(json.module, descriptor.getElementDescriptor(0))
            val keyKind = keyDescriptor.kind
            if (keyKind !is PrimitiveKindBase && keyKind != EnumKind) {
                throw JsonErrors.invalidKeyKind(keyDescriptor)
            }
            return JsonWriteMode.MAP
        }
        return JsonWriteMode.OBJ
    }

    @JvmStatic
    fun carrierDescriptor(module: SerialModule, descriptor: SerialDescriptor): SerialDescriptor {
        if (descriptor.kind == ContextualKind) {
            // A contextual descriptor the module cannot resolve is returned as it is.
            return ModuleLookup.contextualDescriptor(module, descriptor) ?: descriptor
        }
        if (descriptor.f()) {
            return carrierDescriptor(module, descriptor.getElementDescriptor(0))
        }
        return descriptor
    }

    @JvmStatic
    fun createCornerTreatment(cornerFamily: Int): CornerStyle {
        // Every value but 1 gives a rounded corner; for example, 7 falls to the else branch.
        return when (cornerFamily) {
            0 -> RoundedCorner()
            1 -> CutCorner()
            else -> RoundedCorner()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
        // The duplicate has its own position and byte order, so the caller's buffer is left as it
        // was.
        val duplicate = buffer.duplicate()
        duplicate.order(ByteOrder.BIG_ENDIAN)
        (duplicate as Buffer).position(duplicate.position() + 4)
        // Read as unsigned; 0xFFFF becomes 65535 and is rejected by the limit below.
        val numTables = duplicate.short.toInt() and 0xffff
        if (numTables > 100) {
            throw IOException("Cannot read metadata.")
        }
        (duplicate as Buffer).position(duplicate.position() + 6)
        var metaOffset = -1L
        // Each directory record is 16 bytes: tag, 4 skipped, offset, 4 skipped.
        for (i in 0 until numTables) {
            val tag = duplicate.int
            (duplicate as Buffer).position(duplicate.position() + 4)
            val offset = duplicate.int.toLong() and 0xffffffffL
            (duplicate as Buffer).position(duplicate.position() + 4)
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            // The absolute offset becomes a relative move, so after the skip the position equals
            // metaOffset.
            val skip = (metaOffset - duplicate.position()).toInt()
            (duplicate as Buffer).position(duplicate.position() + skip)
            (duplicate as Buffer).position(duplicate.position() + 12)
            val count = duplicate.int.toLong() and 0xffffffffL
            var i = 0
            while (i < count) {
                val tag = duplicate.int
                val dataOffset = duplicate.int.toLong() and 0xffffffffL
                // The third int is read and discarded, which keeps each record 12 bytes long.
                duplicate.int
                // 'Emji' or 'emji' metadata tags
                if (1164798569 != tag && 1701669481 != tag) {
                    i++
                    continue
                }
                (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                val table = MetadataTable()
                // From here the table data is little-endian; the root is the position plus the int
                // stored there.
                duplicate.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = duplicate.getInt(duplicate.position())
                val root = duplicate.position() + rootOffset
                table.buffer = duplicate
                table.position = root
                table.vtableStart = root - duplicate.getInt(root)
                table.vtableSize = table.buffer!!.getShort(table.vtableStart).toInt()
                return table
            }
        }
        // Reached when no directory tag matches or the matched table has no accepted entry.
        throw IOException("Cannot read metadata.")
    }
}
