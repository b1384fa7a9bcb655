package com.elrivex.rockwool.util;

/**
 * A 2x2 matrix of complex numbers in row-major order: the heat transfer matrix of a layer or of
 * a whole build-up.
 */
public final class ComplexMatrix {

	private final Complex a11, a12, a21, a22;

	public ComplexMatrix(Complex a11, Complex a12, Complex a21, Complex a22) {
		this.a11 = a11;
		this.a12 = a12;
		this.a21 = a21;
		this.a22 = a22;
	}

	/** The product this x other. */
	public final ComplexMatrix multiply(ComplexMatrix o) {
		return new ComplexMatrix(a11.times(o.a11).plus(a12.times(o.a21)), a11.times(o.a12).plus(a12.times(o.a22)),
				a21.times(o.a11).plus(a22.times(o.a21)), a21.times(o.a12).plus(a22.times(o.a22)));
	}

	/** The element Z12 that links the internal heat flow to the external temperature. */
	public final Complex getTransferElement() {
		return a12;
	}
}
