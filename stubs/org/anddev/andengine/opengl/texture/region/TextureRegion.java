// Stand-in for AndEngine GLES1.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {

	private int mWidth;

	/**
	 * Only the width is kept; AndEngine's region also keeps its position, height and texture.
	 */
	public TextureRegion(BitmapTextureAtlas pTexture, int pX, int pY, int pWidth, int pHeight) { mWidth = pWidth; }

	public int getWidth() { return mWidth; }
}
