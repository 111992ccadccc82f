/*
 * First layer the game runs: the menu background and a centred play button. A tap on the button is
 * routed to onPlay by name and fades to the game mode scene.
 */
package com.galbenix.slingshotzombie.scene;

import com.galbenix.nodes.GrowButton;
import com.galbenix.nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class TitleScene extends MyScene {
	
	public static CCScene scene() {
		CCScene scene=CCScene.node();
		TitleScene layer=new TitleScene();
		scene.addChild(layer);
		return scene;
	}
	
	public TitleScene() {
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		
		CCSprite sprMainMenuBackGround = CCSprite.sprite("img/bg/mainmenu_bg-ipad.png");
		addChild(sprMainMenuBackGround);
		sprMainMenuBackGround.setPosition(384.0f, 512.0f);
		
		// Both states use the same image, so a press shows only as the 1.2 scale. The string must
		// match onPlay exactly, because the method is looked up by reflection.
		GrowButton pBtnPlay = GrowButton.buttonWithSpriteFileName("img/btn/btnPlay-ipad.png", "img/btn/btnPlay-ipad.png", this, "onPlay");
		addChild(pBtnPlay);
		pBtnPlay.setPosition(384.0f, 512.0f);
	}
	
	public void onPlay(Object sender) {
	    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, GameModeScene.scene()));
	}
}
