// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String key;
    private final StringBuilder appended = new StringBuilder();

    MutableComponent(String key) { this.key = key; }

    public MutableComponent m_130946_(String text) {
        appended.append(text);
        return this;
    }

    public String getString() { return LANGUAGE.getOrDefault(key, key) + appended; }
}
