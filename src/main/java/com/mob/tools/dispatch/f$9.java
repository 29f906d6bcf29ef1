/*
 * b delegates to a, which passes f.access$13900 with key "gcrtpcnm" to a(Object) and casts the
 * result to String.
 */
package com.mob.tools.dispatch;

class f$9 extends f.a {
	final f this$0$;
	f$9(f outer, Object... args) {
		outer.super(args);
		this.this$0$ = outer;
	}
	java.lang.String a(Object[] args)
	{
		return (java.lang.String)a(f.access$13900(this.this$0$, "gcrtpcnm", args));
	}
	@Override
	Object b(Object[] args)
	{
		return a(args);
	}
}
