/*
 * Holds a type code, byte data and a compressed flag; the data array is stored without copying.
 */
package unnamed;

public final class Payload {
    public final boolean compressed;
    public final byte[] data;
    public final int type;

    public Payload(int type, byte[] data, boolean compressed) {
        super();
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
