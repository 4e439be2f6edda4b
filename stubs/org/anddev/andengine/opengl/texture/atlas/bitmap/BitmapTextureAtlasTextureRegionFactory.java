// Stand-in for AndEngine GLES1.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// The asset is decoded only for its size; AndEngine also places the bitmap in the
			// atlas at the given position.
			return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, bitmap.getWidth(), bitmap.getHeight());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
