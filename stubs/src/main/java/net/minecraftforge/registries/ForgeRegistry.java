// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistry<V> {
    private final Map<String, V> entries = new LinkedHashMap<>();

    public void register(String name, V value) { entries.put(name, value); }

    /**
     * An unknown name gives null; Forge gives the registry's default value, where one is set.
     */
    public V getValue(String name) { return entries.get(name); }

    public String getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<String> getKeys() { return entries.keySet(); }
}
