// Stand-in for NeoForge's loader: marks a class that the game bus subscribes.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
}
