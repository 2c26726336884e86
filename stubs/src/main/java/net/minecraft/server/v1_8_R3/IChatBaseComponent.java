// Stand-in for the Minecraft 1.8.8 server's internals, not the real ones.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** The component of a JSON text such as {"text": "..."}. */
        public static IChatBaseComponent a(String json) {
            String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            return () -> text;
        }
    }
}
