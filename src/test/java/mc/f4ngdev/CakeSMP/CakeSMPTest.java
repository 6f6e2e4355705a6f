/*
 * Runs the plugin's features end to end. Each test builds a new Server, enables Main with its data
 * in a temporary folder, joins Steve, and then drives commands and events, checking replies,
 * profile entries and inventories. says runs a command and checks the text sent back, work sets
 * Steve's profile before an event is fired, and fire hands events to the plugin manager. Expected
 * amounts follow the configured prices and wages.
 */
package mc.f4ngdev.CakeSMP;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.*;

import mc.f4ngdev.CakeSMP.Utilities.ReCopper;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Each job through Main.onEnable on the stand-in server, with Steve joined. */
class CakeSMPTest {
	@TempDir
	File dir;
	Server server;
	Main plugin;
	World world;
	Player steve;

	/**
	 * A fresh server and folder for every test keep config writes from carrying over between
	 * tests.
	 */
	@BeforeEach
	void enable() throws Exception {
		server = new Server();
		plugin = (Main) server.enablePlugin(dir);
		world = server.getWorlds().get(0);
		steve = server.join("Steve");
	}

	/** Runs each command and checks the reply holds the text after it. */
	void says(Player p, String... commandsAndReplies) {
		for (int i = 0; i < commandsAndReplies.length; i += 2) {
			// Clearing first means has checks only the replies to this command.
			p.messages.clear();
			server.dispatchCommand(p, commandsAndReplies[i]);
			has(p, commandsAndReplies[i + 1]);
		}
	}

	void says(String... commandsAndReplies) {
		says(steve, commandsAndReplies);
	}

	static void has(Player p, String... parts) {
		// Colours are stripped and the messages joined, so each part is matched as a plain
		// substring anywhere in the replies.
		String told = ChatColor.stripColor(String.join("\n", p.messages));
		for (String part : parts) {
			assertTrue(told.contains(part), told + " lacks " + part);
		}
	}

	List<String> profile(Player p) {
		return plugin.getConfig().getStringList("active-players." + p.getUniqueId());
	}

	void fire(Event e) {
		server.getPluginManager().callEvent(e);
	}

	void breaks(Material type) {
		fire(new BlockBreakEvent(new Block(steve.getLocation(), type), steve));
	}

	ItemStack made(String recipe) {
		return server.getRecipe(new NamespacedKey(plugin, recipe)).getResult();
	}

	@Test
	void join() {
		// A new profile holds rank Crumb, XP 0, bank 500, no job, crime 0 and steps 0, and the kit
		// leaves 16 items in slot 1.
		assertEquals(List.of("Crumb", "0", "500", "None", "0", "0"), profile(steve));
		assertEquals(16, steve.getInventory().getItem(1).getAmount());
		has(steve, "Welcome");
		says("applyto Miner", "Miner");
		// Joining again as Steve keeps the job taken above, so the profile is not rebuilt.
		assertEquals("Miner", profile(server.join("Steve")).get(3));
	}

	@Test
	void help() {
		// Page 3 is the last page, so page 4 is rejected.
		says("cake", "Help 1/3", "help 3", "Help 3/3", "help 4", "No such page");
	}

	@Test
	void mystats() {
		says("mystats", "Rank: Crumb");
		has(steve, "Steve", "XP: 0", "Bank: $500", "Job: None", "Crime: 0", "Steps: 0");
		List<String> console = new ArrayList<>();
		// The console sender collects its replies in a list, and bank turns away a sender that is
		// not a player.
		server.dispatchCommand(console::add, "bank");
		assertTrue(console.get(0).contains("Players only"));
	}

	@Test
	void setsmpspawn() throws Exception {
		steve.teleport(new Location(world, 10, 70, 3));
		says("setsmpspawn", "No permission");
		steve.setOp(true);
		says("setsmpspawn", "spawn set");
		assertEquals(10, world.getSpawnLocation().getBlockX());
		// A new server started on the same folder must read the saved spawn back.
		Server restarted = new Server();
		restarted.enablePlugin(dir);
		assertEquals(10, restarted.getWorlds().get(0).getSpawnLocation().getBlockX());
	}

	@Test
	void bankDeposit() {
		says("bank deposit", "Hold bank notes", "bank withdrawl 30", "$30");
		steve.getInventory().setItemInMainHand(steve.getInventory().getItem(2));
		// Depositing the $30 note brings the balance back to $500.
		says("bank deposit", "Deposited $30", "bank balance", "$500");
		steve.getInventory().setItemInMainHand(ReCopper.named(Material.PAPER, "$1000"));
		// A piece of paper merely named $1000 is not accepted, and the balance stays at $500.
		says("bank deposit", "", "bank balance", "$500");
	}

	@Test
	void bankExchange() {
		says("bank exchange", "Hold emeralds");
		steve.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND, 2));
		says("bank exchange", "$200", "bank balance", "$700");
	}

	@Test
	void bank() {
		// From $500, withdrawing 150 and then 340 leaves $10 in the account and $490 in notes.
		says("bank withdrawl 15", "of $10", "bank withdrawl 510", "Not enough", "bank withdrawl x", "Not a number", "bank withdrawl 150", "$150");
		assertTrue(steve.getInventory().getItem(2).getItemMeta().getDisplayName().endsWith("$150"));
		says("bank withdrawl 340", "$340", "bank", "Account: $10");
		has(steve, "Cash: $490");
		for (int i = 0; i < 36; i++) {
			steve.getInventory().setItem(i, new ItemStack(Material.STONE));
		}
		// With all 36 slots full, the note falls to the ground as an item entity.
		says("bank withdrawl 10", "$10");
		assertEquals(Material.PAPER, ((Item) world.getEntities().get(0)).getItemStack().getType());
	}

	@Test
	void bankPay() {
		Player alex = server.join("Alex");
		steve.setDisplayName("Boss");
		// A non-operator cannot pay himself, and an unknown name or an unknown subcommand each get
		// an error.
		says("bank pay Alex 100", "Paid Alex", "bank pay Steve 5", "No permission", "bank pay Bob 5", "not found", "bank x", "/bank [");
		has(alex, "Boss paid you $100");
		steve.setOp(true);
		says("bank pay Steve 5", "yourself", "bank balance", "$405");
	}

	@Test
	void claims() {
		// The claim takes the whole $500, and selling it back leaves $250.
		says("claimhome", "Claimed for $500", "claimhome", "Already claimed");
		// Alex is not the owner, so the sale is refused.
		says(server.join("Alex"), "sellclaim", "Not your claim");
		says("sellclaim", "Sold", "bank balance", "$250");
	}

	@Test
	void claimsKeepOthersOut() {
		Player alex = server.join("Alex");
		BlockBreakEvent open = new BlockBreakEvent(new Block(steve.getLocation(), Material.STONE), alex);
		// Before any claim, the chunk is open to everyone.
		fire(open);
		says("claimhome", "Claimed", "setowner Alex", "Alex co-owns");
		BlockBreakEvent coOwned = new BlockBreakEvent(open.getBlock(), alex);
		// As a co-owner, Alex may still break blocks.
		fire(coOwned);
		says("removeowner Alex", "Alex no longer");
		BlockPlaceEvent stranger = new BlockPlaceEvent(coOwned.getBlock(), alex);
		fire(stranger);
		// Only the edit made after Alex's removal is cancelled.
		assertFalse(open.isCancelled() || coOwned.isCancelled());
		assertTrue(stranger.isCancelled());
	}

	@Test
	void jobs() {
		says("joblistings", "Baker: $8", "applyto X", "No job", "applyto miner", "a Miner", "myjob", "Miner", "applyto Baker", "/quitjob", "quitjob", "quit", "myjob", "None");
	}

	/** Returns Steve's rank, XP and bank after the work. */
	List<String> work(String job, int xp, Runnable work) {
		// The profile is set without saving, and the plugin reads this same config object, so the
		// event sees it.
		plugin.getConfig().set("active-players." + steve.getUniqueId(), List.of("Crumb", "" + xp, "0", job, "0", "0"));
		work.run();
		return profile(steve).subList(0, 3);
	}

	@Test
	void workPays() {
		// Coal ore pays a Miner 5 and 1 XP, starting from an empty bank.
		assertEquals(List.of("Crumb", "1", "5"), work("Miner", 0, () -> breaks(Material.COAL_ORE)));
		assertEquals("0", work("Farmer", 0, () -> breaks(Material.STONE)).get(2));
		// Stone drops nothing on the Farmer list, while wheat pays 3.
		assertEquals("3", work("Farmer", 0, () -> breaks(Material.WHEAT)).get(2));
		Recipe axe = server.getRecipe(new NamespacedKey(plugin, "copper_axe"));
		// Crafting the copper axe, which is a renamed stone axe, pays a Blacksmith 12.
		assertEquals("12", work("Blacksmith", 0, () -> fire(new CraftItemEvent(axe, new InventoryView(new Inventory(9, ""), steve)))).get(2));
		LivingEntity cow = new LivingEntity(EntityType.COW, null);
		cow.setKiller(steve);
		assertEquals("6", work("Butcher", 0, () -> fire(new EntityDeathEvent(cow, null))).get(2));
		// The cow plays both parents and the child; only the breeder matters for the wage.
		assertEquals("6", work("Breeder", 0, () -> fire(new EntityBreedEvent(cow, cow, cow, steve, null, 0))).get(2));
	}

	@Test
	void rankUp() {
		// XP 99 plus one reaches 100 and the rank Cupcake, and stone pays a Miner 5.
		assertEquals(List.of("Cupcake", "100", "5"), work("Miner", 99, () -> breaks(Material.STONE)));
		has(steve, "Ranked up to Cupcake");
	}

	@Test
	void markers() {
		says("setmarker a", "No permission");
		steve.setOp(true);
		// removemarker on a name that was never set gets No marker.
		says("removemarker a", "No marker", "setmarker a", "set", "setmarker b", "set", "mapmarkers", "Markers: a, b", "removemarker b", "removed");
	}

	@Test
	void fasttravel() {
		steve.setOp(true);
		steve.teleport(new Location(world, 100, 70, -20));
		says("setmarker far", "set");
		steve.teleport(world.getSpawnLocation());
		// The fee shows as $25, and Steve lands on the marker's z.
		says("fasttravel x", "No marker", "fasttravel far", "$25");
		assertEquals(-20, steve.getLocation().getZ());
	}

	@Test
	void rtp() {
		says("rtp", ", 65, ");
		Location l = steve.getLocation();
		// A radius of 1000 plus the 0.5 centring bounds both coordinates, and the test world's
		// surface gives y 65.
		assertTrue(Math.abs(l.getX()) <= 1000.5 && Math.abs(l.getZ()) <= 1000.5);
		has(steve, l.getBlockX() + ", 65, " + l.getBlockZ());
	}

	@Test
	void pockets() {
		server.dispatchCommand(steve, "pockets");
		// Slot 26 is the last of the 27, and the 16-item kit stack is placed there.
		steve.getOpenInventory().getTopInventory().setItem(26, steve.getInventory().getItem(1));
		steve.closeInventory();
		// Reloading shows that the contents came back from the saved file.
		plugin.reloadConfig();
		server.dispatchCommand(steve, "pockets");
		assertEquals(16, steve.getOpenInventory().getTopInventory().getItem(26).getAmount());
	}

	@Test
	void shop() {
		server.dispatchCommand(steve, "shop");
		// Slot 3 holds a product priced at $20, which turns out to be an iron ingot.
		InventoryClickEvent click = new InventoryClickEvent(steve.getOpenInventory(), 3);
		assertTrue(click.getCurrentItem().getItemMeta().getLore().get(0).endsWith("$20"));
		fire(click);
		assertTrue(click.isCancelled());
		assertEquals(Material.IRON_INGOT, steve.getInventory().getItem(2).getType());
		// The balance is 500 minus 20.
		says("bank balance", "$480");
	}

	@Test
	void recycling() {
		server.dispatchCommand(steve, "recyclingcenter");
		Inventory bin = steve.getOpenInventory().getTopInventory();
		bin.setItem(4, new ItemStack(Material.STONE, 10));
		steve.closeInventory();
		assertNull(bin.getItem(4));
		// 10 items at the recycling rate pay $20.
		has(steve, "Recycled 10 for $20");
	}

	@Test
	void spells() {
		for (String spell : "shift float pool combust leech regen".split(" ")) {
			says(spell, "Cast " + spell);
		}
		assertEquals(6, steve.getActivePotionEffects().stream().map(PotionEffect::getType).distinct().count());
		// 2400 ticks is spell-seconds times 20.
		assertEquals(2400, steve.getActivePotionEffects().iterator().next().getDuration());
		// After withdrawing 200, too little is left for another spell.
		says("bank withdrawl 200", "$200", "regen", "Not enough");
	}

	@Test
	void minedash() throws Exception {
		// A one-second dash keeps the test short.
		Main.mdConfig.set("length", 1);
		says("minedash", "Dash: 1s");
		breaks(Material.IRON_ORE);
		// Iron ore pays 10, and oak log pays nothing.
		breaks(Material.OAK_LOG);
		says("minedash", "1s left, $10");
		Thread.sleep(1000);
		// Once the second has passed, the next break ends the dash and pays nothing.
		breaks(Material.STONE);
		has(steve, "Dash over: $10");
		says("bank balance", "$510");
	}

	@Test
	void crime() {
		Player alex = server.join("Alex");
		// A death with no killer changes no crime counts.
		fire(new PlayerDeathEvent(steve, null, 0, ""));
		alex.setKiller(steve);
		fire(new PlayerDeathEvent(alex, null, 0, ""));
		assertEquals(List.of("1", "0"), List.of(profile(steve).get(4), profile(alex).get(4)));
		has(steve, "You killed Alex");
	}

	@Test
	void steps() {
		fire(new PlayerMoveEvent(steve, new Location(world, 0.2, 64, 0), new Location(world, 0.8, 64, 0)));
		// Only the second move crosses a block boundary.
		fire(new PlayerMoveEvent(steve, new Location(world, 0.8, 64, 0), new Location(world, 1.1, 64, 0)));
		assertEquals("1", profile(steve).get(5));
	}

	@Test
	void shieldHits() {
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(steve, null, 1);
		fire(hit);
		assertEquals(1, hit.getDamage());
		steve.getInventory().setItemInMainHand(new ItemStack(Material.SHIELD));
		fire(hit);
		// Holding the shield replaces the damage of 1 with the configured 6.
		assertEquals(6, hit.getDamage());
	}

	@Test
	void copperRecipes() {
		ShapedRecipe helmet = (ShapedRecipe) server.getRecipe(new NamespacedKey(plugin, "copper_helmet"));
		// The helmet's second row is the open C C.
		assertEquals("C C", helmet.getShape()[1]);
		assertEquals(Material.COPPER_INGOT, helmet.getIngredientMap().get('C').getType());
		for (String piece : "helmet chestplate leggings boots pickaxe axe sword hoe shovel shield".split(" ")) {
			assertTrue(made("copper_" + piece).getItemMeta().getDisplayName().contains("Copper"));
		}
	}

	@Test
	void furnaceRecipes() {
		assertEquals(Material.SAND, made("gravel_smelting").getType());
		assertTrue(made("pufferfish_smelting").getItemMeta().getDisplayName().endsWith("Pufferfish Delicacy"));
		// Gold armour smelts down to gold ingots.
		assertEquals(Material.GOLD_INGOT, made("golden_leggings_smelting").getType());
	}
}
