package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}
}
