// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
    /** en_us texts by key, filled from the mods' lang files at load. */
    Map<String, String> LANGUAGE = new HashMap<>();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    String getString();
}
