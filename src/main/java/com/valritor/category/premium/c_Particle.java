package com.valritor.category.premium;

/**
 * A sprite moved by its emitter's settings, all per millisecond. When its life ends or it fades
 * out or shrinks away it hides and goes back to the emitter's pool.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	int m_elapsed=0;
	int m_lifeSpan=0;
	c_Point m_speed=new c_Point().m_Point_new2();
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	public final c_Particle m_Particle_new(c_Image t_img,c_Emitter t_emitter){
		super.m_Sprite_new(t_img);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(m_emitter==null || !p_visible()){
			return;
		}
		m_elapsed+=t_dt;
		float t_alpha=p_alpha()+m_fadeRate*(float)t_dt;
		float t_w=p_width()+m_growthX*(float)t_dt;
		float t_h=p_height()+m_growthY*(float)t_dt;
		if(m_elapsed>=m_lifeSpan || t_alpha<=.0f || t_w<=.0f || t_h<=.0f){
			p_visible2(false);
			m_emitter.p_recycleParticle(this);
			return;
		}
		p_setAlpha(Math.min(t_alpha,1.0f),true);
		p_setSize(t_w,t_h,true,true);
		m_speed.m_x+=m_accelX*(float)t_dt;
		m_speed.m_y+=m_accelY*(float)t_dt;
		float t_f=Math.max(.0f,1.0f-m_friction*(float)t_dt);
		m_speed.m_x*=t_f;
		m_speed.m_y*=t_f;
		p_setPosition(p_x()+m_speed.m_x*(float)t_dt,p_y()+m_speed.m_y*(float)t_dt);
		p_setAngle(p_angle()+m_angularVelocity*(float)t_dt);
	}
}
