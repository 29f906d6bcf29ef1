/*
 * b delegates to a, which passes f.access$13900 with key "gcmnd" to a(Object) and casts the result
 * to Integer.
 */
package com.mob.tools.dispatch;

class f$91 extends f.a {
	final f this$0$;
	f$91(f outer, Object... args) {
		outer.super(args);
		this.this$0$ = outer;
	}
	java.lang.Integer a(Object[] args)
	{
		return (java.lang.Integer)a(f.access$13900(this.this$0$, "gcmnd", args));
	}
	@Override
	Object b(Object[] args)
	{
		return a(args);
	}
}
