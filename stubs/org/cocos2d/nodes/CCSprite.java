// Stand-in for the cocos2d-android engine's sprite: sized from its PNG in the assets, draws nothing.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode {
	public static CCSprite sprite(String path) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			CCSprite sprite = new CCSprite();
			sprite.setContentSize(bitmap.getWidth(), bitmap.getHeight());
			return sprite;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
