/*
 * Runs the main menu: a dithered background, a child menu with play, rank and rate-me items, and a
 * HUD holding the sound toggle. The HUD and the ads are shown only while this scene is visible.
 * The back key opens a yes/no quit window; while that window is up the menu child scene is hidden,
 * which also makes onMenuItemClicked ignore clicks. Each menu click plays the click sound when
 * sound is on, then opens the world selector, the store page, or the Play Games leaderboard,
 * signing in first when needed.
 */
package com.sellato.bravebee.scene;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.games.Games;
import com.sellato.bravebee.R;
import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.extras.MessageWindow;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.object.SoundButton;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	
	private MenuScene menuChildScene;
    /**
     * Ids given to the menu items and matched by the switch in onMenuItemClicked.
     */
    private final int MENU_PLAY = 0;
    private final int MENU_RATEME = 1;
    private final int MENU_RANK = 2;      
    private HUD menuHUD;
    /**
     * Static, so each createScene replaces any button held from an earlier instance.
     */
    private static SoundButton soundButton = null;
    private MessageWindow messageWnd;

    @Override
	public void createScene() {
    	createBackground();
    	createMenuChildScene();
    	messageWnd = new MessageWindow("Are you sure want to quit?", vbom) {
    		@Override
    		protected void onClickedYes() {
    			if (ResourcesManager.getInstance().isPlaysound())
    				ResourcesManager.getInstance().snd_click.play();
    			removeDisplay(MainMenuScene.this, camera);
    			// Ends the whole process right after the window is removed.
    			System.exit(0);
    		}    		
    		@Override
    		protected void onClickedNo() {
    			if (ResourcesManager.getInstance().isPlaysound())
    				ResourcesManager.getInstance().snd_click.play();
    			removeDisplay(MainMenuScene.this, camera);
    		}
    		@Override
    		protected void onPreDisplay() {
    			// Hiding the menu clears it from view and also stops onMenuItemClicked from
    			// acting, since that method checks visibility first.
    			menuChildScene.setVisible(false);
    		}
    		@Override
    		protected void onPreHidden() {
    			menuChildScene.setVisible(true);
    		}
    	};
	}

	@Override
	public void onBackKeyPressed() {
		messageWnd.display(this, camera);
	}

	@Override
	public void preShow() {
		super.preShow();
		// The HUD from createMenuChildScene, which carries the sound button, is bound only while
		// this scene shows; preHidden and disposeScene unbind it.
		camera.setHUD(menuHUD);
		this.activity.setADVisible(true);
	}
	
	@Override
	public void preHidden() {
		super.preHidden();
	    camera.setHUD(null);		
    	this.activity.setADVisible(false);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public String getSceneTypeName() {
		return "SCENE_MENU";
	}

	@Override
	public void disposeScene() {
	    camera.setHUD(null);
	}
		
	@Override
	public boolean onMenuItemClicked(	final MenuScene pMenuScene, final IMenuItem pMenuItem, 
										final float pMenuItemLocalX, final float pMenuItemLocalY) {
        // Clicks that arrive while the quit window has hidden the menu return false without
        // acting.
        if (pMenuScene.isVisible()) {
            switch (pMenuItem.getID()) {
            	case MENU_PLAY:
                	if (ResourcesManager.getInstance().isPlaysound()) ResourcesManager.getInstance().snd_click.play();
            		SceneManager.getInstance().loadWorldScene(engine);
                    return true;
                    
                case MENU_RATEME:
                	if (ResourcesManager.getInstance().isPlaysound()) ResourcesManager.getInstance().snd_click.play();
                	// Open the game's store page
                	Uri uri = Uri.parse("market://details?id=com.sellato.bravebee");
                	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                	this.activity.startActivity(intent);
                    return true;
            	
            	case MENU_RANK:
                	if (ResourcesManager.getInstance().isPlaysound()) ResourcesManager.getInstance().snd_click.play();

                	try {
	                	// The sign-in check and the Play Games calls are posted to run on the UI
	                	// thread.
	                	this.activity.runOnUiThread(new Runnable() {
		    				@Override
	    					public void run() {
	    		  	            if(MainMenuScene.this.activity.getGameHelper().isSignedIn()) {
	    		  	            	// A score is read, marked as posted and submitted only when
	    		  	            	// GameStatusManager reports a higher one; the leaderboard view
	    		  	            	// opens in either case.
	    		  	            	if(GameStatusManager.hasHigherScore()) {
	    		  	            		int score = GameStatusManager.getHighestScore();
	    		  	            		GameStatusManager.postedHighestScore();
	    		  	            		Games.Leaderboards.submitScore(
	    		  	            				MainMenuScene.this.activity.getGameHelper().getApiClient(), 
	    		  	            				MainMenuScene.this.activity.getString(R.string.leaderboard_ranking), 
	    		  	            				score);
		    		  	    		}
	    		  	            	// Request code 0 tags this launch when the result comes back
	    		  	            	// to the activity.
	    		  	            	MainMenuScene.this.activity.startActivityForResult(
	    		  	            			Games.Leaderboards.getLeaderboardIntent(
	    		  	            					MainMenuScene.this.activity.getGameHelper().getApiClient(),
	    		  	            					MainMenuScene.this.activity.getString(R.string.leaderboard_ranking)), 0);
    		  	            } else {
    		          	    	// When not signed in, the flag records that the ranking was asked
    		          	    	// for, and a user-started sign-in begins instead of showing the
    		          	    	// board.
    		          	    	MainMenuScene.this.activity.rankingClicked = true;
    		  	            	MainMenuScene.this.activity.getGameHelper().beginUserInitiatedSignIn();
    		  	            }
	    					}
	    				});		  	            
	    			} catch(Exception e) {
	    				e.printStackTrace();
	    			}
                    return true;                    

                default:
                    return false;
            }
        }
        return false;
	}

	
	private void createBackground() {
		// The anonymous sprite turns on GL dithering each time before it draws, which lessens
		// color banding in the background image.
		attachChild(new Sprite(240, 400, resourcesManager.menu_background_region, vbom) {
		    @Override
		    protected void preDraw(GLState pGLState, Camera pCamera) {
		        super.preDraw(pGLState, pCamera);
		        pGLState.enableDither();
		    }
		});
	}
	

    private void createMenuChildScene() {
	    menuHUD = new HUD();
         
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(240, 400);
         
        final IMenuItem playMenuItem = new ScaleMenuItemDecorator(
        		new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom), 0.9f, 0.7f);
        final IMenuItem ratemeMenuItem = new ScaleMenuItemDecorator(
        		new SpriteMenuItem(MENU_RATEME, resourcesManager.rateme_region, vbom), 0.9f, 0.7f);
        final IMenuItem rankMenuItem = new ScaleMenuItemDecorator(
        		new SpriteMenuItem(MENU_RANK, resourcesManager.rank_region, vbom), 0.9f, 0.7f);
        
        menuChildScene.addMenuItem(playMenuItem);
        menuChildScene.addMenuItem(ratemeMenuItem);
        menuChildScene.addMenuItem(rankMenuItem);

        menuChildScene.buildAnimations();
        menuChildScene.setBackgroundEnabled(false);

        // Scales and positions are set after buildAnimations so they replace its layout. Positions
        // are relative to the child scene at (240, 400), which puts play at y 360, rank at 270,
        // and rate-me at 180, even though rate-me was added second.
        playMenuItem.setScale(0.7f);
        ratemeMenuItem.setScale(0.7f);
        rankMenuItem.setScale(0.7f);
         
        playMenuItem.setPosition(0, -40f);
        rankMenuItem.setPosition(0, -130f);
        ratemeMenuItem.setPosition(0, -220f);
        
        menuChildScene.setOnMenuItemClickListener(this);
        setChildScene(menuChildScene);
        
		soundButton = new SoundButton( 68, 68, resourcesManager.snd_options_region, vbom);
		menuHUD.attachChild(soundButton);
		// The button is attached to the HUD rather than to this scene and receives the scene
		// through its own registerTouchArea method.
		soundButton.registerTouchArea(this);
    }
	
}
