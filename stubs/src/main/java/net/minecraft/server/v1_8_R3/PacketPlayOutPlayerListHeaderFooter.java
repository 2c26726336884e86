// Stand-in for the Minecraft 1.8.8 server's internals, not the real ones.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
    private final IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
        a = header;
    }

    @Override
    public String toString() {
        return "tab list: " + a.getText() + " / " + (b == null ? "" : b.getText());
    }
}
