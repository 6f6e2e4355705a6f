/*
 * Handles the job commands against profile index 3. They list every job and wage from the job
 * config, show or quit the current job, and hire. "None" marks a player without a job, and any
 * label not matched above falls through to the hiring branch.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** jobcorps.yml: job: wage. */
public class JobCorps implements CommandExecutor {
	static Main cake;

	public JobCorps(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		// The job is read before any branch runs, so quitjob can still report the job being left.
		String job = MSData.getProfile(p).get(3);
		if (lbl.equalsIgnoreCase("joblistings")) {
			for (String j : Main.jbConfig.getKeys(false)) {
				MSData.send(p, "jobs.alerts.listing", "JOB", j, "WAGE", Main.jbConfig.getString(j));
			}
		} else if (lbl.equalsIgnoreCase("myjob")) {
			MSData.send(p, "jobs.alerts.job", "JOB", job);
		} else if (lbl.equalsIgnoreCase("quitjob")) {
			MSData.setProfile(p, 3, "None");
			MSData.send(p, "jobs.success.quit", "JOB", job);
		} else {
			if (args.length != 1) {
				return false;
			}
			// A player must quit the current job before taking another.
			if (!job.equals("None")) {
				MSData.send(p, "jobs.errors.employed", "JOB", job);
				return false;
			}
			for (String j : Main.jbConfig.getKeys(false)) {
				// The match ignores case, but the key is stored as the config writes it, so
				// applyto miner stores Miner.
				if (j.equalsIgnoreCase(args[0])) {
					MSData.setProfile(p, 3, j);
					MSData.send(p, "jobs.success.hired", "JOB", j);
					return true;
				}
			}
			MSData.send(p, "jobs.errors.unknown", "JOB", args[0]);
			return false;
		}
		return true;
	}
}
