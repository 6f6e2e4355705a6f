// Stand-in: Minecraft server API. The start example: reads "op NAME" or "NAME command args" lines.
import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class StartExample {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin(new File("plugins/CakeSMP"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			String[] words = line.trim().split(" +", 2);
			boolean op = words[0].equals("op");
			Player player = server.getPlayerExact(words[op ? 1 : 0]) != null ? server.getPlayerExact(words[op ? 1 : 0]) : server.join(words[op ? 1 : 0]);
			if (op) player.setOp(true); else if (words.length > 1) server.dispatchCommand(player, words[1]);
			for (Player p : server.getOnlinePlayers()) {
				p.messages.forEach(m -> System.out.println("[" + p.getName() + "] " + ChatColor.stripColor(m)));
				p.messages.clear();
			}
		});
	}
}
