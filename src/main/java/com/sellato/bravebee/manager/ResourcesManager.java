/*
 * Holds, in one shared instance, the engine objects and the texture regions, font and sounds that
 * scenes draw from. prepareManager must run first: it stores the engine, activity, camera and
 * vertex buffer manager, restores the sound flag, and loads the common atlas and click sound. Each
 * screen then has a load method that fills one texture atlas from assets under gfx/, packs it and
 * loads it, and unload methods release those atlases again. Regions are public fields, so a scene
 * may read them only after its own load method has run.
 */
package com.sellato.bravebee.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sellato.bravebee.GameActivity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public BuildableBitmapTextureAtlas commonTextureAtlas;
	public ITextureRegion common_background_region;
	public ITextureRegion common_windows;
	public ITextureRegion common_yes_btn;
	public ITextureRegion common_no_btn;
	public ITextureRegion common_back_btn;

	public BuildableBitmapTextureAtlas levelTextureAtlas;
	public ITiledTextureRegion level_world_level;
	public ITiledTextureRegion level_world_level_disabled;
	public ITiledTextureRegion level_background_region;
	public ITextureRegion level_back_region;
	public ITiledTextureRegion level_pager_region;
	public ITiledTextureRegion level_stars_region;

	public BuildableBitmapTextureAtlas gameTextureAtlas;
	public ITiledTextureRegion player_region;
	public ITextureRegion game_back_region;
	public ITextureRegion game_replay_region;
	public ITextureRegion game_start_region;
	public ITiledTextureRegion fruit_region;
	public ITextureRegion complete_window_region;
	public ITiledTextureRegion complete_stars_region;
	public ITextureRegion game_background_forest_region;

	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public ITextureRegion menu_background_region;
	public ITextureRegion play_region;
	public ITextureRegion rank_region;
	public ITextureRegion rateme_region;

	public BuildableBitmapTextureAtlas worldTextureAtlas;
	public ITextureRegion world_background_region;
	public ITextureRegion world_back_region;
	public ITiledTextureRegion world_scenes_region;
	public ITiledTextureRegion world_pager_region;

	public Sound snd_click = null;
	public ITiledTextureRegion snd_options_region;
	/**
	 * Cached copy of the sound preference. It stays false until prepareManager restores the saved
	 * value.
	 */
	private boolean playsound = false;
	public boolean isPlaysound(){
		return playsound;
	}
	
	/**
	 * Updates the field and also saves it under the "sound" key, so activity must already be set.
	 */
	public void setPlaysound( boolean snd ){
		playsound = snd;
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("sound", playsound);
		editor.commit();
	}

	private BitmapTextureAtlas splashTextureAtlas;
	public ITextureRegion splash_region;

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Font font;

	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	public void loadWorldResources() {
		loadWorldGraphics();
		loadWorldAudio();
		loadWorldFonts();
	}
	public void loadLevelResources() {
		loadLevelGraphics();
		loadLevelAudio();
		loadLevelFonts();
	}
	/**
	 * Only the level atlas is unloaded. The field is not cleared, and loadLevelResources builds a
	 * new atlas on its next call.
	 */
	public void unLoadLevelResources() {
		levelTextureAtlas.unload();
	}

	private void loadLevelFonts() {
	}

	private void loadLevelAudio() {
	}

	private void loadLevelGraphics() {
		// The asset base path is static state shared by every loader, so each loader sets it again
		// before creating regions.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		levelTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1536, 1536, TextureOptions.BILINEAR);
		// The sheet is cut into 5 columns by 6 rows, which gives 30 tiles.
		level_world_level = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( levelTextureAtlas, activity, "world/levelt.png", 5, 6);
		level_world_level_disabled = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( levelTextureAtlas, activity, "world/leveltdis.png", 5, 6);
		// The same 4 x 2 sheet as world_scenes_region, loaded a second time into this atlas.
		level_background_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( levelTextureAtlas, activity, "world/world-selects.png", 4, 2);
		level_back_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( levelTextureAtlas, activity, "world/backbtn.png");
		level_pager_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( levelTextureAtlas, activity, "world/world_next_t.png", 2, 1);
		level_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( levelTextureAtlas, activity, "game/star.png", 2, 1);

		try {
			// Packs the sources with no atlas border, 1 pixel of spacing between them and 1 pixel
			// of padding. If packing fails, the error is logged and load() is skipped, so this
			// atlas is never loaded.
			this.levelTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.levelTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	private void loadMenuGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity,
								"menu/backgrounds.png");
		
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity, "menu/play.png");
		rank_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity, "menu/rank.png");
		rateme_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity, "menu/rateme.png");

		// The menu, world and game loaders each assign snd_options_region in their own atlas, so
		// the field holds the region from whichever of them ran last.
		snd_options_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( menuTextureAtlas, activity, "snd_on_off.png", 2, 1);

		try {
			// Padding is 0 here, while the other buildable atlases pad each source by 1.
			this.menuTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.menuTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {
	}

	private void loadMenuFonts() {
		// The font is made and loaded once, then shared by every scene that shows text.
		if (font != null)
			return;
		FontFactory.setAssetBasePath("font/");
		// A 512 x 512 texture holds the glyphs rendered at size 50.
		final ITexture mainFontTexture = new BitmapTextureAtlas( activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// white fill, black stroke (packed ABGR)
		font = FontFactory.createStrokeFromAsset( activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 50, true, -1, 2, 0xFF000000);
		font.load();
	}

	
	private void loadWorldFonts() {
		// The world screen uses the same font as the menu, so this keeps it.
		loadMenuFonts();
	}

	private void loadWorldAudio() {
	}

	private void loadWorldGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		worldTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1536, 1536, TextureOptions.BILINEAR);
		
		world_back_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( worldTextureAtlas, activity, "world/backbtn.png");
		world_pager_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( worldTextureAtlas, activity, "world/world_next_t.png", 2, 1);
		// A 4 x 2 sheet, cut into 8 tiles.
		world_scenes_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( worldTextureAtlas, activity, "world/world-selects.png", 4, 2);
		world_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( worldTextureAtlas, activity, "world/worldbgs.png");
		snd_options_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( worldTextureAtlas, activity, "snd_on_off.png", 2, 1);

		try {
			this.worldTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.worldTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	
	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The game atlas is the largest at 2048 x 2048, because it holds the sprite sheets, the
		// completion window and the forest background.
		gameTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);

		// The sheet is cut into 2 columns by 3 rows, which gives 6 animation frames.
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( gameTextureAtlas, activity, "game/beeAnimate32.png", 2, 3);
		fruit_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( gameTextureAtlas, activity, "game/bee_fruit_titled32.png", 3, 2);
		snd_options_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( gameTextureAtlas, activity, "snd_on_off.png", 2, 1);

		complete_window_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( gameTextureAtlas, activity, "game/levelCompleteWindow.png");
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( gameTextureAtlas, activity, "game/star.png", 2, 1);

		game_back_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "world/backbtn.png");
		game_replay_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "game/replaybtn.png");
		game_start_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "game/taptostart.png");
		
		game_background_forest_region  = BitmapTextureAtlasTextureRegionFactory.createFromAsset( gameTextureAtlas, activity, "game/world-lost-forestb.png" );
		
		try {
			this.gameTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.gameTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadGameFonts() {
	}

	public Sound snd_die = null;
	public Sound snd_jump = null;
	private void loadGameAudio() {
		 // If the first file fails, the second is not tried. Both fields then keep their previous
		 // values, which are null at start and after unloadGameTextures.
		 try {
			 snd_die = SoundFactory.createSoundFromAsset( activity.getSoundManager(), activity.getApplicationContext(), "sfx/die.wav");
			 snd_jump = SoundFactory.createSoundFromAsset( activity.getSoundManager(), activity.getApplicationContext(), "sfx/sfx_interact.ogg");
		 } catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Releases both game sounds and the game atlas, then nulls the fields. A second call therefore
	 * does nothing more, and loadGameResources must run again before the game scene uses these
	 * fields.
	 */
	public void unloadGameTextures() {
		if( snd_die != null ){
			snd_die.release();
		}
		snd_die = null;
		
		if( snd_jump != null ){
			snd_jump.release();
		}
		snd_jump = null;
		
		if( gameTextureAtlas != null ){
			gameTextureAtlas.unload();
		}
		gameTextureAtlas = null;
	}

	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A plain atlas that is never built. The splash region is placed at 0,0 by hand and the
		// atlas is loaded right away.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Requires loadSplashScreen to have run, since splashTextureAtlas is only assigned there.
		splashTextureAtlas.unload();
		splash_region = null;
	}

	public void unloadMenuTextures() {
		// The field is kept and not nulled, so loadMenuTextures can load this same atlas again
		// later.
		if( menuTextureAtlas != null ){
			menuTextureAtlas.unload();
		}
	}

	public void loadMenuTextures() {
		// Reloads the atlas built by loadMenuGraphics, so loadMenuResources must have run at least
		// once before this call.
		menuTextureAtlas.load();
	}

	public void unloadWorldTextures(){
		if( worldTextureAtlas != null ){
			worldTextureAtlas.unload();
		}
		worldTextureAtlas = null;
	}
	public static void prepareManager( Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
		// The value defaults to true when nothing is saved. Passing it through setPlaysound writes
		// the key back, so it exists after the first start.
		getInstance().setPlaysound( pref.getBoolean("sound", true));
		
		// Runs last because it needs the activity set above for its texture and sound managers.
		getInstance().loadCommonResource();
	}

	private void loadCommonResource() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		commonTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1536, 1536, TextureOptions.BILINEAR);
		common_windows = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas, activity, "windows.png");
		common_yes_btn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas, activity, "yesbtn.png");
		common_no_btn  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas, activity, "nobtn.png");
		common_back_btn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas, activity, "world/backbtn.png");
		common_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( commonTextureAtlas, activity, "world/worldbgs.png");
		
		try {
			this.commonTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.commonTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		try {
			// The click sound is loaded only here. If the file fails to load, snd_click stays
			// null.
			snd_click = SoundFactory.createSoundFromAsset( activity.getSoundManager(), activity.getApplicationContext(), "sfx/BonusCube_0.ogg");		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
