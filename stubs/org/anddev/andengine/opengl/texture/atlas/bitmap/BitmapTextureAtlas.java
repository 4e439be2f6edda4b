// Stand-in for AndEngine GLES1.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	/**
	 * Keeps neither size nor options; AndEngine's atlas holds both for the texture it uploads.
	 */
	public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pTextureOptions) { }
}
