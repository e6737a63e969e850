/*
 * Adds no members of its own and only extends q70.
 */
package unnamed;

public interface SegmentSink extends q70 {

}
