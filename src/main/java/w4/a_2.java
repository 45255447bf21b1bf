/*
 * Subclass of f_2 that its nested a_3 builder creates; a() returns the inherited field a.
 */
package w4;

import c5.f2_2;

import v4.f_2;

public final class a_2 extends f_2 {
	public a_2(a_3 builder) {
		super(builder);
	}

	@Override
	public final f2_2 a() {
		return this.a;
	}

	public static final class a_3 extends f_2.a_2 {
		@Override
		public final f_2 b() {
			return new w4.a_2(this);
		}
	}
}
