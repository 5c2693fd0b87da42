/*
 * Plain settings holder that Prefs.getConfig fills from stored preferences and Prefs.setConfig
 * reads back, and toJson turns into a JSON string with Gson, keyed by the field names below.
 * Counters are kept as strings, so setConfig stores one only when it parses as an int.
 */
package com.garrino.game.web.model;

import com.google.gson.Gson;

public class Config {
	private String versionName; //版本名称
    private String versionCode; //版本号
	private boolean isMusic;//音乐
	private boolean isSound;//音效
	private String  score;//积分
	private String  goodDealTimes;//好牌次数
	private String  speedAi;//ai速度
	private String  gameTimes;//游戏次数


	/**
	 * Gson serializes the fields directly, not the getters, and by default leaves out null fields,
	 * so an unset version or counter is absent from the output.
	 */
	public String toJson(){
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public boolean getIsMusic() {
		return isMusic;
	}

	public void setIsMusic(boolean isMusic) {
		this.isMusic = isMusic;
	}

	public boolean getIsSound() {
		return isSound;
	}

	public void setIsSound(boolean isSound) {
		this.isSound = isSound;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getGoodDealTimes() {
		return goodDealTimes;
	}

	public void setGoodDealTimes(String goodDealTimes) {
		this.goodDealTimes = goodDealTimes;
	}

	public String getSpeedAi() {
		return speedAi;
	}

	public void setSpeedAi(String speedAi) {
		this.speedAi = speedAi;
	}

	public String getGameTimes() {
		return gameTimes;
	}

	public void setGameTimes(String gameTimes) {
		this.gameTimes = gameTimes;
	}
}
