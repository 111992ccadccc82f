/*
 * Robolectric tests that launch the activity on a 768 by 1024 dp screen and drive the menus with
 * touch events sent to the content view. The helpers tap at a point given in layer coordinates,
 * then return the first child of the running scene, which is the layer each scene factory adds.
 */
package com.galbenix.slingshotzombie;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;

import com.galbenix.nodes.GrowButton;
import com.galbenix.slingshotzombie.scene.*;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w768dp-h1024dp")
public class SlingShotZombieTest {
	private View view;

	private CCNode start() {
		view = Robolectric.setupActivity(SlingShotZombie.class).findViewById(android.R.id.content);
		return layer();
	}

	private CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private void touch(int action, float x, float y) {
		// Callers give y measured from the bottom, as the layers do, and 1024 - y turns it into
		// the view's top-down y, which the director flips back. For example, y 192 is sent as 832.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1024 - y, 0));
	}

	private CCNode tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		return layer();
	}

	@Test
	public void startsOnTheTitleScene() {
		CCNode title = start();
		assertTrue(title instanceof TitleScene);
		CCNode background = title.getChildren().get(0);
		assertEquals(768, background.getContentWidth(), 0);
		assertEquals(1024, background.getContentHeight(), 0);
		assertEquals(90, title.getChildren().get(1).getChildren().get(0).getContentHeight(), 0);
	}

	@Test
	public void menusWorkByTouch() {
		// Heights of the three mode buttons, from top to bottom; tapping button i must set mode i.
		float[] modeButtonY = {512, 405, 298};
		for (int mode = 0; mode < 3; mode++) {
			start();
			SlingShotZombie.g_nLevel = 5;
			CCNode menu = tap(384, 512);
			assertTrue(menu instanceof GameModeScene);
			// Entering the mode menu resets the level that was set to 5 above.
			assertEquals(0, SlingShotZombie.g_nLevel);
			assertTrue(tap(384, 192) instanceof TitleScene);
			assertTrue(tap(384, 512) instanceof GameModeScene);
			assertTrue(tap(384, modeButtonY[mode]) instanceof ThemeSelectScene);
			assertEquals(mode, SlingShotZombie.g_nMode);
		}
	}

	@Test
	public void onlyAPressThatEndsOnAButtonCallsItsHandler() {
		start();
		CCNode menu = tap(384, 512);
		assertEquals(5, menu.getChildren().size());
		// Opening the mode menu asks each ad service once for an ad, counted by its log tag.
		assertEquals(1, ShadowLog.getLogsForTag("AppLovin").size());
		assertEquals(1, ShadowLog.getLogsForTag("RevMob").size());
		// A tap away from every button leaves the same layer running.
		assertSame(menu, tap(100, 512));
		GrowButton classic = (GrowButton) menu.getChildren().get(1);
		touch(MotionEvent.ACTION_DOWN, 384, 512);
		assertTrue(classic.getScale() > 1);
		assertTrue(classic.getChildren().get(1).getVisible());
		// The press ends off the button, so the handler must not run, but the scale and sprites
		// still reset.
		touch(MotionEvent.ACTION_UP, 100, 512);
		assertSame(menu, layer());
		assertEquals(1, classic.getScale(), 0);
		assertTrue(classic.getChildren().get(0).getVisible());
	}
}
