// Stand-in Bukkit server, not the real one: a console that loads the plugin of plugin.yml (see README).
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, CommandSender {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, OnlinePlayer> players = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		ConsoleServer server = new ConsoleServer();
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		File folder = new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name"));
		Map<String, PluginCommand> commands = new HashMap<>();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) ->
				commands.put(name, new PluginCommand(name, entry.get("usage"))));
		server.plugin.init(server, folder, commands);
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				server.act(line.trim().split(" +"));
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		server.plugin.onDisable();
	}

	private void act(String[] words) throws Exception {
		if (words[0].equals("join")) {
			OnlinePlayer player = new OnlinePlayer(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			fire(new PlayerJoinEvent(player));
		} else if (words[0].startsWith("/")) {
			command(this, words, 0);
		} else if (words[1].equals("drink")) {
			drink(players.get(words[0]), Integer.parseInt(words[2]));
		} else {
			command(players.get(words[0]), words, 1);
		}
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[at]);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	private void drink(OnlinePlayer player, int slot) throws Exception {
		ItemStack item = slot < player.items.size() ? player.items.get(slot) : null;
		if (item == null) {
			System.out.println(player.name + " slot " + slot + ": empty");
			return;
		}
		PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, item);
		fire(event);
		if (!event.isCancelled()) {
			player.items.set(slot, null);
			System.out.println(player.name + " slot " + slot + ": used up");
		}
	}

	private void fire(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Unlike Bukkit, which also finds private @EventHandler methods and calls handlers
				// in priority order, this matches only public methods, in whatever order
				// getMethods returns.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("to console: " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	/** A player holding just the given permission nodes; it is its own inventory. */
	private static class OnlinePlayer implements Player, PlayerInventory {
		private final String name;
		private final List<String> permissions;
		private final List<ItemStack> items = new ArrayList<>();

		OnlinePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("to " + name + ": " + message);
		}

		/**
		 * Only the nodes given on the join line count; Bukkit would also grant nodes by their
		 * defaults, such as op-only nodes to operators.
		 */
		@Override
		public boolean hasPermission(String node) {
			return permissions.contains(node);
		}

		@Override
		public PlayerInventory getInventory() {
			return this;
		}

		/**
		 * Unlike Bukkit, every stack takes a new slot at the end: nothing merges into an equal
		 * stack or fills a slot emptied by drinking, and the returned leftovers map is always
		 * empty.
		 */
		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
			for (ItemStack item : added) {
				items.add(item);
				System.out.println(name + " slot " + (items.size() - 1) + ": " + item.getAmount() + " " + item.getType()
						+ ":" + item.getDurability() + " " + item.getItemMeta().getDisplayName());
			}
			return new HashMap<>();
		}

		@Override
		public boolean addPotionEffect(PotionEffect effect) {
			System.out.println(name + " effect " + effect.getType().getName() + " " + effect.getDuration() + " "
					+ effect.getAmplifier());
			return true;
		}
	}
}
