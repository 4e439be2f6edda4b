// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle;

/**
 * A plain data holder that draws nothing; AndEngine's Particle is a Sprite.
 */
public class Particle {

	private PhysicsHandler mPhysicsHandler = new PhysicsHandler();
	private float mX, mY, mVelocityX, mVelocityY, mAccelerationX, mAccelerationY;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1, mScale = 1, mAge;
	private boolean mDead;

	public Particle(float pX, float pY) { mX = pX; mY = pY; }

	public PhysicsHandler getPhysicsHandler() { return mPhysicsHandler; }
	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }
	public float getBlue() { return mBlue; }
	public float getAlpha() { return mAlpha; }
	public float getScale() { return mScale; }
	public float getAge() { return mAge; }
	public boolean isDead() { return mDead; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public void setScale(float pScale) { mScale = pScale; }
	public void setDead(boolean pDead) { mDead = pDead; }
	public void setColor(float pRed, float pGreen, float pBlue) { mRed = pRed; mGreen = pGreen; mBlue = pBlue; }

	/** Ages and moves the particle. */
	void onUpdate(float pSecondsElapsed) {
		mAge += pSecondsElapsed;
		mX += mVelocityX * pSecondsElapsed;
		mY += mVelocityY * pSecondsElapsed;
		mVelocityX += mAccelerationX * pSecondsElapsed;
		mVelocityY += mAccelerationY * pSecondsElapsed;
	}

	public class PhysicsHandler {
		public void setVelocity(float pVelocityX, float pVelocityY) { mVelocityX = pVelocityX; mVelocityY = pVelocityY; }
		public void setAcceleration(float pAccelerationX, float pAccelerationY) { mAccelerationX = pAccelerationX; mAccelerationY = pAccelerationY; }
	}
}
