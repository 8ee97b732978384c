package org.bukkit.scoreboard;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class Score {
	private int score;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
