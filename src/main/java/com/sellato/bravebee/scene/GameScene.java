/*
 * Runs one playable level. loadLevel reads a TMX map from assets. It turns the map's objects into
 * the player, invisible static or kinematic collision boxes, collectible fruit sprites and an exit
 * zone, then sets the camera bounds and the HUD start prompt. createScene must run first, because
 * it builds the physics world, the HUD, the background and the shared coins list that loadLevel
 * fills. The first touch starts the player and later touches make it jump. Box2D contacts between
 * the player and any body tagged platform1 end the run. Reaching the exit rates the fruit
 * collected as one to three stars and saves the best result, while death shows a game-over menu
 * for retrying or quitting; scene changes go through short one-shot engine timers.
 */
package com.sellato.bravebee.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.extras.LevelCompleteWindow;
import com.sellato.bravebee.extras.LevelCompleteWindow.StarsCount;
import com.sellato.bravebee.extras.MessageWindow;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.manager.SceneManager.SceneType;
import com.sellato.bravebee.object.BodyStatus;
import com.sellato.bravebee.object.Player;
import com.sellato.bravebee.object.SoundButton;
import com.sellato.bravebee.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.PathResolveManager;
import org.andengine.extension.tmx.PathResolver;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.math.MathUtils;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener {
	/**
	 * Order matters: loadLevel uses each constant's ordinal as the tile index into fruit_region,
	 * so the six constants map to tiles 0 to 5 of that texture.
	 */
	enum Fruit{
		BANANA,
		WATERMELON,
		STRABERRY,
		PINEAPPLE,
		GRAPE,
		HONEY;
	}
	
    private MenuScene menuChildScene;

    private HUD gameHUD;
    private Text scoreText;
    private Text gameOverText;
    private LevelCompleteWindow levelCompleteWindow;

    /**
     * Count of fruit collected in this level; addToScore raises it and levelComplete divides it by
     * the number of coin objects.
     */
    private int score = 0;
    /**
     * Current level ID, kept static so the replay, next-level and try-again callbacks can pass it
     * on; it is set only at the end of loadLevel.
     */
    static int mlevel = -1;
    private String music = "";
    private String bg = "";
    
    private boolean gameOverDisplayed = false;

    private PhysicsWorld physicsWorld;
    /**
     * Created by createBackground() and later given image layers by createBackground(String);
     * being static, it refers to the most recently created scene's background.
     */
    static ParallaxBackground background = null;
    /**
     * Fixture for floor boxes: density 0, elasticity 0, friction 1. Both static defs are rebuilt
     * in createScene.
     */
    static FixtureDef solidFixtureDef = PhysicsFactory.createFixtureDef(0, 0,1); 
    /**
     * Fixture for the ceiling and moveable boxes: density 0, a slight elasticity of 0.01 and
     * friction 0.5.
     */
    static FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0f, 0.01f, 0.5f);

    private TMXTiledMap mTMXTiledMap;
    private Player player;
    
    /**
     * Holds the collision rectangles and the exit zone; loadLevel sizes it to the map.
     */
    private Entity physicsLayer;
    
    /**
     * Start prompt shown on the HUD until the first touch detaches it.
     */
    static Sprite startSprite;
    static Text startText;

    private static SoundButton soundButton = null;
    private MessageWindow messageWnd;
    
    /**
     * False until the first press has started the player; after that, presses only jump.
     */
    private boolean firstTouch = false;
    /**
     * Set once a game-over menu item is chosen, so touches are ignored while the next scene loads.
     */
    private boolean disabled = false;

    /**
     * Builds everything loadLevel relies on. coins is reset before createHUD because the HUD reads
     * its size, and the physics world exists before any body is made.
     */
    @Override
    public void createScene() {
    	// The fixture defs are static, so they are recreated for every new scene instance.
    	solidFixtureDef = PhysicsFactory.createFixtureDef(0, 0,1);
    	FIXTURE_DEF = PhysicsFactory.createFixtureDef(0f, 0.01f, 0.5f);
        // coins is static and would otherwise still hold the previous level's objects.
        coins = new ArrayList<TMXObject>();
        
        // physicsLayer is attached before the tiled map, so the map is drawn over it; the collision
        // shapes placed here are transparent anyway.
        physicsLayer = new Entity();
        physicsLayer.setPosition(0, 0);
        physicsLayer.setAnchorCenter(0, 0);
        attachChild(physicsLayer);
        
        createBackground();
        createHUD();
        createPhysics();

        createGameOverText();

        levelCompleteWindow = new LevelCompleteWindow(vbom) {
			
			// Reloads the same level after a 0.1 s delay; the handler unregisters itself, so it
			// fires once.
			@Override
			protected void onReplayLevel() {
				engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
	        		public void onTimePassed(final TimerHandler pTimerHandler) 
	        		{
	                    engine.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().loadGameScene(engine, mlevel);
							
	        		}
	        	}));
				
			}
			
			@Override
			protected void onNextLevel() {
				
				engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
	        		public void onTimePassed(final TimerHandler pTimerHandler) 
	        		{
	                    engine.unregisterUpdateHandler(pTimerHandler);
	                    GameStatusManager.nextAction(mlevel);
						
	        		}
	        	}));
				
				
			}
		};
		messageWnd = new MessageWindow("Are you sure want to\n quit this level?", vbom) {
			
			@Override
			protected void onClickedYes() {
				removeDisplay(GameScene.this, camera);
				engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
	        		public void onTimePassed(final TimerHandler pTimerHandler) 
	        		{
	                    engine.unregisterUpdateHandler(pTimerHandler);
	                    SceneManager.getInstance().loadMenuScene(engine);
						
	        		}
	        	}));
			}
			
			@Override
			protected void onClickedNo() {
				removeDisplay(GameScene.this, camera);
				
			}
			
			@Override
			protected void onPreDisplay() {
				player.pause();
				activity.setCenterADVisible(true);
        		
        	}
        	
        	@Override
        	protected void onPreHidden() {
        		player.resume();
        		activity.setCenterADVisible(false);
        		
        	}
		};
    	
        // Scene touches go to onSceneTouchEvent, and the binding flags keep an area that got a
        // press receiving the following events.
        setOnSceneTouchListener(this);
        setTouchAreaBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        setOnAreaTouchTraversalBackToFront();
        
        levelCompleteWindow.registerTouchArea(this);
    }

    @Override
    public void onBackKeyPressed() {
		
		if(!player.isDie())
			messageWnd.display(this, camera);
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    @Override
    public String getSceneTypeName() {
        return "SCENE_GAME";
    }

    /**
     * Tears the scene down in order. The sound button leaves the HUD before the HUD is cleared,
     * and the camera stops chasing and is recentred at 240,400. The physics world is unregistered
     * before it is disposed, so no step runs on a disposed world. Game textures are then unloaded
     * and the children detached.
     */
    @Override
    public void disposeScene() {

    	if(soundButton != null)
    		soundButton.unRegisterTouchArea(camera.getHUD());
    	camera.setHUD(null);
    	camera.setChaseEntity(null);
    	camera.setCenter(240, 400);
    	unregisterTouchArea(this);
    	unregisterUpdateHandler(physicsWorld);
    	physicsWorld.dispose();
    	resourcesManager.unloadGameTextures();
        detachChildren();
    }

    
    @Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
    	// Once a menu choice is made, every touch is ignored.
    	if(disabled)
    		return false;
    	
		// Only the press counts; moves and releases do nothing here.
		if (pSceneTouchEvent.isActionDown()) {
			if(!firstTouch){
    			  // The first press arms a 0.001 s one-shot timer that starts the player and gives
    			  // the first jump in the engine's next update. Calling reset and then unregister
    			  // keeps it from repeating.
    			  engine.registerUpdateHandler(new TimerHandler(0.001f, new ITimerCallback(){
	    	        		public void onTimePassed(final TimerHandler pTimerHandler) 
	    	        		{
	    	                    pTimerHandler.reset();
	    	                    engine.unregisterUpdateHandler(pTimerHandler);
	    	                    player.start();
	    	                    player.jump();
	    	        		}
	    	        	}));
				// setRunning takes effect at once, while start and the first jump wait for the
				// timer.
				player.setRunning();
				firstTouch = true;
				// startSprite is static and stays null until a level has been loaded.
				if(startSprite != null){
					startSprite.detachSelf();
					startText.detachSelf();
				}
			}else{
				player.jump();
			}
		}
		// Always returns false, so the touch is never reported as handled by this listener.
		return false;
	}
    /**
     * Coin objects gathered by createEntity while the map loads; loadLevel turns them into fruit
     * sprites, and their count is the level's fruit total.
     */
    static ArrayList<TMXObject> coins = new ArrayList<TMXObject>();
    
    /**
     * Must be called after createScene, since it uses physicsWorld, physicsLayer, gameHUD,
     * scoreText and background. It records the attempt, loads the map and builds bodies and
     * sprites from its objects, then the start prompt.
     */
    public void loadLevel(int levelID) {
    	activity.sendTrackerEvent("GAME", "LEVEL", "Level - " + levelID, (long)levelID);
    	activity.setCenterADVisible(false);
    	GameStatusManager.addTryCount(levelID);
        try {
            // Map-relative paths are resolved against the "level" asset folder
            PathResolveManager.initalInstance(new PathResolver() {
                public String resolve(final String pPath) {
                	String root = "level";
                	String resolvedPath = null;
                    File fparent = new File(root);
                    File fpath = new File(fparent, pPath);
                    try {
                             // The canonical form is absolute with any ../ parts folded in;
                             // dropping the first separator turns a path such as /level/tiles.png
                             // into level/tiles.png for the asset manager.
                             resolvedPath = fpath.getCanonicalPath();
                             if (resolvedPath.startsWith(File.separator))
                             		resolvedPath = resolvedPath.replaceFirst(File.separator, "");
                    } catch (IOException e) {
                             // If canonicalising fails, the path from the map is used unchanged.
                             e.printStackTrace();
                             resolvedPath = pPath;
                    }

                    return resolvedPath;
                }
            });
            final TMXLoader tmxLoader = new TMXLoader(activity.getAssets(), engine.getTextureManager(),
                    TextureOptions.BILINEAR_PREMULTIPLYALPHA, vbom);
            // The file name is built from the ID; for example, 2005 loads level/level2005.tmx.
            mTMXTiledMap = tmxLoader.loadFromAsset("level/level" + levelID + ".tmx");
        } catch (final TMXLoadException e1) {
            Debug.e(e1);
        }
        // Standard alpha blending on every tile layer.
        for(TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers())
        	tmxLayer.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        
        this.attachChild(mTMXTiledMap);
        mTMXTiledMap.setPosition(0, 0);
        mTMXTiledMap.setAnchorCenter(0, 0);
        
        Debug.d(mTMXTiledMap.convertLocalCoordinatesToSceneCoordinates(0,0)[0] + " , " + mTMXTiledMap.convertLocalCoordinatesToSceneCoordinates(0,0)[1]);
        // physicsLayer takes the map's size and the same bottom-left origin, so object coordinates
        // from the map can be used on it directly.
        physicsLayer.setWidth(mTMXTiledMap.getWidth());
        physicsLayer.setHeight(mTMXTiledMap.getHeight());
        physicsLayer.setPosition(0, 0);
        physicsLayer.setAnchorCenter(0,0);
        final float mapWidth = mTMXTiledMap.getWidth();
        final float mapHeight = mTMXTiledMap.getHeight();

        // The camera can't scroll past the map edges.
        camera.setBounds(0, 0, mapWidth, mapHeight);
        camera.setBoundsEnabled(true);
        camera.setCenter(400, 240);
        
        Debug.d("SenseXy:" + getX() + " , " + getY());
        // An invisible bar, 1 unit high, across the top of the map, centred at half the map width.
        // It is tagged platform1, so reaching the top counts as a fatal contact. It is never
        // attached to the scene; only its body is used.
        final Shape ceil = new Rectangle(mapWidth / 2, mapHeight, mapWidth, 1, vbom);
        BodyStatus Role = new BodyStatus("platform1", ceil);
        
        Body limitBody = PhysicsFactory.createBoxBody(physicsWorld, ceil, BodyType.StaticBody, FIXTURE_DEF);
        limitBody.setUserData(Role);
        	
        // Each object goes through createEntity by its type; an object of type background also
        // names an image and music for the level.
        for (TMXObjectGroup tmxObjectGroup : mTMXTiledMap.getTMXObjectGroups()) {
            for (TMXObject tmxObject : tmxObjectGroup.getTMXObjects()) {
           		String type = tmxObject.getType();
               	Debug.d("Object", type + " " + tmxObject.getX() + " " + tmxObject.getY() + " " + tmxObject.getWidth() + " " + tmxObject.getHeight() + " " );
               	this.createEntity(tmxObject, type);
               	if("background".equalsIgnoreCase(type)){
               		music = tmxObject.getProperty("music");
               		bg = tmxObject.getProperty("image");
               		// Empty property values are skipped.
               		if(!"".equals(bg))
               			createBackground(bg);
               		if(!"".equals(music))
               			createMusic(music);
               			
               	}
               	
            }
            
             
            
        }
        // Fruit are built only after every object group has been read, because createEntity only
        // gathers coin objects. One SpriteGroup, sized to the coin count, draws them all as a
        // batch from the fruit texture.
        if(coins != null && coins.size() > 0){
        	SpriteGroup coinsGroup = new SpriteGroup(resourcesManager.fruit_region.getTexture(), coins.size(), vbom);
        	coinsGroup.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        	for(int i = 0; i <coins.size(); i++){
        		TMXObject tmxObject = coins.get(i);
        		Fruit f = Fruit.BANANA;
        		try{
        			// Picks one of the six fruit at random; BANANA stays if this throws.
        			f = Fruit.values()[MathUtils.random(0, 5)];
        		}catch(Throwable t){
        			
        		}
        		// Placed at the centre of the coin object. Each frame the fruit checks for overlap
        		// with the player; on a hit it adds one point, hides and stops updating, so each
        		// fruit scores only once.
        		Sprite fruit = new Sprite(tmxObject.getX() + tmxObject.getWidth() / 2, tmxObject.getY() + tmxObject.getHeight() / 2, resourcesManager.fruit_region.getTextureRegion(f.ordinal()), vbom){
        			protected void onManagedUpdate(float pSecondsElapsed) 
        			{
        				super.onManagedUpdate(pSecondsElapsed);
        				if(player.collidesWith(this))
        				{

        					addToScore(1);
        					this.setVisible(false);
        					setIgnoreUpdate(true);
        				}
        			};	
        		};
        		// Loops a one-second growth from 1 to 1.3 times its size.
        		fruit.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1, 1.3f)));
        		fruit.setCullingEnabled(true);
        		coinsGroup.attachChild(fruit);
        	}
            this.attachChild(coinsGroup);
        }
        
        // The prompt uses HUD coordinates, so it stays in place while the camera moves.
        startSprite = new Sprite(240, 400, resourcesManager.game_start_region, vbom);
        startSprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(4, 1, 1.3f)));
        // For example, levelID 2005 gives world 2 and level index 5; "Level 6" is shown because
        // one is added for display.
        int world = levelID / 1000;
        int level = levelID - world * 1000;
        startText = new Text(240, 340, resourcesManager.font, "Level " + (level + 1) , vbom);
        startSprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(4, 1, 1.3f)));
    	startText.setScale(0.8f);
    	startText.setColor(Utils.myBlue);
        gameHUD.attachChild(startSprite);
        gameHUD.attachChild(startText);
        
        // Shows the total once all coins are known, for example Fruit : 0/12.
        scoreText.setText("Fruit : 0/" + coins.size());
        mlevel = levelID;
    }
    private void createMusic(String musicName) {
		
	}

	/**
	 * lost-forest is the only image name handled; any other name, or null, leaves the background
	 * plain blue. The sprite is added as a parallax layer with factor 0, so it does not shift with
	 * the camera, and dithering is turned on before each draw.
	 */
	private void createBackground(String bgName) {
		ITextureRegion back_region = null;
		if("lost-forest".equals(bgName)){
			back_region = resourcesManager.game_background_forest_region;
		}
		if(back_region != null){
			final int backgroundWidth = 480;
        	background.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(backgroundWidth / 2, 400, back_region, vbom){
        		@Override
        		protected void preDraw(GLState pGLState, Camera pCamera) {
        		    super.preDraw(pGLState, pCamera);
        		 
        		    pGLState.enableDither();
        		}
        	}));
		}
    	
	}
	/**
	 * Turns one map object into game content by its type string. Types are matched
	 * case-sensitively here, unlike the background check in loadLevel, and unknown types add
	 * nothing.
	 */
	protected void createEntity(TMXObject tmxObject, String type) {
		
		if("player".equals(type)){
			// gameOverDisplayed, which displayGameOverText sets, makes onDie act only once, so
			// later contacts don't replay the sound or rebuild the menu.
			player = new Player(tmxObject.getX(), tmxObject.getY(), vbom, camera, physicsWorld)
	        {
	            @Override
	            public void onDie()
	            {        	
	                if (!gameOverDisplayed)
	                {
	                	 if(ResourcesManager.getInstance().isPlaysound())
	     				 	resourcesManager.snd_die.play();
	                    player.setDie(true);
	                    player.setHitted();
	                     
	                    displayGameOverText();
	                }
	            }
	             
	        };
	        // The player is drawn at twice its texture size.
	        player.setScale(2);
	        this.attachChild(player);
		}
		// Coins are only recorded here; loadLevel builds their sprites later.
		if("coin".equals(type)){
			coins.add(tmxObject);
		}
		// A floor is an invisible static box with anchor 0,0, so the object's x,y is its
		// bottom-left corner. Its platform1 tag makes contact with it fatal to the player.
		if("floor".equals(type)){
			boolean isPolygon = tmxObject.isPolgyon();
			final Shape ground = new Rectangle(tmxObject.getX(), tmxObject.getY(), tmxObject.getWidth(), tmxObject.getHeight(), vbom);
			ground.setAnchorCenterX(0);
			ground.setAnchorCenterY(0);
			BodyStatus Role = new BodyStatus("platform1", ground);
			PhysicsFactory.createBoxBody(physicsWorld, ground, BodyType.StaticBody, solidFixtureDef).setUserData(Role);
			physicsLayer.attachChild(ground);
			ground.setAlpha(0);
			ground.setX(tmxObject.getX());
			ground.setY(tmxObject.getY());
			ground.setCullingEnabled(true);
			// The rectangle skips per-frame updates; its static body never moves.
			ground.setIgnoreUpdate(true);
		}
		// A moveable block is a kinematic box. Its connector copies the body's position, but not
		// its rotation, onto the rectangle and also calls camera.onUpdate on each update.
		if("moveable".equals(type)){
			final Shape ground = new Rectangle(tmxObject.getX(), tmxObject.getY(), tmxObject.getWidth(), tmxObject.getHeight(), vbom){};
			ground.setAnchorCenterX(0);
			ground.setAnchorCenterY(0);
			BodyStatus Role = new BodyStatus("platform1", ground);
			final Body groundBody = PhysicsFactory.createBoxBody(physicsWorld, ground, BodyType.KinematicBody, FIXTURE_DEF);
			groundBody.setUserData(Role);
			physicsWorld.registerPhysicsConnector(new PhysicsConnector(ground, groundBody, true, false) 
	        {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					super.onUpdate(pSecondsElapsed);
					camera.onUpdate(0.1f);
				}
	        });
			physicsLayer.attachChild(ground);
			ground.setAlpha(0);
			ground.setX(tmxObject.getX());
			ground.setY(tmxObject.getY());
			ground.setCullingEnabled(true);
			ground.setIgnoreUpdate(true);
		}
		// The exit is a faint black zone drawn at 20% opacity. The y passed to the constructor is
		// replaced by setY below, so the zone sits at the object's own position. Each frame it
		// checks for overlap with the player and calls levelComplete while they overlap.
		if("complete".equals(type)){
			final Rectangle exit = new Rectangle(tmxObject.getX(), tmxObject.getY() / 2, tmxObject.getWidth(), tmxObject.getHeight(), vbom){
				protected void onManagedUpdate(float pSecondsElapsed) 
    			{
    				super.onManagedUpdate(pSecondsElapsed);
    				if(player.collidesWith(this))
    				{
    					levelComplete();
    				}
    			};	
			};
			exit.setAnchorCenterX(0);
			exit.setAnchorCenterY(0);
			exit.setColor(Color.BLACK);
			exit.setAlpha(0.2f);
			physicsLayer.attachChild(exit);
			exit.setX(tmxObject.getX());
			exit.setY(tmxObject.getY());
			exit.setCullingEnabled(true);
		}
		
		
	}
	/**
	 * Rates the share of fruit collected: 90% or more gives THREE, 50% up to 90% gives TWO, and
	 * less gives ONE. For example, 7 of 10 is 70 and gives TWO; 9 of 10 is 90 and gives THREE.
	 * With no coins, 0f/0 is NaN, every test fails and ONE stays.
	 */
	protected void levelComplete() {
		
		float mark = ((float)score / coins.size()) * 100;
		StarsCount stars = StarsCount.ONE;
		if(mark >= 50 && mark < 90)
			stars = StarsCount.TWO;
		else if(mark >= 50 && mark <= 100)
			stars = StarsCount.THREE;
		else
			stars = StarsCount.ONE;
		// The player is stopped before the result window appears.
		player.stop();
		
        // Same split as in loadLevel: 2005 gives world 2, level 5.
        int world = mlevel / 1000;
        int level = mlevel - world * 1000;
        
		// The stored star count, kept under the world and the level's index in it, only ever
		// rises. It is saved as ordinal plus one, so the values range from 1 to 3.
		if(GameStatusManager.getLevelStars(world, level) < stars.ordinal() + 1)
			GameStatusManager.setLevelStars(world, level, stars.ordinal() + 1);
		levelCompleteWindow.display(stars, this, camera);
		
	}
	/**
	 * Created once per scene and attached only when the player dies.
	 */
	private void createGameOverText() {
        gameOverText = new Text(0, 0, resourcesManager.font, "Game Over!", vbom);
        gameOverText.setColor(Utils.myBlue);
    }
	/**
	 * Freezes the camera and shows Game Over near the current view. It then opens a menu child
	 * scene with Try Again (ID 1) and Quit (ID 2), which onMenuItemClicked matches by ID.
	 */
	private void displayGameOverText() {
		
		camera.setChaseEntity(null);
		// Placed 160 units below the current camera centre.
		gameOverText.setPosition(camera.getCenterX(), camera.getCenterY() - 160); 
        attachChild(gameOverText);
        gameOverDisplayed = true;
        

		TextMenuItem tryAgainText = new TextMenuItem(1, resourcesManager.font, "Try Again?", vbom);
		IMenuItem tryAgainMenuItem = new ScaleMenuItemDecorator(tryAgainText, 0.9f, 0.7f);
		tryAgainText.setColor(Color.RED);
		TextMenuItem quitText = new TextMenuItem(2, resourcesManager.font, "Quit?", vbom);
		IMenuItem quitMenuItem = new ScaleMenuItemDecorator(quitText, 0.9f, 0.7f);
		quitText.setColor(Color.CYAN);
		
        menuChildScene = new MenuScene(camera);
        // The items are then offset from this origin by -100 or 100 in x and -100 in y.
        menuChildScene.setPosition(240, 240);
        menuChildScene.addMenuItem(tryAgainMenuItem);
        menuChildScene.addMenuItem(quitMenuItem);
         
        menuChildScene.buildAnimations();
        menuChildScene.setBackgroundEnabled(false);
        menuChildScene.setColor(Color.CYAN);
         
        tryAgainMenuItem.setScale(0.7f);
        tryAgainMenuItem.setPosition(-100, -100);
        
        quitMenuItem.setScale(0.7f);
        quitMenuItem.setPosition(100, -100);
         
        // Menu items appear only after a short delay
        tryAgainMenuItem.setVisible(false);
        quitMenuItem.setVisible(false);
        unregisterTouchArea(this);
        // After one second both items appear; onMenuItemClicked ignores invisible items, so taps
        // before then do nothing.
        engine.registerUpdateHandler(new TimerHandler(1, new ITimerCallback(){
	    		public void onTimePassed(final TimerHandler pTimerHandler) 
	    		{
	                engine.unregisterUpdateHandler(pTimerHandler);
	                tryAgainMenuItem.setVisible(true);
	                quitMenuItem.setVisible(true);
	    		}
	    	}));
        
        menuChildScene.setOnMenuItemClickListener(this);
         
        setChildScene(menuChildScene);
        // The center ad is shown with the game-over menu; choosing Quit hides it again.
        activity.setCenterADVisible(true);
    }
	/**
	 * The score text is created with the widest expected string, Fruit : 000/000, because an
	 * AndEngine Text holds no more characters than its initial text. Its x is then set from that
	 * width. The sound button is attached to the HUD and registered as one of its touch areas
	 * before the HUD goes to the camera.
	 */
	private void createHUD() {
    	gameHUD = new HUD();
		scoreText = new Text(20, 750, resourcesManager.font, "Fruit : 000/000", new TextOptions(HorizontalAlign.LEFT), vbom);
		scoreText.setAnchorCenter(0.0f, 0.0f);
		scoreText.setText("Fruit : 000/000");
		scoreText.setScale(0.5f);
		scoreText.setPosition(480 - scoreText.getWidth() * 0.5f, 740);
		// coins was just cleared in createScene, so this reads Fruit : 0/0 until loadLevel sets
		// the total.
		scoreText.setText("Fruit : 0/" + coins.size());
		gameHUD.attachChild(scoreText);
		
		soundButton = new SoundButton(68, 68, resourcesManager.snd_options_region, vbom);
		gameHUD.attachChild(soundButton);
		soundButton.registerTouchArea(gameHUD);
		camera.setHUD(gameHUD);
        
	}
    /**
     * Plain blue base; createBackground(String) may later add an image layer to it.
     */
    private void createBackground() {
    	background = new ParallaxBackground(Color.BLUE.getRed(), Color.BLUE.getGreen(), Color.BLUE.getBlue());
        setBackground(background);
        		
    }

    /**
     * Each fruit calls this with 1, and the text then shows the new count against the coin total,
     * for example Fruit : 3 /12.
     */
    private void addToScore(int i) {
        score += i;
        scoreText.setText("Fruit : " + score + " /" + coins.size());
    }

    private void createPhysics() {
        // Steps at a fixed 60 steps per second with gravity of 30 downward along y; the last
        // argument turns off body sleeping.
        physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -30), false);
        physicsWorld.setContactListener(contactListener());
        registerUpdateHandler(physicsWorld);
    }
    /**
     * Box2D callbacks; a body's user data is expected to be a BodyStatus whose role names what the
     * body is.
     */
    private ContactListener contactListener()
    {
        return new ContactListener()
        {
            public void beginContact(Contact contact)
            {
            	
                final Fixture x1 = contact.getFixtureA();
                final Fixture x2 = contact.getFixtureB();
                 
                // Contacts involving a body without user data are ignored.
                if (x1.getBody().getUserData() != null && x2.getBody().getUserData() != null)
                {
                	BodyStatus b1 = (BodyStatus)(x1.getBody().getUserData());
                	BodyStatus b2 = (BodyStatus)(x2.getBody().getUserData());
                	// Either fixture order is accepted: any platform1 body touching a body whose
                	// role is player calls onDie.
                	if ((b1.getRole().equals("platform1") && b2.getRole().equals("player")) || (b1.getRole().equals("player") && b2.getRole().equals("platform1")))
                	{
                		player.onDie();
                	}
                	if (x1.getBody().getUserData().equals("platform2") && x2.getBody().getUserData().equals("player"))
                	{
                		engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback(){
	        	    		public void onTimePassed(final TimerHandler pTimerHandler) 
	        	    		{
	        	                pTimerHandler.reset();
	        	                engine.unregisterUpdateHandler(pTimerHandler);
	        	                x1.getBody().setType(BodyType.DynamicBody);
	        	                
	        	    		}
	        	    	}));
                		
                	}
                	if (x1.getBody().getUserData().equals("platform3") && x2.getBody().getUserData().equals("player"))
                	{
                		engine.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback(){
	        	    		public void onTimePassed(final TimerHandler pTimerHandler) 
	        	    		{
	        	                pTimerHandler.reset();
	        	                engine.unregisterUpdateHandler(pTimerHandler);
	        	                x1.getBody().setType(BodyType.DynamicBody);
	        	    		}
	        	    	}));
                		
                		
                	}
                }
                 
            }
             
            // Only fixture B is checked: when its body's role is player,
            // player.decreaseFootContacts is called.
            public void endContact(Contact contact)
            {
            	
                final Fixture x1 = contact.getFixtureA();
                final Fixture x2 = contact.getFixtureB();
                 
                if (x1.getBody().getUserData() != null && x2.getBody().getUserData() != null)
                {
                	
                    if (((BodyStatus) x2.getBody().getUserData()).getRole().equals("player"))
                    {
                         player.decreaseFootContacts();
                    }
                }
                 
                 
                 
            }
             
            public void preSolve(Contact contact, Manifold oldManifold) 
            {
            	
            }

            public void postSolve(Contact contact, ContactImpulse impulse) 
            {
            	
            }
        };
    }
    
	/**
	 * Reacts only to visible items, so nothing happens during the one-second delay. Both choices
	 * play the click sound if sound is on and set disabled so scene touches stop. Each then
	 * switches scene after a 0.1 s one-shot timer: ID 1 reloads mlevel, and ID 2 hides the center
	 * ad and loads the menu. Other IDs return false.
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		boolean handled = true;
		if(pMenuItem.isVisible()){
			
			switch(pMenuItem.getID()){                
		            case 1:
		            	if (ResourcesManager.getInstance().isPlaysound())
			                ResourcesManager.getInstance().snd_click.play();
		            	disabled = true;
		            	unregisterTouchArea(this);
		            			engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
		        	        		public void onTimePassed(final TimerHandler pTimerHandler) 
		        	        		{
		        	                    engine.unregisterUpdateHandler(pTimerHandler);
		        						SceneManager.getInstance().loadGameScene(engine, mlevel);
		        							
		        	        		}
		        	        	}));
		            	
		            	break;
		            case 2:
		            	if (ResourcesManager.getInstance().isPlaysound())
			                ResourcesManager.getInstance().snd_click.play();
		            	activity.setCenterADVisible(false);
		            	disabled = true;
		            	unregisterTouchArea(this);
		            	engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
		        	    		public void onTimePassed(final TimerHandler pTimerHandler) 
		        	    		{
		        	                engine.unregisterUpdateHandler(pTimerHandler);
		        	                SceneManager.getInstance().loadMenuScene(engine);
		        	    		}
		        	    	}));
		            	break;
		            default:
		                handled = false;
		                break;
			}
		}else{
			handled = false;
		}
		
		return handled;
	}

}
