/*
 * Wraps one InningData, filled only by deserialization since no setter exists.
 */
package response;

/**
 * The JSON text of a live match's innings figures, as the live feed carries it.
 */
public class InningWrapper {
    private InningData inningData;

    public InningData getInningData() { return inningData; }
}
