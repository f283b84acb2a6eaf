// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<String, Property<?>> properties = new LinkedHashMap<>();

    public Property<?> m_61081_(String name) { return properties.get(name); }

    public Collection<Property<?>> getProperties() { return properties.values(); }

    public static class Builder<O, S> {
        public final StateDefinition<O, S> definition = new StateDefinition<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // A second property of the same name replaces the first here; Minecraft's builder
            // throws instead.
            for (Property<?> property : properties) definition.properties.put(property.getName(), property);
            return this;
        }
    }
}
