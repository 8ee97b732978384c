package org.bukkit.entity;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class Arrow implements Entity {
	private final LivingEntity shooter;

	public Arrow(LivingEntity shooter) {
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	@Override
	public EntityType getType() {
		return EntityType.ARROW;
	}
}
