/*
 * Wraps one AndEngine particle system that stays dark until a touch and then emits a radial burst
 * of fading, colour-shifting particles from the touch point. The constructor builds the system
 * with spawning disabled. respondToTouch enables spawning, resets the system, moves the emitter
 * and picks fresh colours. An anonymous initializer sets each particle's velocity and deceleration
 * and may play a sound. It shares the shouldPlaySound flag with an anonymous modifier that sets
 * the flag again on every particle update.
 */
package com.tallerio.toddlerfireworks;

import android.opengl.GLES11;

import java.util.Random;

import org.anddev.andengine.entity.particle.Particle;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AccelerationInitializer;
import org.anddev.andengine.entity.particle.initializer.AlphaInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class FireworksSource {
	
	private TextureRegion mParticleTextureRegion;
	private ParticleSystem particleSystem;
	private int width, height;
	private Random generator = new Random();
	private PointParticleEmitter particleEmitter;
	private ColorInitializer colorInitializer;
	private ColorModifier colorModifier;
	private boolean shouldPlaySound = true;
	
	public FireworksSource(TextureRegion mParticleTextureRegion, int width, int height) {
		this.mParticleTextureRegion = mParticleTextureRegion;
		this.width = width;
		this.height = height;
		createParticleSystem();
	}

	private  void createParticleSystem() {		
		particleEmitter = new PointParticleEmitter(this.width / 2, this.height / 2);
		
		// Spawns 6000 particles per second with at most 300 alive, so a burst reaches the cap
		// almost at once.
		particleSystem = new ParticleSystem(particleEmitter, 6000, 6000, 300, mParticleTextureRegion);
		// Additive blending (source alpha, one) makes overlapping particles brighten toward white.
		particleSystem.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE);

		final float fadeStart = 1.8f;
		final float fadeEnd = 2.2f;
		particleSystem.addParticleInitializer(new AlphaInitializer(0));
		// Spawning stays off until respondToTouch, so new sources show nothing.
		particleSystem.setParticlesSpawnEnabled(false);
		particleSystem.addParticleInitializer(new AccelerationInitializer(-1.0f, 1, 18, 20));

		// Between 1.8 s and 2.2 s of a particle's life it shrinks to 0.1 scale and fades out, and
		// at 2.2 s it expires.
		particleSystem.addParticleModifier(new ScaleModifier(1, 0.1f, fadeStart, fadeEnd));
		particleSystem.addParticleModifier(new ExpireModifier(fadeEnd));
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, fadeStart, fadeEnd));
		// This runs on every particle update, so while any particle lives the flag keeps returning
		// to true, and the next particle that spawns plays another sound.
		particleSystem.addParticleModifier(new IParticleModifier() {
			@Override
			public void onUpdateParticle(Particle pParticle) {
				shouldPlaySound = true;
			}		
			@Override
			public void onInitializeParticle(Particle pParticle) {
			}
		});

		randomizeColors(particleSystem);
		
		particleSystem.addParticleInitializer(new IParticleInitializer() {
			
			@Override
			public void onInitializeParticle(Particle pParticle) {
				// nextInt(359) gives a whole-degree angle from 0 to 358.
				final int ang = generator.nextInt(359);
				float velPercent = generator.nextInt(110) / 50f;
				
				// The raw value is 0 to 2.18 in steps of 0.02. Halving caps it at 1, for example
				// 2.18 becomes 1.09 and then 0.545. Values under 0.1, such as 0.04, become 0.96,
				// so the final factor lies between 0.1 and 1.
				while (velPercent > 1) { velPercent /= 2; }
				
				if (velPercent < .1) { velPercent = 1 - velPercent; }

				final float fVelocityX = (float)(Math.cos(Math.toRadians(ang)) * 200 * velPercent);
				final float fVelocityY = (float)(Math.sin(Math.toRadians(ang)) * 200 * velPercent);
				
				pParticle.getPhysicsHandler().setVelocity(fVelocityX, fVelocityY);
				

				// The acceleration opposes the starting velocity at half its size. A particle
				// launched at 200 px/s slows by 100 px/s each second and would stop at 2 s, just
				// before it expires at 2.2 s.
				pParticle.getPhysicsHandler().setAcceleration(0.5f * -fVelocityX, 0.5f * -fVelocityY);
				
				if (shouldPlaySound) { 
					SoundManager.getInstance().playSound();
					shouldPlaySound = false;
				}

			}
		});
	
		

	}

	/**
	 * Removing the old initializer and modifier before adding new ones keeps one of each on the
	 * system. Each burst starts in one random bright colour and blends into a second colour
	 * between 0.2 s and 1.5 s of a particle's life.
	 */
	private void randomizeColors(ParticleSystem particleSystem) {
		float delay = 0.2f;
		float duration = 1.5f;
		BrightColor firstColor = randomBrightColor();
		BrightColor secondColor = randomBrightColor();

		if (colorInitializer != null) { particleSystem.removeParticleInitializer(colorInitializer); }
		colorInitializer = new ColorInitializer(firstColor.red, firstColor.green, firstColor.blue);
		particleSystem.addParticleInitializer(colorInitializer);
		if (colorModifier != null ) { particleSystem.removeParticleModifier(colorModifier); }
		colorModifier = new ColorModifier(firstColor.red, secondColor.red, firstColor.green, secondColor.green, firstColor.blue, secondColor.blue, delay, duration);
		particleSystem.addParticleModifier(colorModifier);
	}

	private BrightColor randomBrightColor() {
		BrightColor brightColor = new BrightColor();
		// Allows up to 21 draws in total; if none of them passes, the last draw is kept even
		// though it is dull.
		int tries = 20;
		do {
			brightColor.red = nextFloatFrom0to1(generator);
			brightColor.green = nextFloatFrom0to1(generator);
			brightColor.blue = nextFloatFrom0to1(generator);
		} while (! brightColor.isBrightEnough() && (tries--) > 0);
		return brightColor;
	}

	private static class BrightColor {
		public float red, green, blue;

		/**
		 * The weights sum to 1, so white scores 65025. Pure red scores about 15671 and passes the
		 * 15000 threshold; pure blue scores about 4422 and fails.
		 */
		private float computeBrightness() {
		      // each color component must be float values in the range of 0..1
		      return ((red * 255) * (red * 255) * .241f + 
		          (green * 255) * (green * 255) * .691f + 
		          (blue* 255) * (blue * 255) * .068f);
		}
		
		public boolean isBrightEnough() {
			return computeBrightness() > 15000; 
		}
		
	}
	
	/**
	 * Steps of 0.01 from 0 to 0.99, so no component ever reaches 1.
	 */
	private float nextFloatFrom0to1(Random generator) {
		return generator.nextInt(100) / 100f;
	}

	public ParticleSystem getParticleSystem() {
		return particleSystem;
	}

	/**
	 * The activity calls this on the update thread. The emitter takes the touch coordinates
	 * directly as its new centre.
	 */
	public void respondToTouch(TouchEvent pSceneTouchEvent) {
		particleSystem.setParticlesSpawnEnabled(true);
		particleSystem.reset();
		particleEmitter.setCenter(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		randomizeColors(particleSystem);
		shouldPlaySound = true;
	}

	
	
}
