package com.garrino.game.web;

/**
 * What the game asks to pay for, parsed from its JSON by field name.
 */
public class MyPayInfo {
	/**
	 * Filled by field name from the game's JSON, so renaming a field stops it being read.
	 */
	public String id;

	public String callbackfun;
	public String callbackobj;
}
