/*
 * Invisible node that spawns c_Particle objects as children of its own parent. It holds
 * per-particle settings, most of them paired with a variance. On p_update it creates or reuses
 * particles from a pool, subject to a start delay, a cap on live particles and a cap on total
 * emissions. p_recycleParticle puts particles back into the pool, and p_parent removes this
 * emitter's particles from the old parent before reparenting. The setters convert per-second
 * values to per millisecond, matching dt and lifetimes in milliseconds.
 */
package com.valritor.category.premium;

class c_Emitter extends c_Node2d
{
	c_Image m_particleImage = null;
	float m_particleWidth = .0f;
	float m_particleHeight = .0f;
	int m__particleLife = 0;
	float m_particleAlpha = .0f;
	float m__emissionRate = .0f;
	/**
	 * It may be a pool passed in by the caller, so several emitters can draw from the same list.
	 */
	c_ArrayList7 m__particlePool = null;
	c_Node2d m_pinToNode = null;
	/**
	 * This is a relative size spread: particle scale is 1 plus a variance drawn from this value.
	 */
	float m_sizeVarRelative = .0f;
	float m__fadeRate = .0f;
	float m__fadeRateVar = .0f;
	float m__emissionRateVar = .0f;
	/**
	 * A value of 0 means no limit on total emissions; once the limit is reached, emitting switches
	 * off.
	 */
	int m_maxEmittedParticles = 0;
	float m_emissionAngleVar = .0f;
	float m__particleSpeed = .0f;
	float m__speedVar = .0f;
	float m__friction = .0f;
	float m__particleAngularVelocity = .0f;
	float m__angularVelocityVar = .0f;
	float m__particleGrowthX = .0f;
	float m__particleGrowthY = .0f;
	int m__lifeVar = 0;
	float m_particleAngleVar = .0f;
	int m_emittedParticleCount = 0;
	boolean m_emitting = false;
	/**
	 * In milliseconds, counted down by dt while it is zero or more; emission begins only after it
	 * turns negative.
	 */
	int m__startDelay = 0;
	/**
	 * A value of 0 means no cap on particles alive at once.
	 */
	int m_maxLiveParticles = 0;
	int m_liveParticleCount = 0;
	/**
	 * Milliseconds accumulated toward the next batch. It resets only when at least one particle is
	 * emitted, so fractional progress carries over.
	 */
	int m__timeSinceLastEmittedParticle = 0;
	float m_particleAngle = .0f;
	float m_alphaVar = .0f;
	float m_emissionAngle = .0f;
	float m__gravityX = .0f;
	float m__gravityY = .0f;
	float m_emissionDistance = .0f;
	float m_distanceVar = .0f;
	
	/**
	 * The image must be non-null because its size seeds the particle size. Defaults are a 10 s
	 * life, alpha 1 and 0.01 particles per ms, which is 10 per second. A null pool gets a fresh
	 * private list.
	 */
	public final c_Emitter m_Emitter_new(c_Image image, c_ArrayList7 particlePool, c_Node2d pinToNode)
	{
		super.m_Node2d_new();
		p_visible2(false);
		m_particleImage = image;
		m_particleWidth = image.p_Width();
		m_particleHeight = image.p_Height();
		m__particleLife = 10000;
		m_particleAlpha = 1.0f;
		m__emissionRate = 0.01f;
		
		if (particlePool != null)
		{
			m__particlePool = particlePool;
		}
		else
		{
			m__particlePool = new c_ArrayList7().m_ArrayList_new();
		}
		
		m_pinToNode = pinToNode;
		return this;
	}
	
	/**
	 * Runs only the base init. The image, the pool and all settings stay at their default zero or
	 * null values.
	 */
	public final c_Emitter m_Emitter_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
	/**
	 * A single width sets both dimensions. For example, widthVar 0.2 makes scale 1 +
	 * m_getVar(0.2).
	 */
	public final void p_setParticleSize(float width, float widthVar)
	{
		m_particleWidth = width;
		m_particleHeight = width;
		m_sizeVarRelative = widthVar;
	}
	
	public final void p_setFadeRate(float fadeRate, float rateVar)
	{
		// per second -> per millisecond
		m__fadeRate = fadeRate * 0.001f;
		m__fadeRateVar = rateVar * 0.001f;
	}
	
	public final void p_setEmissionRate(float emRate, float rateVar)
	{
		// per second -> per millisecond
		m__emissionRate = emRate * 0.001f;
		m__emissionRateVar = rateVar * 0.001f;
	}
	
	public final void p_setParticleSpeed(float speed, float speedVariance)
	{
		// per second -> per millisecond
		m__particleSpeed = speed * 0.001f;
		m__speedVar = speedVariance * 0.001f;
	}
	
	public final void p_setFriction(float fr)
	{
		// per second -> per millisecond
		m__friction = fr * 0.001f;
	}
	
	public final void p_setParticleAngularVelocity(float angularVelocity, float angularVelocityVariance)
	{
		// per second -> per millisecond
		m__particleAngularVelocity = angularVelocity * 0.001f;
		m__angularVelocityVar = angularVelocityVariance * 0.001f;
	}
	
	public final void p_setParticleGrowthRate(float rateW, float rateH)
	{
		// per second -> per millisecond
		m__particleGrowthX = rateW * 0.001f;
		m__particleGrowthY = rateH * 0.001f;
	}
	
	public final void p_setParticleGrowthRate2(float rate)
	{
		p_setParticleGrowthRate(rate, rate);
	}
	
	/**
	 * Seconds are converted to milliseconds and truncated by the int cast, so 1.5 s becomes 1500
	 * ms.
	 */
	public final void p_setParticleLifespan(float lifeSpan, float lifeSpanVariance)
	{
		m__particleLife = (int) (lifeSpan * 1000.0f);
		m__lifeVar = (int) (lifeSpanVariance * 1000.0f);
	}
	
	
	@Override
	public final c_Node2d p_parent2()
	{
		return super.p_parent2();
	}
	
	// set or reset parent node
	@Override
	public final void p_parent(c_Node2d node)
	{
		// reset current parent
		if (p_parent2() != null)
		{
			// remove all particles of this emitter from parent
			
			for (int i = 0; i < p_parent2().m_children.p_Size(); i++)
			{
				// Children that are not particles give null and are skipped.
				c_Particle particle = bb_std_lang.as(c_Particle.class, p_parent2().m_children.p_Get2(i));
				
				if (particle != null && (particle.m_emitter == this || particle.m_emitter == null && m__particlePool.p_Remove4(particle)))
				{
					p_parent2().p_removeChild(particle);
					m__particlePool.p_Remove4(particle);
					
					// make sure we don't double release particle from pool
					particle.m_emitter = null;
					// Step back so the loop re-examines index i after the removal.
					i -= 1;
				}
			}
		}
		
		// set new one
		super.p_parent(node);
	}
	
	/**
	 * Pre-creates count hidden particles, adds each to the parent at the emitter's z order and
	 * pools it, so p_update can reuse them instead of allocating. A parent must already be set.
	 */
	public final void p_cacheParticles(int count)
	{
		for (int i = 0; i < count; i = i + 1)
		{
			c_Particle particle = new c_Particle().m_Particle_new(m_particleImage, this);
			particle.p_visible2(false);
			p_parent2().p_addChild2(particle, p_zOrder());
			m__particlePool.p_Add5(particle);
		}
	}
	
	/**
	 * Returns variance scaled by (1 − bb_random.g_Rnd3(2)). Zero variance always gives 0, so
	 * settings without variance stay exact.
	 */
	public static float m_getVar(float variance)
	{
		return variance * (1.0f - bb_random.g_Rnd3(2.0f));
	}
	
	/**
	 * Resets every per-particle setting, so a pooled particle carries nothing over from its
	 * previous life. Angles are in degrees and include the emitter's own p_angle. For example, an
	 * angle of 90 and speed 0.1/ms give a speed of (≈0, −0.1), which moves the particle upward.
	 */
	public final void p_prepareParticle(c_Particle particle)
	{
		float scale = 1.0f + m_getVar(m_sizeVarRelative);
		particle.p_setSize(m_particleWidth * scale, m_particleHeight * scale, true, true);
		particle.m_growthX = m__particleGrowthX;
		particle.m_growthY = m__particleGrowthY;
		// ms
		particle.m_elapsed = 0;
		// ms
		particle.m_lifeSpan = (int) (m__particleLife + m_getVar((float) m__lifeVar));
		particle.p_setAngle(p_angle() + m_particleAngle + m_getVar(m_particleAngleVar));
		particle.m_angularVelocity = m__particleAngularVelocity + m_getVar(m__angularVelocityVar);
		particle.p_setAlpha(m_particleAlpha + m_getVar(m_alphaVar), true);
		particle.m_fadeRate = m__fadeRate + m_getVar(m__fadeRateVar);
		float angle = p_angle() + m_emissionAngle + m_getVar(m_emissionAngleVar);
		float speed = m__particleSpeed + m_getVar(m__speedVar);
		particle.m_speed.m_x = ((float) Math.cos(angle * bb_std_lang.D2R)) * speed;
		// since up is negative
		particle.m_speed.m_y = ((-speed) * ((float) Math.sin(angle * bb_std_lang.D2R)));
		particle.m_accelX = m__gravityX;
		particle.m_accelY = m__gravityY;
		particle.m_friction = m__friction;
	}
	
	@Override
	public final void p_update(int dt)
	{
		// The base update runs first, so the emitter node itself still updates while not emitting.
		super.p_update(dt);
		
		if (!m_emitting)
		{
			return;
		}
		
		// With the default delay of 0, the first update only drives it to −dt and returns. With
		// 100 and dt 16, seven updates are skipped (100 → −12) and the eighth emits.
		if (m__startDelay >= 0)
		{
			m__startDelay -= dt;
			return;
		}
		
		// At the live cap it returns before adding dt, so no time accumulates while capped.
		if (m_maxLiveParticles > 0 && m_liveParticleCount >= m_maxLiveParticles)
		{
			return;
		}
		
		if (m_maxEmittedParticles > 0 && m_emittedParticleCount >= m_maxEmittedParticles)
		{
			m_emitting = false;
			return;
		}
		
		
		m__timeSinceLastEmittedParticle += dt;
		// The emission rate variance is drawn once per update, not once per particle.
		float emissionRate = m__emissionRate + m_getVar(m__emissionRateVar);
		// particles due since the last emission
		int particlesPerDt = (int) (m__timeSinceLastEmittedParticle * emissionRate);
		
		if (particlesPerDt > 0)
		{
			m__timeSinceLastEmittedParticle = 0;
			
			for (int i = 0; i < particlesPerDt; i = i + 1)
			{
				c_Particle particle = null;
				
				// It reuses the last pooled particle and re-marks it as owned and visible.
				// Otherwise it creates a new child of the parent at the emitter's z order.
				if (m__particlePool.p_Size() > 0)
				{
					particle = m__particlePool.p_RemoveLast();
					particle.m_emitter = this;
					particle.p_visible2(true);
				}
				else
				{
					particle = new c_Particle().m_Particle_new(m_particleImage, this);
					p_parent2().p_addChild2(particle, p_zOrder());
				}
				
				p_prepareParticle(particle);
				
				// The spawn offset uses its own random draw of the emission angle and, unlike the
				// velocity, ignores the emitter's p_angle. y is subtracted because up is negative.
				if (m_emissionDistance != 0.0f)
				{
					float distance = m_emissionDistance + m_getVar(m_distanceVar);
					float angle = m_emissionAngle + m_getVar(m_emissionAngleVar);
					float x = p_x() + (distance * (float) Math.cos(angle * bb_std_lang.D2R));
					float y = p_y() - (distance * (float) Math.sin(angle * bb_std_lang.D2R));
					particle.p_setPosition(x, y);
				}
				else
				{
					// emit at the emitter position
					particle.p_setPosition(p_x(), p_y());
				}
				
				m_liveParticleCount += 1;
				
				// The total is only counted while a total cap is set. Reaching the cap stops
				// emission for good.
				if (m_maxEmittedParticles > 0)
				{
					m_emittedParticleCount += 1;
					
					if (m_emittedParticleCount >= m_maxEmittedParticles)
					{
						m_emitting = false;
						break;
					}
				}
				
				// Hitting the live cap ends this batch early, and any remaining due particles are
				// dropped.
				if (m_maxLiveParticles > 0 && m_liveParticleCount >= m_maxLiveParticles)
				{
					break;
				}
			}
		}
	}
	
	/**
	 * Returns a particle to the pool and reduces the live count. The null m_emitter is how
	 * p_parent recognises pooled particles.
	 */
	public final void p_recycleParticle(c_Particle particle)
	{
		m__particlePool.p_Add5(particle);
		m_liveParticleCount -= 1;
		// so it's null-checked
		particle.m_emitter = null;
	}
}
