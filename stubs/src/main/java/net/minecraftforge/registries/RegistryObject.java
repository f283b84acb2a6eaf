// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() { return value; }
}
