// Stand-in for AndEngine GLES1.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements Runnable {

	private static final long TICK_MILLISECONDS = 1000 / 60;

	private EngineOptions mEngineOptions;
	private TextureManager mTextureManager = new TextureManager();
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) { mEngineOptions = pEngineOptions; }

	public EngineOptions getEngineOptions() { return mEngineOptions; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public void setScene(Scene pScene) { mScene = pScene; }

	/**
	 * Posts to the main looper at once; AndEngine instead queues the runnable for its update
	 * thread's next pass.
	 */
	public void runOnUpdateThread(Runnable pRunnable) { mHandler.post(pRunnable); }

	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, TICK_MILLISECONDS);
	}

	public void stop() { mHandler.removeCallbacks(this); }

	/** One tick of the update thread, here the main looper. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastTick) / 1000f;
		mLastTick = now;
		mScene.onUpdate(secondsElapsed);
		mHandler.postDelayed(this, TICK_MILLISECONDS);
	}

	public boolean onTouch(MotionEvent pMotionEvent) {
		return mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent));
	}
}
