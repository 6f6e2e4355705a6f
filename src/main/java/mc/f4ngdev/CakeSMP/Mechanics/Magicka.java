/*
 * Casts a timed potion effect on the caller for spell-price, with each command label naming its
 * effect through spells.<label>.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Each spell gives the effect at spells.<command>. */
public class Magicka implements CommandExecutor {
	static Main cake;

	public Magicka(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		int price = cake.getConfig().getInt("spell-price");
		// Payment comes first, so a refusal sends the shortfall message and no effect is applied.
		if (!MSData.addToBank(p, -price)) {
			return false;
		}
		PotionEffectType effect = PotionEffectType.getByName(cake.getConfig().getString("spells." + lbl.toLowerCase()));
		// Seconds times 20 gives ticks, so 120 seconds becomes 2400; amplifier 0 is the effect's
		// first level.
		p.addPotionEffect(new PotionEffect(effect, cake.getConfig().getInt("spell-seconds") * 20, 0));
		MSData.send(p, "magicka.success.cast", "SPELL", lbl.toLowerCase(), "PRICE", price);
		return true;
	}
}
