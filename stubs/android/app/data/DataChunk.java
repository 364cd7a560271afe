// Stand-in under an invented name for a library's data buffer: the bytes it holds.
package app.data;

public class DataChunk {
    public final byte[] bytes;

    public DataChunk(byte[] bytes) {
        this.bytes = bytes;
    }
}
