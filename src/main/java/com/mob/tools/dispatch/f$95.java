/*
 * b delegates to a, which passes f.access$13900 with key "scwls" to a(Object) and casts the result
 * to Boolean.
 */
package com.mob.tools.dispatch;

class f$95 extends f.a {
	final f this$0$;
	f$95(f outer, Object... args) {
		outer.super(args);
		this.this$0$ = outer;
	}
	java.lang.Boolean a(Object[] args)
	{
		return (java.lang.Boolean)a(f.access$13900(this.this$0$, "scwls", args));
	}
	@Override
	Object b(Object[] args)
	{
		return a(args);
	}
}
