/*
 * b delegates to a, which passes f.access$13900 with key "wmcwi" to a(Object) and casts the result
 * to HashMap.
 */
package com.mob.tools.dispatch;

class f$93 extends f.a {
	final f this$0$;
	f$93(f outer, Object... args) {
		outer.super(args);
		this.this$0$ = outer;
	}
	java.util.HashMap a(Object[] args)
	{
		return (java.util.HashMap)a(f.access$13900(this.this$0$, "wmcwi", args));
	}
	@Override
	Object b(Object[] args)
	{
		return a(args);
	}
}
