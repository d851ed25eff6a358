/*
 * Wraps a Canvas and mirrors each translate and scale into its own Matrix so callers can read the
 * current transform. Save and restore keep both in step through a stack of matrix copies.
 */
package com.jalvolio.pentago;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Stack;

public class MatrixCanvas {
	private Canvas canvas;
	private Matrix matrix;
	private final Stack<Matrix> matrixStack;
	public MatrixCanvas(Canvas canvas)
	{
		this.canvas = canvas;
		matrix = new Matrix();
		matrixStack = new Stack<Matrix>();
	}
	public Matrix getMatrix() {
		return matrix;
	}
	public void translate(float dx, float dy)
	{
		canvas.translate(dx, dy);
		matrix.preTranslate(dx, dy);
	}
	public void setCanvas(Canvas canvas)
	{
		this.canvas = canvas;
	}
	public Canvas getCanvas()
	{
		return canvas;
	}
	public void scale(float sx, float sy) {
		canvas.scale(sx, sy);
		matrix.preScale(sx, sy);
	}

	public void save() {
		canvas.save();
		// A copy is pushed so later pre-operations leave the saved matrix unchanged.
		matrixStack.push(new Matrix(matrix));
	}

	public void restore() {
		canvas.restore();
		// Each restore must match an earlier save; popping an empty Stack throws
		// EmptyStackException.
		matrix = matrixStack.pop();
	}

}
