/*
 * Builds the game-mode menu. scene() shows an AppLovin interstitial ad and then wraps a new layer
 * in a CCScene. init resets the global level, calls the activity's revmob hook, and stacks a
 * background and four buttons, each bound to a handler by method name. Three handlers open theme
 * selection with mode 0, 1 or 2, and the fourth returns to the title scene, each through a
 * 0.7-second fade.
 */
package com.galbenix.slingshotzombie.scene;

import com.applovin.adview.AppLovinInterstitialAd;
import com.galbenix.nodes.GrowButton;
import com.galbenix.nodes.MyScene;
import com.galbenix.slingshotzombie.SlingShotZombie;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class GameModeScene extends MyScene {
	
	public static CCScene scene() {
		CCScene scene=CCScene.node();
		
		// The ad is requested from the director's activity before the layer is created.
		AppLovinInterstitialAd.show(CCDirector.sharedDirector().getActivity());
		
		GameModeScene layer=new GameModeScene();
		
		scene.addChild(layer);
		return scene;		
	}
	
	public GameModeScene() {
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		
		// Resetting the level lets whichever mode is picked start at level 0.
		SlingShotZombie.g_nLevel = 0;
		
		((SlingShotZombie) CCDirector.sharedDirector().getActivity()).revmob();		
		CCSprite sprMainMenuBackGround = CCSprite.sprite("img/bg/mainmenu_bg-ipad.png");
		addChild(sprMainMenuBackGround);
		// This centres the background on a 768 by 1024 point layout.
		sprMainMenuBackGround.setPosition(384.0f, 512.0f);
		
		// The handler is found by its name string, so renaming onClassic also needs this string
		// changed; buttons sit roughly 107 points apart.
		GrowButton pBtnClassic = GrowButton.buttonWithSpriteFileName("img/btn/btnClassic-ipad.png", "img/btn/btnClassic-ipad.png", this, "onClassic");
		addChild(pBtnClassic);
		pBtnClassic.setPosition(384.0f, 512.0f);

		GrowButton pBtnTimeRace = GrowButton.buttonWithSpriteFileName("img/btn/btnTimeRace-ipad.png", "img/btn/btnTimeRace-ipad.png", this, "onTimeRace");
		addChild(pBtnTimeRace);
		pBtnTimeRace.setPosition(384.0f, 405.0f);

		GrowButton pBtnPractice = GrowButton.buttonWithSpriteFileName("img/btn/btnPractice-ipad.png", "img/btn/btnPractice-ipad.png", this, "onPractice");
		addChild(pBtnPractice);
		pBtnPractice.setPosition(384.0f, 298.0f);

		GrowButton pBtnMenu = GrowButton.buttonWithSpriteFileName("img/btn/btnMenu-ipad.png", "img/btn/btnMenu-ipad.png", this, "onMenu");
		addChild(pBtnMenu);
		pBtnMenu.setPosition(384.0f, 192.0f);
	}
	
	public void onClassic(Object sender) {
	    // ThemeSelectScene receives 0 for this button, 1 for time race and 2 for practice.
	    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(0))); 
	}
	
	public void onTimeRace(Object sender) {
	    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(1))); 
	}
	
	public void onPractice(Object sender) {
	    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(2))); 		
	}
	
	public void onMenu(Object sender) {
	    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, TitleScene.scene()));  
	}
}
