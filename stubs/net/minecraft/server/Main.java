// Stand-in for the game's server: ticks one sniffer on a chosen ground and biome through the game bus.
// Arguments: <ground block> <biome> [minutes, default 60]. Prints each dropped item, one a line.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;

import net.melmetro.procedures.SnifferTimerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Main {
	public static void main(String[] args) {
		ServerLevel level = new ServerLevel(ResourceLocation.parse(args[1]), new HashMap<>(), new ArrayList<>());
		level.blocks().put(new BlockPos(0, 63, 0), Blocks.valueOf(args[0].toUpperCase()));
		Entity sniffer = new Entity(EntityType.SNIFFER, level, 0.5, 64, 0.5, new CompoundTag());
		IEventBus bus = BusBuilder.builder().build();
		bus.register(SnifferTimerProcedure.class);
		for (int tick = 0; tick < 1200 * (args.length > 2 ? Integer.parseInt(args[2]) : 60); tick++) {
			bus.post(new EntityTickEvent.Pre(sniffer));
		}
		for (ItemEntity drop : level.entities()) {
			System.out.println(drop.stack.item().toString().toLowerCase());
		}
	}
}
