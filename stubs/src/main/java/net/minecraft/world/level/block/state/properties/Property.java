// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) { this.name = name; this.values = values; }

    public String getName() { return name; }

    public List<T> getValues() { return values; }

    /** The value written as text, as in a "BlockStateTag". */
    public Optional<T> m_6215_(String text) { return values.stream().filter(v -> v.toString().equals(text)).findFirst(); }
}
