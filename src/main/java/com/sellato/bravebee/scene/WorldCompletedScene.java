/*
 * Shows the screen reached after a world ends: the shared background, a three-line blue message, a
 * looping bee animation, and a back button to the main menu. Like the loading screen, it builds
 * its own atlas for the bee sheet in createScene and keeps it in static fields, and disposeScene
 * unloads that atlas. It reports the loading scene type and name to the scene manager.
 */
package com.sellato.bravebee.scene;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.object.ScalingButtonSprite;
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

public class WorldCompletedScene extends BaseScene {
	static BuildableBitmapTextureAtlas gameTextureAtlas;
	static AnimatedSprite bee;
	static ITiledTextureRegion player_region;
	
	/**
	 * One 100 ms duration for each of frames 0 to 3.
	 */
	static final long[] PLAYER_ANIMATE = new long[] { 100, 100, 100, 100 };

	@Override
	public void createScene() {
    	Sprite bSprite = new Sprite(240f, 400f, 480f, 800f, resourcesManager.common_background_region, vbom);
		SpriteBackground background = new SpriteBackground(bSprite);
		this.setBackground(background);		
		// The three lines sit 40 units apart, at y 400, 360 and 320, centered on x 240.
		Text text1 = new Text(240, 400, resourcesManager.font, "Brave Bee New level ", vbom);
		text1.setColor(Utils.myBlue);
		Text text2 = new Text(240, 360, resourcesManager.font, "is coming soon", vbom);
		Text text3 = new Text(240, 320, resourcesManager.font, "Stay with us!", vbom);
		text2.setColor(Utils.myBlue);		
		text3.setColor(Utils.myBlue);		
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		
		// Cuts the sheet into 2 columns by 3 rows of tiles, of which animate uses the first four.
		player_region 	= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "game/beeAnimate32.png", 2, 3);

		try {
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 1));
			gameTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A failed build is only logged, and the sprite is still created from the region.
			Debug.e(e);
		}
		
		bee = new AnimatedSprite(60f, 600f, player_region, vbom);
		bee.setScale(3.0f);

		attachChild(bee);
		if (bee != null) {
			bee.animate(PLAYER_ANIMATE, 0, 3, true);
		}
		attachChild(text1);
		attachChild(text2);
		attachChild(text3);

		// Id 0, with the same texture for the normal, pressed and disabled states, so the button
		// looks alike in every state.
		final ScalingButtonSprite backButton = new ScalingButtonSprite(
				0,
				420f, 60f, 1.2f,
				resourcesManager.common_back_btn,
				resourcesManager.common_back_btn,
				resourcesManager.common_back_btn,
				vbom,
				new ScalingButtonSprite.OnClickListener(){
					@Override
					public void onClick(ScalingButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						SceneManager.getInstance().loadMenuScene(engine);			
					}
				});
		// Rotated 180 degrees, which flips the shared back texture, and placed at (420, 60) near
		// the right edge.
		backButton.setRotation(180);
		this.attachChild(backButton);
		this.registerTouchArea(backButton);
	}

	@Override
	public void onBackKeyPressed() {
		// The hardware back key does nothing, so only the on-screen button leaves this screen.
		return;
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
		// Relies on createScene having built gameTextureAtlas; because the field is static, it
		// holds the atlas of the most recently created instance.
		gameTextureAtlas.unload();
	}

	@Override
	public String getSceneTypeName() {
		
		return "SCENE_LOADING";
	}

}
