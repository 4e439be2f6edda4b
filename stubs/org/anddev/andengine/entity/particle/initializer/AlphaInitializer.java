// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.initializer;

import org.anddev.andengine.entity.particle.Particle;

public class AlphaInitializer implements IParticleInitializer {

	private float mAlpha;

	public AlphaInitializer(float pAlpha) { mAlpha = pAlpha; }

	@Override
	public void onInitializeParticle(Particle pParticle) { pParticle.setAlpha(mAlpha); }
}
