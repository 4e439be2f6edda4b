// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.initializer;

import org.anddev.andengine.entity.particle.Particle;

public class AccelerationInitializer implements IParticleInitializer {

	private float mMinX, mMaxX, mMinY, mMaxY;

	public AccelerationInitializer(float pMinX, float pMaxX, float pMinY, float pMaxY) { mMinX = pMinX; mMaxX = pMaxX; mMinY = pMinY; mMaxY = pMaxY; }

	@Override
	public void onInitializeParticle(Particle pParticle) {
		pParticle.getPhysicsHandler().setAcceleration(mMinX + (float) Math.random() * (mMaxX - mMinX), mMinY + (float) Math.random() * (mMaxY - mMinY));
	}
}
