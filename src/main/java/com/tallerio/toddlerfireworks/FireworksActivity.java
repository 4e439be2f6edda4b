/*
 * Runs a full-screen fireworks toy on AndEngine. It sizes the camera to the display, loads one
 * particle texture and builds a scene that holds a fixed pool of FireworksSource particle systems.
 * Each touch-down is passed to the update thread, which fires the next source in round-robin order
 * at the touch point and plays a sound. SoundManager is initialised in onLoadEngine, before any
 * source or touch can call getInstance.
 */
package com.tallerio.toddlerfireworks;

import android.media.AudioManager;
import android.view.Display;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class FireworksActivity extends BaseGameActivity  {
	
	/**
	 * Sets both the size of the source rotation and the number of SoundPool streams, so at most
	 * this many bursts run at once.
	 */
	private static final int MAX_SOURCES = 2;
	private static int width = 800, height = 480;
	private Camera mCamera;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TextureRegion mParticleTextureRegion;
	private List<FireworksSource> sources = new ArrayList<FireworksSource>();
	private int sourceIndex = 0;


	@Override
	public Engine onLoadEngine() {
		SoundManager.initInstance(this, true, MAX_SOURCES);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		@SuppressWarnings("deprecation")
		Display display = getWindowManager().getDefaultDisplay();
		// The real display size overwrites the static defaults before the camera, the ratio policy
		// and the sources are built from it.
		width = display.getWidth();
		height = display.getHeight();
		this.mCamera = new Camera(0, 0, width, height);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(width, height), this.mCamera));
	}

	@Override
	public void onLoadResources() {
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "gfx/particle_point.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
	}

	@Override
	public Scene onLoadScene() {
		Toast.makeText(this, "Touch the screen to start the fireworks", Toast.LENGTH_LONG).show();
		final Scene scene = new Scene();
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
				if(pSceneTouchEvent.isActionDown()) {
					// The source is reset and moved on the update thread, where the engine steps
					// particles; sourceIndex is advanced only here.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							FireworksSource source = sources.get(sourceIndex);
							source.respondToTouch(pSceneTouchEvent);
							SoundManager.getInstance().playSound();
							sourceIndex++;
							// With MAX_SOURCES 2 the index goes 0, 1, 0, and so on, so each touch
							// reuses the source fired two touches earlier.
							if (sourceIndex >= MAX_SOURCES) sourceIndex = 0;
						}
					});
				}
				// Returning true consumes every touch, including moves and ups that trigger
				// nothing.
				return true;
			}
		});

		// The pool is filled before the scene is returned, because the touch runnable indexes
		// sources directly.
		for (int i = 0; i < MAX_SOURCES; i++) {
			FireworksSource source = new FireworksSource(mParticleTextureRegion, width, height);
			sources.add(source);
			scene.attachChild(source.getParticleSystem());
		}
		return scene;
	}

	@Override
	public void onLoadComplete() {	
	}
	
	@Override
	public void onBackPressed() {
		//Do nothing.
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Any pause ends the activity, so coming back starts again from onLoadEngine.
		finish();
	}
	
}
