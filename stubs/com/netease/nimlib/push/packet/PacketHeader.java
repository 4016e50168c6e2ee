// Stand-in for the IM SDK's internal packet header. On the wire: the packet length as a varint
// (the bytes after it), then service id, command id (one byte each), serial id (two bytes) and a
// tag byte whose low bit marks a compressed body.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.marshal.Pack;
import com.netease.nimlib.push.packet.marshal.Unpack;

public class PacketHeader {
    /** Bytes after the length: service id, command id, serial id and tag. */
    public static final int FIELDS_SIZE = 5;
    private static final int TAG_COMPRESSED = 0x01;

    private int packetLength;
    private byte serviceId;
    private byte commandId;
    private short serialId;
    private byte tag;

    public PacketHeader() {
    }

    public PacketHeader(int serviceId, int commandId) {
        this.serviceId = (byte) serviceId;
        this.commandId = (byte) commandId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getCommandId() {
        return commandId;
    }

    public boolean isCompressed() {
        return (tag & TAG_COMPRESSED) != 0;
    }

    public void setCompressed() {
        tag |= TAG_COMPRESSED;
    }

    public void clearCompressed() {
        tag &= ~TAG_COMPRESSED;
    }

    /** Sets the length from the size of the body that follows the header. */
    public void setBodyLength(int bodyLength) {
        packetLength = FIELDS_SIZE + bodyLength;
    }

    public void marshal(Pack pack) {
        pack.putVarInt(packetLength).putByte(serviceId).putByte(commandId).putShort(serialId).putByte(tag);
    }

    public void unmarshal(Unpack unpack) {
        packetLength = unpack.getVarInt();
        serviceId = unpack.getByte();
        commandId = unpack.getByte();
        serialId = unpack.getShort();
        tag = unpack.getByte();
    }

    @Override
    public String toString() {
        return "PacketHeader{length=" + packetLength + ", sid=" + serviceId + ", cid=" + commandId
                + ", serial=" + serialId + ", tag=" + tag + '}';
    }
}
