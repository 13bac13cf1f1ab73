/*
 * A 380 by 280 window sprite that holds three star tiles and two buttons. display chooses a tile
 * for each star from the count, hides the camera's HUD, stops the camera chasing, and puts the
 * window at the camera centre in the given scene. The buttons get touches only after
 * registerTouchArea adds them to a GameScene. Each click plays the click sound when sound is on,
 * then calls the empty onReplayLevel or onNextLevel hook, which a subclass overrides.
 */
package com.sellato.bravebee.extras;

import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.object.ScalingButtonSprite;
import com.sellato.bravebee.scene.GameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelCompleteWindow extends Sprite {

    // ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------

    private TiledSprite star1;
    private TiledSprite star2;
    private TiledSprite star3;

    private ScalingButtonSprite replayBtn;
    private ScalingButtonSprite backBtn;

    // ---------------------------------------------
    // STAR COUNT ENUM
    // ---------------------------------------------
    
    public enum StarsCount {
        ONE, TWO, THREE;
    }

    // ---------------------------------------------
    // CONSTRUCTOR
    // ---------------------------------------------

    public LevelCompleteWindow(VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(0, 0, 380, 280, ResourcesManager.getInstance().complete_window_region, pSpriteVertexBufferObject);
        attachStars(pSpriteVertexBufferObject);
    }

    // ---------------------------------------------
    // PRIVATE METHODS
    // ---------------------------------------------

    private void attachStars(VertexBufferObjectManager pSpriteVertexBufferObject) {
        // The stars sit 105 apart at x 90, 195 and 300 on y 150. All three share one tiled region,
        // and display later sets the tile each one shows.
        star1 = new TiledSprite(90, 150, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
        star2 = new TiledSprite(195, 150, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
        star3 = new TiledSprite(300, 150, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
        
        star1.setScale(0.6f);
        star2.setScale(0.6f);
        star3.setScale(0.6f);

        attachChild(star1);
        attachChild(star2);
        attachChild(star3);
        
        // The replay button sits on the left at x 40. Its click sound plays only while isPlaysound
        // is true, and the hook is called in either case.
        replayBtn = new ScalingButtonSprite(0, 40, 40, 0.8f, ResourcesManager.getInstance().game_replay_region, pSpriteVertexBufferObject, new ScalingButtonSprite.OnClickListener() {
            
			@Override
			public void onClick(ScalingButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(ResourcesManager.getInstance().isPlaysound()) {
					ResourcesManager.getInstance().snd_click.play();
				}
				onReplayLevel();		
			}
		});
        
        // The back button sits at x 340 and is flipped by the 180 degree rotation below. Its click
        // calls onNextLevel.
        backBtn = new ScalingButtonSprite(1, 340, 40, 0.8f, ResourcesManager.getInstance().game_back_region, pSpriteVertexBufferObject, new ScalingButtonSprite.OnClickListener() {
            
			@Override
			public void onClick(ScalingButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(ResourcesManager.getInstance().isPlaysound()) {
					ResourcesManager.getInstance().snd_click.play();
				}
				onNextLevel();
			}
		});
        backBtn.setScale(0.7f);
        backBtn.setRotation(180f);
        replayBtn.setScale(0.7f);
        attachChild(replayBtn);
        attachChild(backBtn);
        
    }

    /**
     * Both hooks are empty, so unless a subclass overrides them a button click only plays the
     * sound.
     */
    protected void onNextLevel() {
		
	}

	protected void onReplayLevel() {
		
	}

	// ---------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------

    public void display(StarsCount starsCount, Scene scene, Camera camera) {

        // The first N stars get tile 0 and the rest get tile 1. For example, TWO gives tiles 0, 0
        // and 1. A null starsCount throws NullPointerException at the switch.
        switch (starsCount) {
            case ONE:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(1);
                star3.setCurrentTileIndex(1);
                break;
            case TWO:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(0);
                star3.setCurrentTileIndex(1);
                break;
            case THREE:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(0);
                star3.setCurrentTileIndex(0);
                break;
        }
        // This method hides the HUD and clears the chase entity but never restores them, so the
        // caller must do that after the window closes.
        camera.getHUD().setVisible(false);
        camera.setChaseEntity(null);
        setPosition(camera.getCenterX(), camera.getCenterY());
       
        // Detaching first lets the window be shown again in the same scene or another one, because
        // the entity no longer has a parent when it is attached.
        detachSelf();
        scene.attachChild(this);
    }
    
    /**
     * display does not register the buttons, so they ignore touches until this is called. Nothing
     * in this class unregisters them.
     */
    public void registerTouchArea(GameScene gameScene) {
    	gameScene.registerTouchArea(replayBtn);
    	gameScene.registerTouchArea(backBtn);
    }
   
}
