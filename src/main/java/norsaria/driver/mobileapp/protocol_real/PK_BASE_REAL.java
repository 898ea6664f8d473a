package norsaria.driver.mobileapp.protocol_real;

import norsaria.driver.mobileapp.protocol_sync.PacketBuffer;

/** A packet of the real-time server's protocol (same framing as the sync server's). */
public abstract class PK_BASE_REAL {
    private final short m_head_cmd;

    protected PK_BASE_REAL(int head_cmd) {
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
