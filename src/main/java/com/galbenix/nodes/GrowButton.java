/*
 * A touch button made of two stacked sprites. A press that starts inside the normal sprite's box
 * shows the selected sprite at 1.2 scale. On release the normal look returns, and if the release
 * is also inside, the target's named method is called by reflection with the button as its
 * argument.
 */
package com.galbenix.nodes;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class GrowButton extends CCLayer {
	private CCSprite sprNormal, sprSelected;
	private Object target;
	private String selector;
	private boolean bPressed;
	
	public static GrowButton buttonWithSpriteFileName(String normal, String selected, Object target, String selector) {
		GrowButton button=new GrowButton();
		button.sprNormal = CCSprite.sprite(normal);
		button.sprSelected = CCSprite.sprite(selected);
		button.sprSelected.setVisible(false);
		button.addChild(button.sprNormal);
		button.addChild(button.sprSelected);
		button.target = target;
		button.selector = selector;
		button.setIsTouchEnabled(true);
		return button;
	}
	
	/**
	 * The box is centred on the layer position and reaches half the normal sprite's size each way,
	 * with scale ignored: a sprite 200 wide at x 384 accepts x from 284 to 484.
	 */
	private boolean isOn(MotionEvent event) {
		return Math.abs(event.getX() - getPositionX()) <= sprNormal.getContentWidth() / 2
			&& Math.abs(event.getY() - getPositionY()) <= sprNormal.getContentHeight() / 2;
	}
	
	private void select(boolean selected) {
		sprNormal.setVisible(!selected);
		sprSelected.setVisible(selected);
		setScale(selected ? 1.2f : 1.0f);
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		bPressed = isOn(event);
		if (bPressed) select(true);
		return bPressed;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if (!bPressed) return false;
		bPressed = false;
		select(false);
		if (isOn(event)) {
			try {
				// The target needs a public method of this name that takes one Object, and any
				// reflective failure is rethrown as an unchecked exception.
				target.getClass().getMethod(selector, Object.class).invoke(target, this);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return true;
	}
}
