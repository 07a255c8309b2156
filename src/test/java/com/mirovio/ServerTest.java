/*
 * Gives every test a new server on its own temporary save folder before it runs. The server's
 * world holds one player named Alex, who holds a new Lightning Spear stack in the main hand. Tests
 * can damage or enchant that stack through the spear field and change the player's equipment.
 */
package com.mirovio;

import com.mirovio.item.ModItems;

import java.nio.file.Path;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** A started server with a player holding a Lightning Spear in the main hand. */
abstract class ServerTest {
	@TempDir
	Path save;
	MinecraftServer server;
	class_3218 world;
	class_3222 player;
	class_1799 spear;

	@BeforeEach
	void start() throws Exception {
		server = new MinecraftServer(save);
		world = server.world;
		player = new class_3222(world, "Alex");
		world.method_8649(player);
		spear = new class_1799(ModItems.LIGHTNING_SPEAR);
		player.equipment.put(class_1304.field_6173, spear);
	}

	static class_2960 id(String namespace, String path) {
		return class_2960.method_60655(namespace, path);
	}
}
