// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.emitter;

public class PointParticleEmitter {

	private float mCenterX, mCenterY;

	public PointParticleEmitter(float pCenterX, float pCenterY) { setCenter(pCenterX, pCenterY); }

	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }

	public void setCenter(float pCenterX, float pCenterY) { mCenterX = pCenterX; mCenterY = pCenterY; }
}
