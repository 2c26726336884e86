// Stand-in for the Minecraft 1.8.8 server's internals, not the real ones.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** The connection to one player's client, which shows what each packet brings. */
public class PlayerConnection {
    private final String name;

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        CraftServer.print(name, packet);
    }
}
