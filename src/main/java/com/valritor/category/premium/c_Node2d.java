/*
 * Base node of the 2D scene graph. It keeps position, size, anchor, angle, alpha, visibility and
 * z-order, plus a child list sorted by z-order and a list of running actions. Adding a child
 * detaches it from any old parent, inserts it by z-order and passes on the scene. Each frame
 * p_update steps actions and then children, and p_draw sets up the transform, calls the
 * overridable p_drawContent and then draws the children on top. p_toLocal walks the parent chain
 * to map screen points for hit tests.
 */
package com.valritor.category.premium;

/**
 * Scene graph node. The position is where the anchor point (a fraction of the size, centre by
 * default) sits in the parent; children are placed relative to this node's top-left corner and
 * drawn in z-order.
 */
class c_Node2d{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList5 m_children=new c_ArrayList5().m_ArrayList_new();
	c_ArrayList4 m__actions=new c_ArrayList4().m_ArrayList_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_left(){
		// The anchor is a fraction of the size: x 100, width 40 and anchor 0.5 give left 80 and
		// right 120.
		return m__x-m__width*m__anchorX;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	/**
	 * With adjust on for an axis, children are scaled along (positions and sizes) by the size
	 * ratio; with it off they stay as they are. The anchor stays the same fraction of the size.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_adjustX,boolean t_adjustY){
		// A ratio is taken only when that axis is adjusted and the old size is positive; resizing
		// from 100 to 150 gives 1.5, while from zero there is nothing to scale by.
		float t_fx=t_adjustX && m__width>.0f?t_w/m__width:1.0f;
		float t_fy=t_adjustY && m__height>.0f?t_h/m__height:1.0f;
		m__width=t_w;
		m__height=t_h;
		if(t_fx!=1.0f || t_fy!=1.0f){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_c=m_children.p_Get2(t_i);
				// Child positions scale too, because they are measured from this node's top-left
				// corner: a child at x 20 moves to 30 when the ratio is 1.5.
				t_c.p_setPosition(t_c.m__x*t_fx,t_c.m__y*t_fy);
				// Each child is resized with adjust on, so the scaling reaches the whole subtree;
				// overrides such as c_Label's turn the new size into their own scale.
				t_c.p_setSize(t_c.m__width*t_fx,t_c.m__height*t_fy,true,true);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_adjustX,boolean t_adjustY){
		p_setSize(m__width*t_factor,m__height*t_factor,t_adjustX,t_adjustY);
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_v){
		m__visible=t_v;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final void p_setAlpha(float t_a,boolean t_withChildren){
		m__alpha=t_a;
		if(t_withChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_a,true);
			}
		}
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_a){
		m__angle=t_a;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final void p_setZOrder(int t_z){
		// An unchanged z-order returns early and skips the re-sort.
		if(t_z==m__zOrder){
			return;
		}
		m__zOrder=t_z;
		if(m__parent!=null){
			// Removed and re-inserted so the parent's children stay sorted by z-order.
			m__parent.m_children.p_Remove3(this);
			m__parent.p__insert(this);
		}
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_s){
		m__scene=t_s;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_s);
		}
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_node){
		m__parent=t_node;
	}
	// after the last child whose z-order is not above the node's
	final void p__insert(c_Node2d t_node){
		int t_i=m_children.p_Size();
		// Scans back from the end, so equal z-orders keep their insertion order: with children at
		// z 0, 0, 2, a node at z 1 goes to index 2, just before the 2.
		while(t_i>0 && m_children.p_Get2(t_i-1).m__zOrder>t_node.m__zOrder){
			t_i=t_i-1;
		}
		if(t_i==m_children.p_Size()){
			m_children.p_Add3(t_node);
		}else{
			m_children.p_Insert2(t_i,t_node);
		}
	}
	public final void p_addChild2(c_Node2d t_node,int t_zOrder){
		// A node has a single parent field, so the node is first taken out of its old parent.
		if(t_node.m__parent!=null){
			t_node.m__parent.p_removeChild(t_node);
		}
		t_node.m__zOrder=t_zOrder;
		p__insert(t_node);
		t_node.p_parent(this);
		// Without a scene here, the child keeps its own scene until an ancestor's p_setScene
		// reaches it.
		if(m__scene!=null){
			t_node.p_setScene(m__scene);
		}
	}
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,t_node.m__zOrder);
	}
	public final void p_removeChild(c_Node2d t_node){
		if(m_children.p_Remove3(t_node)){
			t_node.p_parent(null);
		}
	}
	public final void p_addAction(c_Action t_action){
		// Clearing the dead mark lets a finished action be added again, and the contains check
		// keeps one action from being listed twice.
		t_action.m_isDead=false;
		if(!m__actions.p_Contains4(t_action)){
			m__actions.p_Add2(t_action);
		}
	}
	public final void p_removeAction(c_Action t_action){
		if(t_action!=null && m__actions.p_Remove2(t_action)){
			t_action.m_isDead=true;
		}
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.p_Contains4(t_action);
	}
	public final void p_removeAllActions(){
		for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
			m__actions.p_Get2(t_i).m_isDead=true;
		}
		m__actions.p_Clear();
	}
	/**
	 * Runs the actions, then updates the children, hidden ones too. Both lists are copied first,
	 * so callbacks may add and remove freely.
	 */
	public void p_update(int t_dt){
		if(m__actions.p_Size()>0){
			Object[] t_actions=m__actions.p_ToArray();
			for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
				c_Action t_a=(c_Action)t_actions[t_i];
				// The loop walks a copy, so an action removed by an earlier callback in this frame
				// is skipped here.
				if(!m__actions.p_Contains4(t_a)){
					continue;
				}
				// A finished action is marked dead and dropped without a final step.
				if(t_a.p_isDone(this,t_dt)){
					t_a.m_isDead=true;
					m__actions.p_Remove2(t_a);
				}else{
					// Checked again because p_isDone may have taken the action off the list.
					if(m__actions.p_Contains4(t_a)){
						t_a.p_doStep(this,t_dt);
					}
				}
			}
		}
		// Children are copied too, so a child removed during an earlier child's update still gets
		// its update this frame.
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			((c_Node2d)t_children[t_i]).p_update(t_dt);
		}
	}
	/**
	 * A screen point in this node's own coordinates, relative to its top-left corner.
	 */
	public final c_Point p_toLocal(float t_x,float t_y){
		if(m__parent!=null){
			// Maps into the parent's local space first, then takes off this node's own offset and
			// rotation.
			c_Point t_p=m__parent.p_toLocal(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		if(m__angle!=.0f){
			float t_c=(float)Math.cos(Math.toRadians(m__angle));
			float t_s=(float)Math.sin(Math.toRadians(m__angle));
			float t_rx=t_c*t_dx-t_s*t_dy;
			t_dy=t_s*t_dx+t_c*t_dy;
			t_dx=t_rx;
		}
		// Adding the anchor offset makes the result relative to the top-left corner: with width 40
		// and anchor 0.5, the node's own position maps to x 20.
		return new c_Point().m_Point_new(t_dx+m__width*m__anchorX,t_dy+m__height*m__anchorY);
	}
	/**
	 * The hit area is widened by t_extraX and t_extraY on each side.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_extraX,float t_extraY){
		c_Point t_p=p_toLocal(t_x,t_y);
		// Points on the edges count as inside.
		return t_p.m_x>=-t_extraX && t_p.m_x<=m__width+t_extraX && t_p.m_y>=-t_extraY && t_p.m_y<=m__height+t_extraY;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,.0f,.0f);
	}
	void p_drawContent(){
	}
	public void p_draw(){
		// A hidden node draws neither itself nor its children, though p_update still runs for
		// them.
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		// The node's own alpha is set, not multiplied by the parent's, and the previous value is
		// restored after the children have drawn.
		bb_graphics.g_SetAlpha(m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		// Moves the origin to the top-left corner, so p_drawContent and the children draw from
		// (0,0) in local units.
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		p_drawContent();
		// Children draw after the content and in list order, so higher z-orders land on top.
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		// Pops the transform pushed above, restoring the parent's matrix for the next sibling.
		bb_graphics.g_PopMatrix();
	}
}
