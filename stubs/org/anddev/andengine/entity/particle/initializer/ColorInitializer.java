// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.initializer;

import org.anddev.andengine.entity.particle.Particle;

public class ColorInitializer implements IParticleInitializer {

	private float mRed, mGreen, mBlue;

	public ColorInitializer(float pRed, float pGreen, float pBlue) { mRed = pRed; mGreen = pGreen; mBlue = pBlue; }

	@Override
	public void onInitializeParticle(Particle pParticle) { pParticle.setColor(mRed, mGreen, mBlue); }
}
