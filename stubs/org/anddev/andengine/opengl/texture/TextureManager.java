// Stand-in for AndEngine GLES1.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	/**
	 * Loads nothing; AndEngine queues the texture for upload to the GPU.
	 */
	public void loadTexture(BitmapTextureAtlas pTexture) { }
}
