// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new TreeMap<>();

    private record Value(Object value) implements Tag {
        public String m_7916_() { return String.valueOf(value); }
        @Override public String toString() { return value instanceof String ? '"' + (String) value + '"' : m_7916_(); }
    }

    public String m_128461_(String key) { return tags.get(key) instanceof Value v && v.value instanceof String s ? s : ""; }

    /**
     * Only a stored Boolean true reads as true here, whereas Minecraft reads any nonzero numeric
     * tag as true.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof Value v && Boolean.TRUE.equals(v.value); }

    public void m_128359_(String key, String value) { tags.put(key, new Value(value)); }

    public void m_128379_(String key, boolean value) { tags.put(key, new Value(value)); }

    public void put(String key, Tag tag) { tags.put(key, tag); }

    public void m_128473_(String key) { tags.remove(key); }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public Set<String> m_128431_() { return tags.keySet(); }

    public Tag m_128423_(String key) { return tags.get(key); }

    public String m_7916_() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }

    @Override public String toString() { return m_7916_(); }
}
