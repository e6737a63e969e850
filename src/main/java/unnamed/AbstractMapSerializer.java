/*
 * Decodes one structure into a LinkedHashMap builder. It opens the structure on the decoder and
 * reads element indices until the decoder reports -1. Each index is shifted by the builder's
 * starting size and passed to the subclass's readElement, which decides how an index fills the
 * map. It then closes the structure and returns the builder as the result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractMapSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = createBuilder();
        // getBuilderSize counts two indices per entry already held, so a fresh map starts at 0,
        // and one holding 3 entries makes the first decoded index 0 arrive as 6.
        int baseIndex = getBuilderSize(builder);
        StructureDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 is the end-of-structure signal, and endStructure must only be called after it is
            // seen.
            if (index == -1) {
                break;
            }
            readElement(compositeDecoder, baseIndex + index, builder);
        }
        compositeDecoder.endStructure(getDescriptor());
        return toResult(builder);
    }

    public abstract void readElement(
            StructureDecoder decoder,
            int index,
            Object builder
    );

    public Object toResult(Object builder) {
        return (LinkedHashMap) builder;
    }

    public Object createBuilder() { return new LinkedHashMap(); }
    public int getBuilderSize(Object builder) { return ((LinkedHashMap) builder).size() * 2; }
    public Iterator iterate(Object builder) { return ((Collection) builder).iterator(); }
    public int collectionSize(Object builder) { return ((Collection) builder).size(); }

}
