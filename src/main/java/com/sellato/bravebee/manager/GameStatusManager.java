/*
 * Keeps the player's progress in the app's default SharedPreferences, reached through the activity
 * that ResourcesManager holds, and decides what to show after a level is finished. Unlock flags
 * and star counts use keys built from the world and the level index, while try counts use the
 * combined level number; a missing key reads as false or 0. nextAction splits the combined number
 * and logs a tracker event with the try count. It then either unlocks and loads the next level or
 * unlocks the next world and shows the completion scene. Every write goes through commit(), which
 * saves synchronously.
 */
package com.sellato.bravebee.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GameStatusManager {
	/**
	 * Needs the activity that ResourcesManager.prepareManager stores, so that call must come
	 * before any method here.
	 */
	private static SharedPreferences getPref(){
		return PreferenceManager.getDefaultSharedPreferences( ResourcesManager.getInstance().activity);
	}

	public static boolean isWorldUnlocked( int world ){		
		return getPref().getBoolean("world" + world, false );
	}
	public static boolean isLevelUnlocked( int world, int idx ){
		return getPref().getBoolean("level-"+ world + "-"+idx, false );
	}
	
	public static void unlockWorld( int world ){
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("world" + world, true );
		editor.commit();
	}
	public static void unlockLevel( int world, int idx ){
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("level-"+ world + "-"+idx, true );
		editor.commit();
	}
	
	public static int getLevelStars( int world, int idx ) {
		return getPref().getInt("stars-"+world+"-"+idx, 0);
	}
	
	public static void setLevelStars( int world, int idx, int stars ) {
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("stars-"+world+"-"+idx,  stars );
		editor.commit();
	}

	public static boolean isFirstVisit() {
		return true;
	}
	
	public static void visited(){
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("visited", true );
		editor.commit();
	}
	
	// mlevel is encoded as world * 1000 + level
	public static void nextAction( int mlevel ){
		// Example: 2015 gives world 2 and level 15, and 3029 gives world 3 and level 29.
		int world = mlevel / 1000;
		int level = mlevel - world * 1000;
		
		boolean isWorldCompleted = false;
		boolean isGameCompleted = false;
		

		ResourcesManager.getInstance().activity.sendTrackerEvent("GAME", "LEVEL_COMPLETE", "Level - " + mlevel, (long) getTryCount(mlevel));
		// Index 29 is the last of a world's 30 levels, numbered 0 to 29. World 3 is the last of
		// the 4 worlds, the same 4 x 30 grid that getHighestScore sums.
		if( level == 29 ){
			isWorldCompleted = true;
			if( world == 3 ){
				isGameCompleted = true;
			}
		}
		
		if( isGameCompleted ){
			showGameCompleted(world);
		}else if( isWorldCompleted ){
			// Only the next world's flag is written here; no level flag inside that world is set.
			unlockWorld(world + 1);
			showWorldCompleted(world);
		}else{
			// Example: 2015 sets level-2-16 to true and loads the scene for 2016.
			level = level+1;
			int nlevel = world * 1000 + level;			
			unlockLevel(world, level);
			SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine, nlevel );
		}
	}
	
	private static void showGameCompleted( int world ){
		// The world-completed screen also tells that new levels are coming.
		SceneManager.getInstance().loadWorldCompletedScene(ResourcesManager.getInstance().engine, world );
	}
	private static void showWorldCompleted( int world ){
		SceneManager.getInstance().loadWorldCompletedScene(ResourcesManager.getInstance().engine, world );		
	}

	public static int getTryCount(int levelID) {
		return getPref().getInt("trycount-"+levelID, 0);
	}
	public static void addTryCount(int levelID) {
		// Read, increment, write: a missing key counts as 0, so the first call stores 1 and the
		// third stores 3.
		int count = getPref().getInt("trycount-"+levelID, 0);
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("trycount-"+levelID,  ++count );
		editor.commit();
	}
	public static void resetTryCount(int levelID) {
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("trycount-"+levelID,  0 );
		editor.commit();		
	}

	public static void postedHighestScore() {
		SharedPreferences pref = getPref();
		SharedPreferences.Editor editor = pref.edit();
		// Stores the current star sum, so hasHigherScore stays false until the star total rises
		// above it.
		editor.putInt("posted-score",  getHighestScore() );
		editor.commit();				
	}
	
	public static int getHighestScore(){
		// Adds 100 per star over worlds 0 to 3 and levels 0 to 29; for example, 3 stars on each of
		// 10 levels gives 3000. Levels with no saved stars add 0.
		int curentScore = 0;
		for(int w = 0; w < 4; w++)
			for( int i = 0; i < 30; i++ )
				curentScore += 100 * getLevelStars(w, i);
		return curentScore;
	}

	public static boolean hasHigherScore() {
		// Recomputes the same sum as getHighestScore and compares it with the value last stored by
		// postedHighestScore. When nothing has been stored, any saved star makes this true.
		int posted = getPref().getInt("posted-score", 0 );
		int curentScore = 0;
		for(int w = 0; w < 4; w++)
			for( int i = 0; i < 30; i++ )
				curentScore += 100 * getLevelStars(w, i);
		return curentScore > posted;
	}
}
