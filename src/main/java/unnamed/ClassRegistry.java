/*
 * Contract for asking whether a class is supported and getting its encoded schema.
 */
package unnamed;

public interface ClassRegistry {
   boolean supports(Class type);

   EncodedSchema schemaFor(Class type);
}
