/*
 * b delegates to a, which passes f.access$13900 with key "gnbclin" to a(Object) and casts the
 * result to ArrayList.
 */
package com.mob.tools.dispatch;

class f$92 extends f.a {
	final f this$0$;
	f$92(f outer, Object... args) {
		outer.super(args);
		this.this$0$ = outer;
	}
	java.util.ArrayList a(Object[] args)
	{
		return (java.util.ArrayList)a(f.access$13900(this.this$0$, "gnbclin", args));
	}
	@Override
	Object b(Object[] args)
	{
		return a(args);
	}
}
