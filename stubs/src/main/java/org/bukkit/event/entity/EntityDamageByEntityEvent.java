package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		super(entity);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
