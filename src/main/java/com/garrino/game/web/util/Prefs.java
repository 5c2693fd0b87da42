/*
 * Persists the game's settings and counters in one private SharedPreferences file, with a default
 * for each key that has never been written. Each setter opens an editor and commits synchronously,
 * so the value is on disk once the call returns. getConfig copies the stored values plus the app
 * version into a single Config held by this instance, and setConfig writes back the fields of an
 * incoming Config that pass isInteger.
 */
package com.garrino.game.web.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrino.game.web.model.Config;

import java.math.BigInteger;
import java.util.regex.Pattern;

public class Prefs {
	
	private static final String GAME_PREFS = "reAwakeGamellpoker";
	private static final String SCORES = "humanScore";
	private static final String LOGIN_TIME = "login_time";
	private static final String MUSIC_ON = "musicOn";
	private static final String SHORT_CUT = "shortcut";
	private static final String GOOD_DEAL_TIMES="good_deal_times";
	private static final String SPEED_AI ="speedAI";
	private static final String GAME_TIMES ="gameTimes";
	private static final String FIRST_PAY = "first_pay";
	private static final String GIFT_DATE = "gift_date";
	private static final String WEEKEND_GIFT_20150508 = "weekend_gift_20150508";


	/**
	 * Opened once in the constructor from the Activity; every getter and setter goes through it.
	 */
	private SharedPreferences prefs;
	/**
	 * One Config per Prefs, reused by getConfig, so every caller gets, and may change, the same
	 * object.
	 */
	private Config config = null;
	private Activity  context;

	public Prefs(Activity context)
	{
		this.context = context;
		prefs = context.getSharedPreferences(GAME_PREFS, Context.MODE_PRIVATE);
		config = new Config();
	}

	public void setScores(int scores)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(SCORES, scores );		
		editor.commit();
	}
	public void addScores(int addedScores)
	{
		SharedPreferences.Editor editor = prefs.edit();
		// Read-modify-write of the stored score: with the default 1500 and addedScores -200, 1300
		// is stored.
		editor.putInt(SCORES, getHumanScores() + addedScores);		
		editor.commit();
	}
	
	public int getHumanScores()
	{
		return prefs.getInt(SCORES, 1500);
	}
	
	public void saveLoginTime(String strDate)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putString(LOGIN_TIME, strDate);		
		editor.commit();
	}
	public String getLoginTime()
	{
		return prefs.getString(LOGIN_TIME, "2017-12-01");
	}
	
	public boolean getMusicOn()
	{
		return prefs.getBoolean(MUSIC_ON, true);
	}

	public void setMusic(boolean on)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putBoolean(MUSIC_ON, on );		
		editor.commit();
	}
	
	public int getSpeedAi()
	{
		return prefs.getInt(SPEED_AI, 2);
	}
	public void setSpeedAi(int ai)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(SPEED_AI, ai );		
		editor.commit();
	}
	
	public boolean getShortcut()
	{
		return prefs.getBoolean(SHORT_CUT, false);
	}

	public void setShortCut(boolean shortCut)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putBoolean(SHORT_CUT, shortCut );		
		editor.commit();
	}

	public int getGameTimes()
	{
		return prefs.getInt(GAME_TIMES, 0);
	}
	
	public void setGameTimes(int times)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(GAME_TIMES, times);		
		editor.commit();
	}
	
	public int getGoodDealTimes()
	{
		return prefs.getInt(GOOD_DEAL_TIMES, 1);
	}

	public void reduceGoodDealTimes()
	{
		SharedPreferences.Editor editor = prefs.edit();
		int times = getGoodDealTimes();
		// Counts down but never below zero: 3 becomes 2, and 0 becomes -1, which is clamped back
		// to 0.
		if ((--times) <= 0) times = 0;
		editor.putInt(GOOD_DEAL_TIMES, times);
		editor.commit();
	}
	public void addGoodDealTimes(int times)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(GOOD_DEAL_TIMES, getGoodDealTimes() + times);		
		editor.commit();
	}
	public void setGoodDealTimes(int times)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(GOOD_DEAL_TIMES, times);		
		editor.commit();
	}
	

	public boolean getFirstPay()
	{
		return prefs.getBoolean(FIRST_PAY, true);
	}

	public void setFirstPay(boolean value)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putBoolean(FIRST_PAY, value);		
		editor.commit();
	}

	public boolean getWeekendGift20150508()
	{
		return prefs.getBoolean(WEEKEND_GIFT_20150508, true);
	}

	public void setWeekendGift20150508(boolean value)
	{
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putBoolean(WEEKEND_GIFT_20150508, value);		
		editor.commit();
	}



	public Config getConfig(){

		// Runs first so the version fields are refreshed; if the package lookup fails they keep
		// their earlier values, null on the first call.
		initVersion();
        config.setGoodDealTimes(String.valueOf(getGoodDealTimes()));
		config.setIsMusic(getMusicOn());
		config.setIsSound(getMusicOn());
		config.setScore(String.valueOf(getHumanScores()));
		config.setSpeedAi(String.valueOf(getSpeedAi()));
		config.setGameTimes(String.valueOf(getGameTimes()));
		return config;
	}

	public void setConfig(Config _config){
		MyDebug.print("setConfig = " + _config.toJson());
		MyDebug.print("isMusic = " + _config.getIsMusic());
		// The music flag is written every time, while each counter below is stored only when it is
		// non-null, non-empty and passes isInteger; the sound flag and version fields are not
		// stored.
		setMusic(_config.getIsMusic());
		if(_config.getGoodDealTimes() != null && !_config.getGoodDealTimes().equals("")&& isInteger(_config.getGoodDealTimes() )){
			// isInteger has already bounded the text to int range, so parseInt cannot throw here;
			// e.g. "1500" is stored as 1500.
			setGoodDealTimes(Integer.parseInt(_config.getGoodDealTimes()));
		}
		if(_config.getScore() != null && !_config.getScore().equals("")&& isInteger(_config.getScore() )){
			setScores(Integer.parseInt(_config.getScore()));
		}
		if(_config.getSpeedAi() != null && !_config.getSpeedAi().equals("")&& isInteger(_config.getSpeedAi() )){
			setSpeedAi(Integer.parseInt(_config.getSpeedAi()));
		}
		if(_config.getGameTimes() != null && !_config.getGameTimes().equals("")&& isInteger(_config.getGameTimes() )){
			setGameTimes(Integer.parseInt(_config.getGameTimes()));
		}
		MyDebug.print("current score " + getHumanScores());
		MyDebug.print("current good deal times  " + getGoodDealTimes());
		MyDebug.print("current speedAi  " + getSpeedAi());
	}


	/**
	 * The pattern allows an optional sign followed by one or more digits, within int range.
	 */
	public static boolean isInteger(String str) {
		// The regex accepts an optional sign and ASCII digits; a bitLength below 32 then keeps the
		// value within int, so "2147483647" passes, "2147483648" (bitLength 32) fails and
		// "-2147483648" (bitLength 31) passes. Null input throws, which setConfig avoids by
		// checking first.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		return pattern.matcher(str).matches() && new BigInteger(str).bitLength() < 32;
	}

	private void initVersion(){
		// Reads versionCode and versionName of this app's own package into the shared Config; a
		// lookup failure is only logged.
		String pkName = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(pkName,0);
			config.setVersionCode(String.valueOf(pi.versionCode));
			config.setVersionName(pi.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}
}
