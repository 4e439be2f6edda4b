// Stand-in for AndEngine GLES1.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	/**
	 * Carries no filter or wrap settings, unlike AndEngine's constant.
	 */
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
