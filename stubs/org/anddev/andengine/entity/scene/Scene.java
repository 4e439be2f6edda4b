// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {

	private List<ParticleSystem> mChildren = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void attachChild(ParticleSystem pParticleSystem) { mChildren.add(pParticleSystem); }

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) { mOnSceneTouchListener = pOnSceneTouchListener; }

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// With no listener set this throws, whereas AndEngine's Scene checks for one and returns
		// false.
		return mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	public void onUpdate(float pSecondsElapsed) {
		for(ParticleSystem particleSystem : mChildren) { particleSystem.onUpdate(pSecondsElapsed); }
	}

	public interface IOnSceneTouchListener {
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}
}
