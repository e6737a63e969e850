/*
 * Contract for a per-type message handler: one implementation creates instances and moves their
 * fields to and from streams. It also sizes messages and merges, compares, clears and validates
 * them.
 */
package unnamed;

import java.io.IOException;

public interface ValueSerializer {
    void readFrom(Object message, u0 target);
    
    ClassDescriptor newInstance();
    
    int sizeOfField(ClassDescriptor message);

    void mergeFields(Object target, Object source);

    int computeSize(ClassDescriptor classDescriptor);

    boolean equalsFields(ClassDescriptor classDescriptor1, ClassDescriptor classDescriptor2);

    boolean isInitialized(Object message);

    /**
     * The only member that declares IOException, so callers must handle stream failures while
     * writing.
     */
    void writeTo(Object message, FieldStream stream, ExtensionRegistryHolder registry) throws IOException;
    
    void clearFields(Object message);
}
