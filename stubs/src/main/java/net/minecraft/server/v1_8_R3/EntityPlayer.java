// Stand-in for the Minecraft 1.8.8 server's internals, not the real ones.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(String name) {
        playerConnection = new PlayerConnection(name);
    }
}
