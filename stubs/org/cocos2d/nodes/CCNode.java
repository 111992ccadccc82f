// Stand-in for the cocos2d-android engine's node: keeps the tree, position, scale, visibility and size, draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private float x, y, scale = 1, width, height;
	private boolean visible = true;

	/**
	 * Unlike cocos2d, which also sets the child's parent and keeps the children ordered by z, this
	 * stub only appends the child.
	 */
	public void addChild(CCNode child) {
		children.add(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getContentWidth() {
		return width;
	}

	public float getContentHeight() {
		return height;
	}
}
