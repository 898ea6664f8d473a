package norsaria.driver.mobileapp.protocol_sync;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The body of a socket packet. Numbers are big-endian; a string is its UTF-8 length as an int
 * followed by its bytes.
 */
public class PacketBuffer {
    private final ByteArrayOutputStream out;
    private final ByteBuffer in;

    public PacketBuffer() {
        out = new ByteArrayOutputStream();
        in = null;
    }

    public PacketBuffer(byte[] body) {
        out = null;
        in = ByteBuffer.wrap(body);
    }

    public PacketBuffer putInt(int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
        return this;
    }

    public PacketBuffer putLong(long v) {
        putInt((int) (v >>> 32));
        return putInt((int) v);
    }

    public PacketBuffer putDouble(double v) {
        return putLong(Double.doubleToLongBits(v));
    }

    public PacketBuffer putString(String v) {
        byte[] bytes = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
        putInt(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public int getInt() {
        return in.getInt();
    }

    public long getLong() {
        return in.getLong();
    }

    public double getDouble() {
        return in.getDouble();
    }

    public String getString() {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /** A whole packet: the command as 2 bytes, the body length as 4, then the body. */
    public static byte[] frame(int cmd, byte[] body) {
        ByteBuffer buffer = ByteBuffer.allocate(6 + body.length);
        buffer.putShort((short) cmd).putInt(body.length).put(body);
        return buffer.array();
    }
}
