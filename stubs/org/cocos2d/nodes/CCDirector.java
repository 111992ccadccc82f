// Stand-in for the cocos2d-android engine's director: runs one scene at a time and hands it the view's touches, draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;

public class CCDirector implements View.OnTouchListener {
	private static final CCDirector director = new CCDirector();
	private View view;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		this.view = view;
		view.setOnTouchListener(this);
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * Unlike cocos2d-android, which switches scenes on a later frame and first runs a transition
	 * as its own scene, this stub makes the target scene current at once.
	 */
	public void replaceScene(CCScene scene) {
		runningScene = scene instanceof CCFadeTransition ? ((CCFadeTransition) scene).inScene : scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		MotionEvent touch = MotionEvent.obtain(event);
		touch.setLocation(event.getX(), view.getHeight() - event.getY());
		dispatch(runningScene, touch);
		return true;
	}

	// The last added node takes a touch first, its children before itself.
	private boolean dispatch(CCNode node, MotionEvent touch) {
		for (int i = node.getChildren().size() - 1; i >= 0; i--) {
			if (dispatch(node.getChildren().get(i), touch)) return true;
		}
		if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled()) return false;
		if (touch.getActionMasked() == MotionEvent.ACTION_DOWN) return ((CCLayer) node).ccTouchesBegan(touch);
		return touch.getActionMasked() == MotionEvent.ACTION_UP && ((CCLayer) node).ccTouchesEnded(touch);
	}
}
