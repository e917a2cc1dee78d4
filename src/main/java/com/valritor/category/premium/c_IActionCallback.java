/*
 * Receives the finished action together with the node it ran on.
 */
package com.valritor.category.premium;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
