/*
 * Base layer for the scenes, whose init is an empty hook that subclasses extend.
 */
package com.galbenix.nodes;

import org.cocos2d.layers.CCLayer;

public class MyScene extends CCLayer {
	
	protected void init() {
	}
}
