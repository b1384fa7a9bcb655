package com.elrivex.rockwool.util;

/**
 * An immutable complex number, as used by the periodic (ISO 13786) layer matrices.
 */
public final class Complex {

	private final double real;
	private final double imaginary;

	public Complex(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

	public final double getReal() {
		return real;
	}

	public final double getImaginary() {
		return imaginary;
	}

	final Complex plus(Complex other) {
		return new Complex(real + other.real, imaginary + other.imaginary);
	}

	final Complex times(Complex other) {
		return new Complex(real * other.real - imaginary * other.imaginary,
				real * other.imaginary + imaginary * other.real);
	}
}
