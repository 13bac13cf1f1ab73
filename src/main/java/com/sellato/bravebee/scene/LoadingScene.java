/*
 * Shows a loading screen with the shared background, a "Loading..." label, and an enlarged bee
 * that flaps in a loop. The bee frames come from a texture atlas that createScene builds and loads
 * itself. The atlas, region and sprite are held in static fields, so each new instance replaces
 * the ones from the previous instance.
 */
package com.sellato.bravebee.scene;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.utils.Utils;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.debug.Debug;

public class LoadingScene extends BaseScene {

	static BuildableBitmapTextureAtlas gameTextureAtlas;	
	static ITiledTextureRegion player_region;
	static AnimatedSprite bee;

	/**
	 * Four durations of 100 ms, one for each frame in the range 0 to 3 passed to animate, so a
	 * full flap takes 400 ms.
	 */
	static final long[] PLAYER_ANIMATE = new long[] { 100, 100, 100, 100 };

	@Override
	public void createScene() {
    	Sprite bSprite = new Sprite(240f, 400f, 480f, 800f, resourcesManager.common_background_region, vbom);
		SpriteBackground background = new SpriteBackground(bSprite);
		this.setBackground(background);		
		Text text = new Text(240, 400, resourcesManager.font, "Loading...", vbom);
		text.setColor(Utils.myBlue);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		
		// The sheet is cut into 2 columns and 3 rows, giving tiles 0 to 5.
		player_region 	= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "game/beeAnimate32.png", 2, 3);

		try {
			// Each source gets 1 pixel of spacing and padding inside the 2048 by 2048 atlas. A
			// build failure is only logged, and the bee is still created from the region.
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 1));
			gameTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
		bee = new AnimatedSprite(60f, 600f, player_region, vbom);
		bee.setScale(3.0f);
		attachChild(bee);
		if (bee != null) {
			bee.animate(PLAYER_ANIMATE, 0, 3, true);
		}

		// Attached after the bee, so the label draws on top of it.
		attachChild(text); 
	}

	@Override
	public void onBackKeyPressed() {
		// The back key is ignored while this screen shows.
		return;
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public String getSceneTypeName() {
		
		return "SCENE_LOADING";
	}

}
