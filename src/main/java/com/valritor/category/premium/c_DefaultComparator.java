/*
 * Orders two values by their wrapped number or string when both are c_IntObject, both
 * c_FloatObject or both c_StringObject, with strings compared by String.compareTo. Otherwise the
 * same reference or two nulls give 0, a null sorts before a non-null value, and any other mix,
 * such as an int against a string, counts as equal.
 */
package com.valritor.category.premium;

class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	@Override public final int p_Compare3(Object t1,Object t2){
		if(bb_std_lang.as(c_IntObject.class,t1)!=null && bb_std_lang.as(c_IntObject.class,t2)!=null){
			if(bb_std_lang.as(c_IntObject.class,t1).m_value<bb_std_lang.as(c_IntObject.class,t2).m_value){
				return -1;
			}else if(bb_std_lang.as(c_IntObject.class,t1).m_value>bb_std_lang.as(c_IntObject.class,t2).m_value){
				return 1;
			}
			return 0;
		}else if(bb_std_lang.as(c_FloatObject.class,t1)!=null && bb_std_lang.as(c_FloatObject.class,t2)!=null){
			if(bb_std_lang.as(c_FloatObject.class,t1).m_value<bb_std_lang.as(c_FloatObject.class,t2).m_value){
				return -1;
			}else if(bb_std_lang.as(c_FloatObject.class,t1).m_value>bb_std_lang.as(c_FloatObject.class,t2).m_value){
				return 1;
			}
			return 0;
		}else if(bb_std_lang.as(c_StringObject.class,t1)!=null && bb_std_lang.as(c_StringObject.class,t2)!=null){
			if(bb_std_lang.as(c_StringObject.class,t1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t2).m_value)<0){
				return -1;
			}else if(bb_std_lang.as(c_StringObject.class,t1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t2).m_value)>0){
				return 1;
			}
			return 0;
		}else if(t1==t2){
			return 0;
		}else if(t1==null){
			return -1;
		}else if(t2==null){
			return 1;
		}
		return 0;
	}
}
