package com.garrino.game.web.model;

import com.google.gson.Gson;

/**
 * The signed-in user handed to the game, carried as JSON.
 */
public class User {

	public String uid;
	public String name;

	/**
	 * Gson writes each non-null field under its own name, e.g. {"uid":"u1","name":"Guest"}.
	 */
	public String toJson(){
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
