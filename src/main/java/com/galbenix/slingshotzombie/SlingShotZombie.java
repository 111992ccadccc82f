/*
 * Activity that shows a cocos2d GL view, binds the shared director to it and starts on the title
 * scene. Its public static fields hold a level and a mode that other classes set.
 */
package com.galbenix.slingshotzombie;

import android.app.Activity;
import android.os.Bundle;

import com.galbenix.slingshotzombie.scene.TitleScene;
import com.revmob.RevMob;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class SlingShotZombie extends Activity {
	public static int g_nLevel;
	public static int g_nMode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		CCGLSurfaceView glSurfaceView = new CCGLSurfaceView(this);
		setContentView(glSurfaceView);
		CCDirector.sharedDirector().attachInView(glSurfaceView);
		CCDirector.sharedDirector().runWithScene(TitleScene.scene());
	}
	
	public void revmob() {
		RevMob.start(this).showFullscreen(this);
	}
}
