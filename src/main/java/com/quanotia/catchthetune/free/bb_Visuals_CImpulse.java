/*
 * m_Init3 sets scale, decay and speed and resets the phase. Each m_Update stores
 * exp(-decay·t)·cos(t·180°)·scale in impulseStrength for other code to read, then advances the
 * phase.
 */
package com.quanotia.catchthetune.free;

/**
 * Effect whose strength is a decaying cosine; g_CreateImpulse registers it in Visual.g_Effects.
 */
class bb_Visuals_CImpulse extends bb_Visuals_CVisuals {
	float impulseScale;
	float attenuationCoef;
	float speed;
	/**
	 * Phase, advanced by speed·dt on each update; the effect is flagged dead once it exceeds pi.
	 */
	float impulseT;
	/**
	 * Latest output value, 0 until the first update.
	 */
	float impulseStrength;

	public bb_Visuals_CImpulse() {
		this.impulseScale = 0.0f;
		this.attenuationCoef = 0.0f;
		this.speed = 0.0f;
		this.impulseT = 0.0f;
		this.impulseStrength = 0.0f;
	}

	@Override
	public bb_Visuals_CImpulse g_new() {
		super.g_new();
		return this;
	}

	public int m_Init3(float imps, float ac, float sp) {
		this.impulseScale = imps;
		this.attenuationCoef = ac;
		this.speed = sp;
		this.impulseT = 0.0f;
		return 0;
	}

	/**
	 * Visual.g_Effects must already exist before this is called.
	 */
	public static bb_Visuals_CImpulse g_CreateImpulse(float imp, float ac, float sp) {
		bb_Visuals_CImpulse t_i = new bb_Visuals_CImpulse().g_new();
		t_i.m_Init3(imp, ac, sp);
		bb_Visuals_CVisuals.g_Effects.m_AddLast20(t_i);
		return t_i;
	}

	// Damped cosine impulse; the effect dies once its phase passes pi.
	@Override public int m_Update(float dt) {
		// Uses the phase from before this frame's step, so the first update after m_Init3 yields
		// impulseScale. With speed 2 and dt 0.5, the fourth update flags death.
		this.impulseStrength = (float)Math.exp(-this.attenuationCoef * this.impulseT) * (float)Math.cos(this.impulseT * 180.0f * bb_std_lang.D2R) * this.impulseScale;
		this.impulseT += this.speed * dt;
		if (this.impulseT > (float) Math.PI) {
			this.f_Death = 1;
		}
		return 0;
	}
}
