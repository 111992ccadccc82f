/*
 * Layer shown after a game mode is chosen. Its factory records the mode before building the scene,
 * and the constructor adds only the menu background, centred at 384, 512, the middle of a 768 by
 * 1024 screen.
 */
package com.galbenix.slingshotzombie.scene;

import com.galbenix.nodes.MyScene;
import com.galbenix.slingshotzombie.SlingShotZombie;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

public class ThemeSelectScene extends MyScene {
	
	public static CCScene scene(int mode) {
		// The game that follows reads the mode here.
		SlingShotZombie.g_nMode = mode;
		CCScene scene=CCScene.node();
		ThemeSelectScene layer=new ThemeSelectScene();
		scene.addChild(layer);
		return scene;
	}
	
	public ThemeSelectScene() {
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		
		CCSprite sprMainMenuBackGround = CCSprite.sprite("img/bg/mainmenu_bg-ipad.png");
		addChild(sprMainMenuBackGround);
		sprMainMenuBackGround.setPosition(384.0f, 512.0f);
	}
}
