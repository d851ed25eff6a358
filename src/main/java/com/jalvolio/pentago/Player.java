/*
 * Base type for a game participant; it only stores its PlayerType.
 */
package com.jalvolio.pentago;

public abstract class Player {
	private PlayerType playerType;

	protected Player(PlayerType playerType)
	{
		this.playerType = playerType;
	}

	public PlayerType getType()
	{
		return playerType;
	}
}
