package norsaria.driver.mobileapp.protocol_sync;

/** A packet of the sync server's protocol; the subclasses write and read their own body. */
public abstract class PK_BASE_SYNC {
    private final short m_head_cmd;

    protected PK_BASE_SYNC(int head_cmd) {
        m_head_cmd = (short) head_cmd;
    }

    public short getHeadCmd() {
        return m_head_cmd;
    }

    protected void writeBody(PacketBuffer out) {
    }

    protected void readBody(PacketBuffer in) {
    }

    public byte[] toBytes() {
        PacketBuffer body = new PacketBuffer();
        writeBody(body);
        return PacketBuffer.frame(m_head_cmd, body.toByteArray());
    }
}
